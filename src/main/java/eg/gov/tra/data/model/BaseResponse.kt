package eg.gov.tra.data.model

/**
 * Server envelope of every reply: {"code": 200, "message": "...", "data": {...}}; code 200 with data is a success, any other code an error with its message.
 */
data class BaseResponse<T>(
    val code: Int = 0,
    val message: String? = null,
    val data: T? = null
)
