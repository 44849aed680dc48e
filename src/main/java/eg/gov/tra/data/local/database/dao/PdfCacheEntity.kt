/*
 * Cached PDF record keyed by its remote URL, holding a file name and a download time.
 */
package eg.gov.tra.data.local.database.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "pdf_cache_table")
class PdfCacheEntity(
    @PrimaryKey
    val remoteUrl: String,
    val fileName: String,
    val downloadedTime: Long
)
