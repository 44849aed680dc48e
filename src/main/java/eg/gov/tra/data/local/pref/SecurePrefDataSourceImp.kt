/*
 * Keeps session strings in SharedPreferences through BasePref, with each property mapped to one
 * key that reads null when unset. getUserData parses the JSON stored under loginData into a
 * UserData object, and logout hands off to BasePref's clear.
 */
package eg.gov.tra.data.local.pref

import android.content.SharedPreferences
import com.google.gson.Gson
import eg.gov.tra.data.model.UserData

class SecurePrefDataSourceImp (sharedPreferences: SharedPreferences) : BasePref(sharedPreferences),
    SecurePrefDataSource {


    override var loginData: String?
        get() = getStringPreference(DATA_PREF, null)
        set(data) = setStringPreference(DATA_PREF, data)

    override var tokens: String?
        get() = getStringPreference(TOKEN_PREF, null)
        set(tokens) = setStringPreference(TOKEN_PREF, tokens)

    override var nationalId: String?
        get() = getStringPreference(NATIONAL_ID, null)
        set(nationalId) = setStringPreference(NATIONAL_ID, nationalId)


    override var deviceId: String?
        get() = getStringPreference(DEVICE_ID, null)
        set(deviceId) = setStringPreference(DEVICE_ID, deviceId)

    override fun logout() {
        clear()
    }

    override fun getUserData(): UserData? {
        val userDataAsString = loginData
        // Missing or blank login data returns null without calling Gson, while malformed JSON
        // makes Gson throw.
        if (!userDataAsString.isNullOrBlank()) {
            return Gson().fromJson(userDataAsString, UserData::class.java)
        }
        return null
    }

    companion object {
        const val PREF_NAME = "secure_ntra_pref"
        private const val TOKEN_PREF = "tokens_pref"
        private const val DATA_PREF = "user_data_pref"
        private const val NATIONAL_ID = "national_id_pref"
        private const val DEVICE_ID = "device_id_pref"
    }

}
