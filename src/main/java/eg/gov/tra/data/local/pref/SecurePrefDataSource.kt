/*
 * Declares the stored session values, all nullable, plus logout and reading of the saved user
 * data.
 */
package eg.gov.tra.data.local.pref

import eg.gov.tra.data.model.UserData

interface SecurePrefDataSource {

    var loginData: String?

    var tokens: String?

    var nationalId: String?

    var deviceId: String?

    fun logout()

    fun getUserData() : UserData?

}
