/*
 * Declares the suspend storage calls for lookup lists grouped by parentId and for cached PDF
 * records looked up by a string id.
 */
package eg.gov.tra.data.local.database

import eg.gov.tra.data.local.database.dao.LookupsEntity
import eg.gov.tra.data.local.database.dao.PdfCacheEntity

interface DbHelper {

    /**
     * Makes the stored lookups for parentId match lookupList.
     */
    suspend fun updateLookupList(parentId: Int, lookupList: List<LookupsEntity>)

    suspend fun getLookups(parentId: Int): List<LookupsEntity>

    suspend fun insertLookup(lookups: LookupsEntity): Long

    suspend fun insertLookups(lookupList: List<LookupsEntity>): List<Long>

    suspend fun insertPdfToCache(pdf: PdfCacheEntity): Long

    suspend fun getCachedPdf(id: String): PdfCacheEntity?
}
