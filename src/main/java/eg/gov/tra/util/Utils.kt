/*
 * Collects app-wide helpers: setting visibility on many views at once, opening this or another
 * app's store page with fallbacks when no store app handles the link, showing the update dialog
 * from remote config flags, building a device-derived identifier string, and checking the build
 * type.
 */
package eg.gov.tra.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View

import androidx.fragment.app.FragmentActivity

import eg.gov.tra.BuildConfig
import eg.gov.tra.R
import eg.gov.tra.ui.base.interfaces.OnItemClickListener
import eg.gov.tra.ui.dialogs.UpdateAppDialogFragment
import eg.gov.tra.util.extensions.verifyInstallerIsAppGallery

object Utils {
    fun setVisibility(visibility: Int, vararg views: View) {
        for (view in views) view.visibility = visibility
    }

    /**
     * Used to call application details on the app store
     * @param appPackageName : Application package name
     */
    fun openAppOnStore(context: Context, appPackageName: String) {
        // The market scheme is tried first; ActivityNotFoundException means no app handles it, so
        // a web URL is opened instead, choosing AppGallery when the installer check passes and
        // Google Play otherwise.
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (e: ActivityNotFoundException) {
            var url: String? = ""
            url =
                if (context.verifyInstallerIsAppGallery())
                    "https://appgallery.huawei.com/#/app/C105058999?pkgName=$appPackageName"
                else
                    "https://play.google.com/store/apps/details?id=$appPackageName"

            // This launch is not guarded, so an ActivityNotFoundException here propagates to the
            // caller.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    fun previewAppMarket(context: Context, packageName: String) {
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (e: ActivityNotFoundException) {
            // The second tier tries the appmarket scheme; only if that also has no handler does it
            // fall back to the Google Play web page.
            try {
                val storeIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("appmarket://details?id=$packageName")
                )
                storeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(storeIntent)
            } catch (e1: ActivityNotFoundException) {

                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            }
        }

    }


    // A method that checks if the version of the application need to be updated or not
    fun checkAppVersion(
        activity: FragmentActivity,
        itemListener: OnItemClickListener<Boolean>?,
        isEligibleToShow: Boolean = false
    ) {
        val message: String
        val isMandatory: Boolean

        // A required update wins regardless of isEligibleToShow; the optional dialog needs both
        // the remote flag and the caller's consent, and the default false means callers that omit
        // the argument never see it.
        if (RemoteConfig.isRequireUpdate) {
            message = activity.getString(R.string.update_my_ntra_mandatory_msg)
            isMandatory = true
        } else {
            // Optional update is only offered when allowed by the caller
            if (!RemoteConfig.isNeedOptionalUpdate || !isEligibleToShow) {
                return
            }
            message = activity.getString(R.string.update_my_ntra_optional_msg)
            isMandatory = false
        }

        val title: String = activity.getString(R.string.update_my_ntra)
        val dialog = UpdateAppDialogFragment.newInstance(title, message, isMandatory)
        dialog.setListener(itemListener)
        dialog.show(activity.supportFragmentManager, "update_dialog")
    }

    fun getDeviceId(): String {
        // Each length % 10 contributes a single decimal digit appended after a String, so the
        // digits are concatenated, not summed; for example, a BOARD of length 8 and a BRAND of
        // length 12 add "82". The result has a fixed length and is identical for devices whose
        // field lengths match digit for digit.
        return "3598787e-" + Build.BOARD.length % 10 + Build.BRAND.length % 10 + "ee-" + Build.DEVICE.length % 10 + Build.USER.length % 10 + "cc-" + Build.DISPLAY.length % 10 + Build.HOST.length % 10 + "dd-" + Build.ID.length % 10 + Build.MANUFACTURER.length % 10 + Build.MODEL.length % 10 + "c29" + Build.PRODUCT.length % 10 + Build.TAGS.length % 10 + Build.TYPE.length % 10 + "ddg"
    }

    fun isDebug(): Boolean {
        // The comparison ignores case, so a build type of "Debug" also counts.
        return BuildConfig.BUILD_TYPE.equals("debug", true)
    }

    fun isDebugOrQc(): Boolean {
        return BuildConfig.BUILD_TYPE.equals("debug", true) || BuildConfig.BUILD_TYPE.equals(
            "qc",
            true
        )
    }

}
