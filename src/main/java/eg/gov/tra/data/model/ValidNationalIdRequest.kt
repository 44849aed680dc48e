/*
 * Body of the complaint details query, carrying the user's national id.
 */
package eg.gov.tra.data.model

data class ValidNationalIdRequest(
    val nationalId: String = ""
)
