/*
 * Robolectric tests that run the data layer's real parts: an in-memory Room database, a file
 * database opened from a hand-built version 1, and a Repository wired like the app's to a local
 * stub server. Each test builds its own database, file or server, so no test depends on another's
 * state. The repository test also changes the shared NetworkStateHolder flag and restores it in
 * finally.
 */
package eg.gov.tra.data

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.core.content.ContextCompat
import androidx.room.Room
import eg.gov.tra.data.local.database.MIGRATION_1_2
import eg.gov.tra.data.local.database.MyNtraDB
import eg.gov.tra.data.local.database.dao.LookupsEntity
import eg.gov.tra.data.local.database.dao.PdfCacheEntity
import eg.gov.tra.data.local.pref.SecurePrefDataSourceImp
import eg.gov.tra.data.local.raw.RawDataSource
import eg.gov.tra.data.model.GovernmentResponse
import eg.gov.tra.data.model.Service
import eg.gov.tra.data.remote.APIError
import eg.gov.tra.data.remote.APIResult
import eg.gov.tra.data.remote.FailureException
import eg.gov.tra.data.remote.NetworkConnectionInterceptor
import eg.gov.tra.data.remote.RemoteApi
import eg.gov.tra.data.remote.RemoteDataSourceImp
import eg.gov.tra.util.extensions.getImageId
import eg.gov.tra.util.network.NetworkStateHolder
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.StubBackend

