/*
 * Extension functions on Context that turn app requests into Android system calls: they launch the
 * dialer, mail, maps, browser and in-app screens through intents, read locale and device facts,
 * check which store installed the app, and queue downloads. Most launchers handle a missing
 * handler, either by resolving the intent first or by catching ActivityNotFoundException, and then
 * show a short toast with a shared error string. The custom-tab launcher is the common way to view
 * links and falls back to a plain ACTION_VIEW. The functions share no state beyond the Context
 * they extend.
 */
package eg.gov.tra.util.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.androidbrowserhelper.trusted.Utils
import eg.gov.tra.R
import eg.gov.tra.ui.ChatBotActivity
import eg.gov.tra.util.AppLogger
import java.util.Locale
import java.util.UUID

fun Context.toast(message: String): Unit = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

fun Context.hideKeyboard(view: View) {
    val inputMethodManager =
        getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // Passing 0 as flags asks for no special hide conditions, and the view's window token picks
    // the window whose input is hidden.
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Context.openDial(phone: String) {
    try {
        val intent = Intent(Intent.ACTION_DIAL)
        // The number is URI-encoded so that symbols are not read as URI syntax, e.g. "*100#"
        // becomes "*100%23" in the tel: URI.
        val encode = Uri.encode(phone)
        intent.data = Uri.parse("tel:$encode")
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        toast(getString(R.string.error_no_support_application_found))
    }
}

fun Context.sendEmail(email: String, subject: String? = null, body: String? = null) {
    // ACTION_SENDTO with a bare mailto: URI limits matches to email apps, and EXTRA_EMAIL takes a
    // String array, so the single address is wrapped.
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        subject?.let { putExtra(Intent.EXTRA_SUBJECT, it) }
        body?.let { putExtra(Intent.EXTRA_TEXT, it) }
        data = Uri.parse("mailto:")
    }
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    } else {
        toast(getString(R.string.error_no_support_application_found))
    }
}

fun Context.openWhatsApp(mobNumber: String) {
    // The number goes into the wa.me link unencoded, and no handler check is made here, so an
    // ActivityNotFoundException reaches the caller.
    val uri = "https://wa.me/$mobNumber"
    val intent = Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(uri) }
    startActivity(intent)
}

fun Context.getCurrentLocale(): Locale {
    // Index 0 of the configuration's LocaleList is the primary locale.
    return resources.configuration.locales[0]
}

fun Context.getLanguage(): String {
    // The comparison ignores case, and every language other than Arabic maps to "en", e.g. "fr"
    // yields "en".
    return if (getCurrentLocale().language
            .equals("ar", true)
    ) "ar" else "en"
}

fun Context.isArabicLocale(): Boolean {
    return getCurrentLocale().language.equals("ar", true)
}

fun Context.viewPDF(url: String) {
    openCustomTabBrowser(url)
}

fun Context.openGoogleMap(lat: Double, lng: Double) {
    // daddr sets the route destination, e.g. lat 30.0 and lng 31.2 give "daddr=30.0,31.2".
    val intentUri = Uri.parse("http://maps.google.com/maps?daddr=$lat,$lng")
    val intent = Intent(Intent.ACTION_VIEW, intentUri)
    intent.setPackage("com.google.android.apps.maps")
    try {
        // When the pinned maps app is not installed, the same URL is sent without a package so
        // that any app able to view it can open it.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=$lat,$lng")))
        }
    } catch (e: ActivityNotFoundException) {
        toast(getString(R.string.error_no_support_application_found))
    }
}

fun Context.openBrowser(url: String, title: String) {
    try {
        // This is an explicit intent to an in-app screen that carries the url and title under
        // these extra keys.
        val intent = Intent(this, ChatBotActivity::class.java)
        intent.putExtra("url_extra", url)
        intent.putExtra("title_extra", title)
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        toast(getString(R.string.error_no_support_application_found))
    }
}

fun Context.openCustomTabBrowser(url: String) {
    val builder = CustomTabsIntent.Builder()
    // The bitmap can be null, and in that case the close button keeps its default icon.
    val icon = Utils.convertDrawableToBitmap(this, R.drawable.ic_arrow_back_24)
    icon?.let { builder.setCloseButtonIcon(icon) }
    val color = ContextCompat.getColor(this, R.color.colorPrimary)

    // The primary colour is used for the toolbar, the secondary toolbar and the navigation bar
    // alike.
    val defaultColors = CustomTabColorSchemeParams.Builder()
        .setNavigationBarColor(color)
        .setToolbarColor(color)
        .setSecondaryToolbarColor(color)
        .build()

    builder.setDefaultColorSchemeParams(defaultColors)
    builder.setShowTitle(true)
    builder.setUrlBarHidingEnabled(true)

    // Any exception from launching the tab falls back to a plain ACTION_VIEW, and the toast
    // appears only if that also finds no handler.
    try {
        builder.build().launchUrl(this, Uri.parse(url))
    } catch (e: Exception) {
        try {
            AppLogger.e("Exception", e.message.toString())
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            toast(getString(R.string.error_no_support_application_found))
        }
    }
}

