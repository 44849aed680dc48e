package eg.gov.tra.data.local.raw

import android.content.Context

/**
 * Reads files shipped in the app's assets.
 */
class RawDataSource(private val context: Context) {

    /**
     * Throws IOException when no asset has this name.
     */
    fun getStringFromAssetsFile(fileName: String): String =
        context.assets.open(fileName).bufferedReader().use { it.readText() }
}
