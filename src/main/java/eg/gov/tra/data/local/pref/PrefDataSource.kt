/*
 * Declares the app settings that are read and written through plain preferences.
 */
package eg.gov.tra.data.local.pref

interface PrefDataSource {

    var language: String

    fun shouldShowGuide(): Boolean

    fun disableGuide()

    var lastShowUpdateTime: Long

    var fcmToken: String
}