// Function to check if an app is available in the device
fun Context.isAppAvailable(packageName: String): Boolean {
    return try {
        // The enabled flag is returned, so an installed but disabled app counts as unavailable,
        // and a missing package gives false.
        packageManager.getApplicationInfo(packageName, 0).enabled
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

fun Context.copyToClipboard(label: String, text: String) {
    val clipboard: ClipboardManager? =
        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    val clip = ClipData.newPlainText(label, text)
    // When the clipboard service is null, the copy is skipped but the confirmation toast is still
    // shown.
    clipboard?.setPrimaryClip(clip)
    toast(getString(R.string.text_copied_to_clipboard))
}

/**
 * Adding 0.5 before truncating rounds to the nearest pixel, e.g. 10dp at density 2.75 gives 27.5 +
 * 0.5 = 28.
 */
fun Context.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5).toInt()

fun Context.getImageId(imageName: String): Int {
    // The "type/name" form is used with a null type, and the call returns 0 when no drawable of
    // that name exists.
    return resources.getIdentifier("drawable/$imageName", null, packageName)
}

fun Context.getImeiCount(): Int {
    val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    // API 30 is the level where activeModemCount is used in place of phoneCount.
    return if (android.os.Build.VERSION.SDK_INT >= 30) {
        telephonyManager.activeModemCount
    } else {
        telephonyManager.phoneCount
    }
}

@SuppressLint("ServiceCast")
fun Context.isGooglePlayServicesAvailable(): Boolean {
    return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
}

fun Context.verifyInstallerIsAppGallery(): Boolean {
    val validInstallers = listOf("com.huawei.appmarket")
    return isValidInstaller(validInstallers)
}

fun Context.verifyInstallerIsPlayStore(): Boolean {
    // Either package name counts as an install from Google Play.
    val validInstallers = listOf("com.android.vending", "com.google.android.feedback") // Google Play Store
    return isValidInstaller(validInstallers)
}
/**
 *  Returns [Boolean] value indicating whether the app has installed from a store or not.
 *  Can be used for detecting debuggable apk that installed manually.
 */

private fun Context.isValidInstaller(validInstallers: List<String>): Boolean {
    // A failed lookup and an app with no recorded installer both give false.
    val installer = getInstallerId()
    return (installer.isSuccess && installer.getOrNull() != null && validInstallers.contains(
        installer.getOrNull()
    ))
}

/**
 * runCatching turns any exception from the package manager into a failed Result, so callers do not
 * need try/catch.
 */
private fun Context.getInstallerId(): Result<String?> = runCatching {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        packageManager.getInstallSourceInfo(
            packageName
        ).installingPackageName
    } else {
        packageManager.getInstallerPackageName(packageName)
    }
}

fun Context.downloadFile(url: String, fileName: String = "", description: String = "") {
    val request: DownloadManager.Request = DownloadManager.Request(Uri.parse(url))

    // The download may use either Wi-Fi or mobile data.
    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)

    request.setTitle(fileName)

    // The title is always set, even to the empty default, but the description is set only when one
    // is given.
    if (description.isNotEmpty()) {
        request.setDescription(description)
    }

    request.allowScanningByMediaScanner()

    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

    // The file lands under Downloads in a folder named after the app, e.g. "a.pdf" goes to
    // Downloads/<app name>/a.pdf.
    request.setDestinationInExternalPublicDir(
        Environment.DIRECTORY_DOWNLOADS,
        "/${getString(R.string.app_name)}/" + fileName
    )

    val manager: DownloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    // The download id returned by enqueue is not kept, so the transfer runs entirely in the system
    // download service.
    manager.enqueue(request)
}

fun Context.getCompatColor(@ColorRes colorId: Int): Int {
    return ResourcesCompat.getColor(resources, colorId, null)
}

fun Context.getCompatDrawable(@DrawableRes drawableId: Int): Drawable {
    // The !! throws NullPointerException when the drawable cannot be loaded.
    return AppCompatResources.getDrawable(this, drawableId)!!
}

fun Context.getRootDirPath(): String {
    // With external storage mounted, the first app-specific external files directory is used;
    // otherwise the internal files directory is used.
    return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
        ContextCompat.getExternalFilesDirs(
            applicationContext,
            null
        )[0].absolutePath
    } else {
        applicationContext.filesDir.absolutePath
    }
}

@SuppressLint("HardwareIds")
fun Context.getGenDeviceId(): String {
    // When ANDROID_ID is null, a fresh random UUID is returned, which differs on each call.
    return Settings.Secure.getString(
        this.contentResolver,
        Settings.Secure.ANDROID_ID
    ) ?: UUID.randomUUID().toString()
}

/**
 * Inline function to simplify creating intents and launching activities.
 */
inline fun <reified A : Activity> Context.start(configIntent: Intent.() -> Unit = {}) {
    // The reified type lets A::class.java resolve at the call site, and configIntent runs on the
    // intent before launch, e.g. start<ChatBotActivity> { putExtra("k", "v") }.
    startActivity(Intent(this, A::class.java).apply(configIntent))
}
