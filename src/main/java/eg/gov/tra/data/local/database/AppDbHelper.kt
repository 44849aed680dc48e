/*
 * Implements DbHelper over the Room database by wrapping each of its six calls in
 * withContext(Dispatchers.IO), so suspend callers on the main thread never run SQLite work
 * themselves. Lookup calls go to the lookups DAO and PDF calls go to the PDF-cache DAO, and the
 * DAOs do the actual work.
 */
package eg.gov.tra.data.local.database

import eg.gov.tra.data.local.database.dao.LookupsEntity
import eg.gov.tra.data.local.database.dao.PdfCacheEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Forwards every call to the DAOs on the IO dispatcher; it adds no caching or error handling.
 */
class AppDbHelper(private val appDB: MyNtraDB) : DbHelper{

    /**
     * The DAO's update returns early on an empty list, so an empty list leaves the stored lookups
     * for parentId unchanged.
     */
    override suspend fun updateLookupList(parentId: Int, lookupList: List<LookupsEntity>) {
        withContext(Dispatchers.IO) {
            appDB.lookupsTableDao().updateLookupList(parentId, lookupList)
        }
    }

    override suspend fun getLookups(parentId: Int): List<LookupsEntity> {
        return withContext(Dispatchers.IO) {
            appDB.lookupsTableDao().getLookups(parentId)
        }
    }

    /**
     * The DAO ignores conflicts, so this returns -1 instead of a row id when a row with the same
     * parentId and id already exists.
     */
    override suspend fun insertLookup(lookups: LookupsEntity): Long {
        return withContext(Dispatchers.IO) {
            appDB.lookupsTableDao().insertLookup(lookups)
        }
    }

    override suspend fun insertLookups(lookupList: List<LookupsEntity>): List<Long> {
        return withContext(Dispatchers.IO) {
            appDB.lookupsTableDao().insertLookups(lookupList)
        }
    }

    override suspend fun insertPdfToCache(pdf: PdfCacheEntity): Long {
        return withContext(Dispatchers.IO) {
            appDB.pdfCacheTableDao().insertPdfToCache(pdf)
        }
    }

    /**
     * The id is matched against remoteUrl, and null means no row has that key.
     */
    override suspend fun getCachedPdf(id: String): PdfCacheEntity? {
        return withContext(Dispatchers.IO) {
            appDB.pdfCacheTableDao().getCachedPdf(id)
        }
    }

}
