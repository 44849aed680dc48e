package eg.gov.tra.data.remote

import java.io.IOException

/**
 * A failed request. An IOException, so OkHttp hands it from an interceptor to the caller.
 */
sealed class FailureException(message: String?) : IOException(message) {
    /** No connection, or the server could not be reached. */
    class NetworkException(val msg: String?, val code: Int) : FailureException(msg)

    class UnknownException(val msg: String?, val code: Int) : FailureException(msg)
}
