/*
 * Backs PrefDataSource with a SharedPreferences instance through BasePref's typed get and set
 * helpers, mapping each property to one private key. A default is used whenever a key is absent,
 * so reads never fail on a fresh install.
 */
package eg.gov.tra.data.local.pref

import android.content.SharedPreferences

class PrefDataSourceImp (preferences: SharedPreferences) : BasePref(preferences), PrefDataSource {

    override var language: String
        get() = getStringPreference(LANGUAGE_PREF, "zz")
        set(lang) = setStringPreference(LANGUAGE_PREF, lang)

    /**
     * Stays true until disableGuide is called, so a fresh install shows the guide.
     */
    override fun shouldShowGuide(): Boolean {
        return getBooleanPreference(USER_GUIDE_PREF, true)
    }

    override fun disableGuide() {
        setBooleanPreference(USER_GUIDE_PREF, false)
    }


    /**
     * Reads 0 until a value is first set.
     */
    override var lastShowUpdateTime: Long
        get() = getLongPreference(LAST_SHOW_UPDATE_TIME, 0L)
        set(timeInMill) = setLongPreference(LAST_SHOW_UPDATE_TIME, timeInMill)

    override var fcmToken: String
        get() = getStringPreference(FCM_TOKEN, "")
        set(fcmToken) = setStringPreference(FCM_TOKEN,fcmToken)

    companion object {
        const val PREF_NAME = "ntra_pref"
        private const val LANGUAGE_PREF = "pref_language"
        private const val USER_GUIDE_PREF = "pref_user_guide"
        private const val LAST_SHOW_UPDATE_TIME = "pref_last_show_update_time"
        private const val FCM_TOKEN = "fcm_token"
    }


}
