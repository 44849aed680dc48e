/*
 * Defines the Room database that holds the lookups table and the PDF-cache table at schema version
 * 2, plus the migration that upgrades version 1 by adding the PDF-cache table. A version 1
 * database can be upgraded in place only if MIGRATION_1_2 is passed to the Room builder.
 */
package eg.gov.tra.data.local.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import eg.gov.tra.data.local.database.dao.LookupsDAO
import eg.gov.tra.data.local.database.dao.LookupsEntity
import eg.gov.tra.data.local.database.dao.PdfCacheDAO
import eg.gov.tra.data.local.database.dao.PdfCacheEntity

/**
 * Raising version needs a matching Migration, and because exportSchema is off, no schema JSON is
 * written.
 */
@Database(
    entities = [LookupsEntity::class, PdfCacheEntity::class],
    version = 2,
    exportSchema = false
)

abstract class MyNtraDB : RoomDatabase() {

    abstract fun lookupsTableDao(): LookupsDAO
    abstract fun pdfCacheTableDao(): PdfCacheDAO

    companion object {
        const val DB_NAME = "my_ntra_db"
    }
}

/**
 * MIGRATION_1_2 - Create new table [pdf_cache_table]
 */
val MIGRATION_1_2: Migration =
    object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // The column names, types, NOT NULL flags and primary key must match PdfCacheEntity,
            // or Room's schema check fails after the migration; IF NOT EXISTS makes running it
            // again harmless.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `pdf_cache_table` " +
                        "(`remoteUrl` TEXT NOT NULL, " +
                        "`fileName` TEXT NOT NULL, " +
                        "`downloadedTime` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`remoteUrl`))"
            )

        }
    }
