package eg.gov.tra.data.remote

import eg.gov.tra.util.network.NetworkStateHolder
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Sends each request to the base URL in [host] and turns a missing connection into
 * [FailureException.NetworkException].
 */
class NetworkConnectionInterceptor : Interceptor {

    /**
     * The whole base URL (Remote Config "base_url"); blank leaves requests where they were built.
     */
    @Volatile
    var host: String = ""

    /**
     * The base URL the client was built on; what a request URL has after it goes after [host].
     */
    @Volatile
    var clientBaseUrl: String = ""

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!NetworkStateHolder.isConnected) throw FailureException.NetworkException(NO_CONNECTION, -1)
        val request = rebase(chain.request())
        return try {
            chain.proceed(request)
        } catch (e: FailureException) {
            throw e
        } catch (e: IOException) {
            throw FailureException.NetworkException(e.message ?: NO_CONNECTION, -1)
        }
    }

    private fun rebase(request: Request): Request {
        val target = host.trim().takeIf { it.isNotEmpty() }?.let { if (it.endsWith("/")) it else "$it/" }
            ?: return request
        val from = clientBaseUrl.toHttpUrlOrNull()?.toString() ?: return request
        val url = request.url.toString()
        if (!url.startsWith(from)) return request
        val newUrl = (target + url.substring(from.length)).toHttpUrlOrNull() ?: return request
        return request.newBuilder().url(newUrl).build()
    }

    companion object {
        private const val NO_CONNECTION = "No internet connection"
    }
}
