/*
 * Writes and reads PDF-cache rows by remote URL; inserting a URL that is already present replaces
 * the old row.
 */
package eg.gov.tra.data.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PdfCacheDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPdfToCache(pdf: PdfCacheEntity): Long

    @Query("SELECT * FROM pdf_cache_table WHERE remoteUrl = :url ")
    fun getCachedPdf(url: String): PdfCacheEntity?

}
