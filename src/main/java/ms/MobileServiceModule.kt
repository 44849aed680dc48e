/*
 * A Koin module that binds each mobile-service interface to a Google-services implementation as a
 * single shared instance. The private provide functions build each implementation. Remote config
 * and analytics take their dependencies from the container through get(), while the helper and
 * push notifications use the Android application context.
 */
package ms

import android.content.Context
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import eg.gov.tra.data.local.pref.SecurePrefDataSource
import eg.gov.tra.data.remote.NetworkConnectionInterceptor
import eg.gov.tra.util.mobile_services.MobileServiceHelper
import eg.gov.tra.util.mobile_services.MsAnalytics
import eg.gov.tra.util.mobile_services.MsPushNotifications
import eg.gov.tra.util.mobile_services.MsRemoteConfig
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import unnamed.GmsHelper

val mobileServiceModule = module {

    single<MobileServiceHelper> { provideMobileService(androidApplication()) }

    // The two get() calls resolve NetworkConnectionInterceptor and MobileServiceHelper by
    // parameter type. The helper comes from the single above, and the interceptor has to be
    // registered in the container for this to resolve.
    single<MsRemoteConfig> { provideRemoteConfig(get(), get()) }

    single<MsAnalytics> { provideAnalytics(get()) }

    single<MsPushNotifications> { providePushNotifications(androidApplication()) }
}

private fun provideMobileService(context: Context): MobileServiceHelper = GmsHelper(context)

private fun provideRemoteConfig(
    interceptor: NetworkConnectionInterceptor,
    helper: MobileServiceHelper
): MsRemoteConfig = GmsRemoteConfig(interceptor, helper)

/**
 * Passes the shared Firebase.analytics instance alongside the secure preference source.
 */
private fun provideAnalytics(source: SecurePrefDataSource): MsAnalytics =
    GmsAnalytics(Firebase.analytics, source)

private fun providePushNotifications(context: Context): MsPushNotifications =
    GmsPushNotifications(context)
