/*
 * Each row is keyed by parentId and id together, so one id may recur under different parents.
 */
package eg.gov.tra.data.local.database.dao

import androidx.room.Entity

@Entity(tableName = "lookups_table", primaryKeys = ["parentId", "id"])
class LookupsEntity (
         val parentId: Int,
         val id: String,
         val value: String,
)
