package eg.gov.tra.data.model

/**
 * The signed-in user, stored as JSON in SecurePrefDataSource.loginData.
 */
data class UserData(
    val number: String = ""
)