/** The data layer's own rules: the lookups transaction, the 1-to-2 migration, the Repository's mapping, the menus. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /** The Repository as dataModule builds it, on [baseUrl]. */
    private fun repository(baseUrl: String): Repository {
        val interceptor = NetworkConnectionInterceptor().apply { clientBaseUrl = baseUrl }
        val api = Retrofit.Builder().baseUrl(baseUrl)
            .client(OkHttpClient.Builder().addInterceptor(interceptor).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(RemoteApi::class.java)
        // The secure preferences sit on plain shared preferences here, under their usual name.
        val securePrefs = SecurePrefDataSourceImp(context.getSharedPreferences(SecurePrefDataSourceImp.PREF_NAME, Context.MODE_PRIVATE))
        return Repository(RemoteDataSourceImp(api), securePrefs, RawDataSource(context))
    }

    /**
     * Reads one parent's rows as an id-to-value map, so row order doesn't matter in the asserts.
     */
    private fun MyNtraDB.lookups(parentId: Int) = lookupsTableDao().getLookups(parentId).associate { it.id to it.value }

    @Test
    fun updateLookupListDeletesInsertsAndUpdates() {
        val db = Room.inMemoryDatabaseBuilder(context, MyNtraDB::class.java).allowMainThreadQueries().build()
        val dao = db.lookupsTableDao()
        // Both parents have a row with id "a", which shows that rows are told apart by parent as
        // well as id.
        dao.insertLookups(listOf(LookupsEntity(1, "a", "A"), LookupsEntity(1, "b", "B"), LookupsEntity(2, "a", "X")))

        // Example: parent 1 goes from {a=A, b=B} to {b=B2, c=C}, so a is deleted, b is updated and
        // c is inserted.
        dao.updateLookupList(1, listOf(LookupsEntity(1, "b", "B2"), LookupsEntity(1, "c", "C")))
        assertEquals(mapOf("b" to "B2", "c" to "C"), db.lookups(1))
        assertEquals(mapOf("a" to "X"), db.lookups(2)) // another parent keeps its rows

        dao.updateLookupList(1, emptyList()) // an empty list deletes nothing
        assertEquals(mapOf("b" to "B2", "c" to "C"), db.lookups(1))
        db.close()
    }

    @Test
    fun migrationFromVersionOneAddsThePdfCache() {
        val name = "my_ntra_v1.db"
        // A file database rather than an in-memory one, because the migration needs an existing
        // version-1 file to open.
        val file = context.getDatabasePath(name).apply { parentFile?.mkdirs() }
        // Version 1 as Room made it: the lookups table only.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { v1 ->
            v1.execSQL(
                "CREATE TABLE IF NOT EXISTS `lookups_table` (`parentId` INTEGER NOT NULL, `id` TEXT NOT NULL, " +
                    "`value` TEXT NOT NULL, PRIMARY KEY(`parentId`, `id`))"
            )
            v1.execSQL("INSERT INTO lookups_table (parentId, id, value) VALUES (?, ?, ?)", arrayOf(7, "k", "kept"))
            // Setting user_version to 1 is what makes Room run MIGRATION_1_2 when it opens the
            // file.
            v1.version = 1
        }

        val db = Room.databaseBuilder(context, MyNtraDB::class.java, name)
            .addMigrations(MIGRATION_1_2).allowMainThreadQueries().build()
        // The row written under version 1 is read back through the current DAO.
        assertEquals(mapOf("k" to "kept"), db.lookups(7))
        val pdfs = db.pdfCacheTableDao()
        pdfs.insertPdfToCache(PdfCacheEntity("http://h/a.pdf", "a.pdf", 1L))
        pdfs.insertPdfToCache(PdfCacheEntity("http://h/a.pdf", "a.pdf", 2L)) // replaces the row of the same URL
        assertEquals(2L, pdfs.getCachedPdf("http://h/a.pdf")?.downloadedTime)
        assertNull(pdfs.getCachedPdf("http://h/b.pdf"))
        // The file is left at the current version, 2.
        assertEquals(2, db.openHelper.readableDatabase.version)
        db.close()
    }

    @Test
    fun repositoryMapsSuccessFailureEnvelopeAndTransportFailure() = runBlocking<Unit> {
        val server = StubBackend.start(0)
        // Tracks whether finally still has to stop the server, since the test stops it partway
        // through.
        var running = true
        val repository = repository(server.baseUrl())
        // The flag is global state, so it is saved here and put back in finally.
        val connected = NetworkStateHolder.isConnected
        NetworkStateHolder.isConnected = true
        try {
            val governments = repository.getGovernments()
            assertTrue("$governments", governments is APIResult.Success)
            val values = (governments as APIResult.Success<GovernmentResponse>).body.values
            assertTrue(values.size > 1)
            // The stub's first governorate, with its Arabic and English names.
            assertEquals(GovernmentResponse.Value(1, "القاهرة", "Cairo"), values[0])

            // The server's error envelope (HTTP 400) reaches the caller with its code and message.
            val failure = repository.BranchesByLocation("north", "31.2") as APIResult.Failure<*>
            assertEquals(400, failure.error.code)
            assertTrue("${failure.error.errorMsg}", failure.error.errorMsg!!.startsWith("latitude must be a number"))
            // No governorate picked: a failure without a request.
            assertEquals(APIResult.Failure<Any>(APIError(-1, null)), repository.BranchesByArea(null))

            // With the flag off, the Repository throws NetworkException instead of returning a
            // Failure.
            NetworkStateHolder.isConnected = false
            assertThrows(FailureException.NetworkException::class.java) { runBlocking { repository.getGovernments() } }
            NetworkStateHolder.isConnected = true
            // With the server gone, a real connection failure also ends in NetworkException, and
            // that exception carries a message.
            server.stop()
            running = false
            val e = assertThrows(FailureException.NetworkException::class.java) { runBlocking { repository.getGovernments() } }
            assertNotNull(e.msg)
        } finally {
            NetworkStateHolder.isConnected = connected
            if (running) server.stop()
        }
    }

    @Test
    fun serviceListsComeFromTheirAssets() = runBlocking<Unit> {
        // No server runs at this address; the lists come from bundled assets.
        val repository = repository("http://127.0.0.1:9/")
        // getAboutNtraServices is also checked for its exact ids, in order.
        assertEquals(listOf(1, 2, 3), repository.getAboutNtraServices().map { it.id })
        // References to the twelve service-list getters, so each one runs through the same checks.
        val lists = listOf<suspend () -> ArrayList<Service>>(
            repository::getAboutNtraServices, repository::getAboutOperatorsServices, repository::getComplainServices,
            repository::getReportingServices, repository::getEventAndNewsServices, repository::getEventConferneceServices,
            repository::getImportantInformationServices, repository::getTelecomeMarketServices,
            repository::getInvestmentServices, repository::getInstutiteServices, repository::getUserServices,
            repository::getDisabilitiesServices
        )
        for (list in lists) {
            val services = list()
            assertTrue(services.isNotEmpty())
            // Ids are unique within a list: the set of ids is as large as the list.
            assertEquals(services.size, services.map { it.id }.toSet().size)
            for (service in services) {
                assertTrue("$service", service.getTitle(false).isNotBlank())
                // The Arabic title must hold at least one letter from the Unicode Arabic block.
                assertTrue("$service", service.getTitle(true).any { it in '\u0600'..'\u06FF' })
                val icon = context.getImageId(service.icon)
                // A non-zero id and a loadable drawable mean the service's icon name matches a
                // real resource.
                assertNotEquals("$service", 0, icon)
                assertNotNull(ContextCompat.getDrawable(context, icon))
            }
        }
    }
}
