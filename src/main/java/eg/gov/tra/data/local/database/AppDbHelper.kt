package eg.gov.tra.data.local.database

import eg.gov.tra.data.local.database.dao.LookupsEntity
import eg.gov.tra.data.local.database.dao.PdfCacheEntity

/**
 * Forwards every call straight to the DAOs; it adds no caching, threading or error handling.
 */
class AppDbHelper(private val appDB: MyNtraDB) : DbHelper{

    /**
     * Uses the transactional DAO method, so deleting revoked rows and upserting the rest commit
     * together.
     */
    override suspend fun updateLookupList(parentId: Int, lookupList: List<LookupsEntity>) {
        appDB.lookupsTableDao().updateLookupList(parentId, lookupList)
    }

    override suspend fun getLookups(parentId: Int): List<LookupsEntity> {
        return appDB.lookupsTableDao().getLookups(parentId)
    }

    override suspend fun insertLookup(lookups: LookupsEntity): Long {
        return appDB.lookupsTableDao().insertLookup(lookups)
    }

    override suspend fun insertLookups(lookupList: List<LookupsEntity>): List<Long> {
        return appDB.lookupsTableDao().insertLookups(lookupList)
    }

    override suspend fun insertPdfToCache(pdf: PdfCacheEntity): Long {
        return appDB.pdfCacheTableDao().insertPdfToCache(pdf)
    }

    override suspend fun getCachedPdf(id: String): PdfCacheEntity? {
        return appDB.pdfCacheTableDao().getCachedPdf(id)
    }

}
