/*
 * Body of the IMEI check; the second IMEI may be null.
 */
package eg.gov.tra.data.model

data class ImeiCheckRequest(
    val imei: String = "",
    val imei2: String? = null
)
