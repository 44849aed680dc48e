package eg.gov.tra.data.remote

/**
 * Outcome of a remote call: the payload of a success envelope, or the error the server (or HTTP)
 * reported. Transport failures are thrown as [FailureException] instead.
 */
sealed class APIResult<out T : Any> {
    data class Success<out T : Any>(val body: T) : APIResult<T>()
    data class Failure<out T : Any>(val error: APIError) : APIResult<T>()
}

/**
 * code is the envelope's code (or the HTTP status when the body holds no envelope).
 */
data class APIError(
    val code: Int,
    val errorMsg: String?
)
