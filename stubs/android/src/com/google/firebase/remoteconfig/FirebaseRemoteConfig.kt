// Stand-in for Firebase Remote Config (firebase-config is not served): defaults, settings and a fetch
// that reads a flat JSON template {"key": value, ...} from the http URL or file path in system property
// "ntra.remoteconfig.url" (unset or unreadable: the fetch fails and the active values stay).
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonParser
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

class FirebaseRemoteConfig private constructor() {

    @Volatile
    private var defaults: Map<String, String> = emptyMap()

    @Volatile
    private var active: Map<String, String> = emptyMap()

    /** Every fetch reads the template: no fetch interval is enforced. */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult(null)

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        this.defaults = defaults.mapValues { it.value.toString() }
        return Tasks.forResult(null)
    }

    /**
     * Reads the template on a background thread and makes its values the active ones. The task's
     * result is true when the active values changed. Listeners run on the main thread by default.
     */
    fun fetchAndActivate(): Task<Boolean> {
        val source = TaskCompletionSource<Boolean>()
        val location = System.getProperty(TEMPLATE_PROPERTY)
        if (location.isNullOrBlank()) {
            source.setException(IOException("No Remote Config template: $TEMPLATE_PROPERTY is not set"))
            return source.task
        }
        fetcher.execute {
            try {
                val fetched = parse(read(location.trim()))
                val changed = fetched != active
                active = fetched
                source.setResult(changed)
            } catch (e: Exception) {
                source.setException(e)
            }
        }
        return source.task
    }

    fun getString(key: String): String = active[key] ?: defaults[key] ?: ""

    fun getBoolean(key: String): Boolean = typed(key, ::toBoolean) ?: false

    fun getLong(key: String): Long = typed(key) { it.trim().toLongOrNull() } ?: 0L

    fun getDouble(key: String): Double = typed(key) { it.trim().toDoubleOrNull() } ?: 0.0

    /** The active value if it converts, else the default if it converts, else null. */
    private fun <T> typed(key: String, convert: (String) -> T?): T? =
        active[key]?.let(convert) ?: defaults[key]?.let(convert)

    private fun toBoolean(value: String): Boolean? = when (value.trim().lowercase()) {
        "1", "true", "t", "yes", "y", "on" -> true
        "0", "false", "f", "no", "n", "off", "" -> false
        else -> null
    }

    private fun read(location: String): String {
        if (!location.startsWith("http://") && !location.startsWith("https://")) {
            return File(location).readText()
        }
        val connection = URL(location).openConnection() as HttpURLConnection
        connection.connectTimeout = TIMEOUT_MS
        connection.readTimeout = TIMEOUT_MS
        try {
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("Remote Config template: HTTP ${connection.responseCode} from $location")
            }
            return connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            connection.disconnect()
        }
    }

    /** Primitives become their text; a nested object or array is kept as its JSON text. */
    private fun parse(json: String): Map<String, String> =
        JsonParser.parseString(json).asJsonObject.entrySet()
            .filter { !it.value.isJsonNull }
            .associate { (key, value) -> key to if (value.isJsonPrimitive) value.asString else value.toString() }

    companion object {
        private const val TEMPLATE_PROPERTY = "ntra.remoteconfig.url"
        private const val TIMEOUT_MS = 10_000

        private val instance = FirebaseRemoteConfig()
        private val fetcher = Executors.newSingleThreadExecutor { runnable ->
            Thread(runnable, "remote-config-fetch").apply { isDaemon = true }
        }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
