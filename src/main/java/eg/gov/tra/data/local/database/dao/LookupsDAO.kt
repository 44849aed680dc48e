/*
 * Stores lookup rows grouped by parentId and syncs each group with a fresh list. updateLookupList
 * does this in one transaction: it deletes rows that are missing from the new list, inserts new
 * rows and updates rows that already exist. Reads return one group sorted by its value text.
 */
package eg.gov.tra.data.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface LookupsDAO {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertLookup(lookup: LookupsEntity): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertLookups(lookupList: List<LookupsEntity>): List<Long>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateLookup(lookups: LookupsEntity)

    @Transaction
    fun updateLookupList(parentId: Int, lookupList: List<LookupsEntity>) {
        // Returning here also stops deleteRevoked from running with an empty NOT IN list, which
        // would delete the whole group.
        if (lookupList.isEmpty()) return

        // Collects the ids of the incoming items in order, so items with ids a and b give [a, b].
        val ids = lookupList.fold(ArrayList<String>()) { ids, item ->
            ids.apply {
                addAll(listOf(item.id))
            }
        }

        // Delete revoked lookups first
        deleteRevoked(parentId, ids)

        // Add new lookups and update old ones
        insertLookups(lookupList).forEachIndexed { index, value ->

            if (value == -1L) updateLookup(lookupList[index])
        }
    }

    @Query("SELECT * FROM lookups_table WHERE parentId = :parentId ORDER BY value")
    fun getLookups(parentId: Int): List<LookupsEntity>

    @Query("SELECT * FROM lookups_table WHERE parentId = :parentId ORDER BY value")
    fun getLookups(parentId: String): List<LookupsEntity>


    @Query("SELECT COUNT(id) FROM lookups_table WHERE parentId = :parentId")
    fun getLookupsCount(parentId: Int): Int

    /**
     * Removes rows of parentId whose id is not in lookupIds and leaves rows of other parents
     * untouched.
     */
    @Query("DELETE FROM lookups_table WHERE id NOT IN (:lookupIds) AND parentId = :parentId")
    fun deleteRevoked(parentId: Int, lookupIds: List<String>)

    @Query("DELETE FROM lookups_table")
    fun deleteAllLookups()

    @Query("DELETE FROM lookups_table WHERE parentId = :parentId")
    fun deleteParentLookups(parentId: Int)
}
