/*
 * Gives the whole app one place to read remotely managed settings: web and document links in
 * English and Arabic variants, update version thresholds, feature switches, a caching period and a
 * JSON list of network domains. On first access the singleton gets the remote-config service and a
 * raw asset reader from Koin and registers a map of default values with that service, so Koin must
 * be started before any member is touched. Each getter reads one key from the service. Most string
 * getters then use their own hard-coded fallback when the value read is blank, so those fallbacks
 * repeat the defaults map and must be edited together with it. The update checks compare a fixed
 * version number against remote thresholds, and the domain list is parsed from JSON with Gson.
 */
package eg.gov.tra.util

import com.google.gson.Gson
import eg.gov.tra.data.local.raw.RawDataSource
import eg.gov.tra.data.model.RemoteDomains
import eg.gov.tra.util.mobile_services.MsRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A Wrapper for default and remote configuration values
 */

object RemoteConfig : KoinComponent {

    /**
     * Resolved lazily from Koin the first time it is read, which for this object happens inside
     * init. Every getter below goes through this service, so it must be resolvable before the
     * object is first used.
     */
    private val remoteConfig: MsRemoteConfig by inject()
    /**
     * Used only while building the defaults, to load the bundled domain JSON asset as text.
     */
    private val rawDataSource: RawDataSource by inject()
    /**
     * Uses a SupervisorJob, so a failing child coroutine cancels neither its siblings nor the
     * scope. No dispatcher is set, so coroutines launched without one run on Dispatchers.Default.
     * Nothing in this object ever cancels the scope.
     */
    val applicationScope = CoroutineScope(SupervisorJob())

    /**
     * Public, unlike most keys here, so code outside this object can refer to the key by name.
     */
    const val KEY_BASE_URL = "base_url"
    /**
     * Also public; its default matches the fixed version 193 that both update checks compare
     * against.
     */
    const val KEY_BUILD_VERSION_CODE = "version_code"
    /**
     * Read as a long by isNeedOptionalUpdate and compared with version 193.
     */
    private const val KEY_CURRENT_VERSION = "current_version"
    /**
     * Read by both update checks; whether the current version falls below it decides between a
     * forced and an optional update.
     */
    private const val KEY_MIN_SUPPORTED_VERSION = "min_supported_version"
    /**
     * Has neither a default entry nor a getter fallback, so getAppUpdateUrl returns exactly what
     * the service gives for it.
     */
    private const val KEY_ANDROID_UPDATE_URL = "android_update_url"
    private const val KEY_PRIVACY_POLICY_URL = "policy_link"
    private const val KEY_PRIVACY_POLICY_AR_URL = "policy_link_ar"
    /**
     * Not in the defaults map; getSmsSenderAddress supplies its own fallback when the value is
     * blank.
     */
    private const val KEY_SMS_SENDER_ADDRESS = "sms_sender_address"
    /**
     * Its value is one string that may hold several numbers separated by commas, not a list.
     */
    private const val KEY_WHATSAPP_NUMBER = "whatsapp_number"
    private const val KEY_MY_SERVICES_URL = "my_services_link"
    private const val KEY_MARKET_OVERVIEW_URL = "android_market_overview_url_en"
    private const val KEY_MARKET_OVERVIEW_URL_AR = "android_market_overview_url_ar"
    private const val KEY_NEWS_URL = "news_url"
    private const val KEY_NEWS_URL_AR = "news_url_ar"
    private const val KEY_FB_URL = "fb_url"
    private const val KEY_TWITTER_URL = "twitter_url"
    private const val KEY_LINKEDIN_URL = "linkedin_url"
    private const val KEY_SPEED_TEST_URL = "speed_test_url"
    private const val KEY_REPORTING_INCIDENTS_URL_EN = "reporting_incidents_url_en"
    private const val KEY_REPORTING_INCIDENTS_URL_AR = "reporting_incidents_url_ar"
    /**
     * Neither contact key, English or Arabic, has a default entry, so the getters' blank fallbacks
     * are their only backup.
     */
    private const val KEY_CONTACT_DEAF_URL_EN = "contact_deaf_url_en"
    private const val KEY_CONTACT_DEAF_URL_URL_AR = "contact_deaf_url_ar"
    private const val KEY_QUALITY_MAPS_URL_EN = "quality_maps_url_en"
    private const val KEY_QUALITY_MAPS_URL_AR = "quality_maps_url_ar"
    /**
     * Neither user guide key has a default entry; their getters' fallbacks are the only backup.
     */
    private const val KEY_USER_GUIDE_URL = "user_guide_url"
    private const val KEY_USER_GUIDE_URL_AR = "user_guide_url_ar"
    private const val KEY_NTRA_IN_BRIEF_EN = "android_ntra_in_brief_en"
    private const val KEY_NTRA_IN_BRIEF_AR = "android_ntra_in_brief_ar"
    private const val KEY_E_SERVICE_EN = "android_e_service_en"
    private const val KEY_E_SERVICE_AR = "android_e_service_ar"
    private const val KEY_WIRLESS_LICENCE_EN = "android_wireless_license_operator_en"
    private const val KEY_WIRLESS_LICENCE_AR = "android_wireless_license_operator_ar"
    private const val KEY_NTRA_MISSION_EN = "android_ntra_mission_en"
    private const val KEY_NTRA_MISSION_AR = "android_ntra_mission_ar"
    private const val KEY_REPORTING_CALLS_EN = "android_report_call_en"
    private const val KEY_REPORTING_CALLS_AR = "android_report_call_ar"
    private const val KEY_ELECTROMAGNATIC_EN = "android_electromagnatic_en"
    private const val KEY_ELECTROMAGNATIC_AR = "android_electromagnatic_ar"
    private const val KEY_ORG_LICINCE_EN = "android_org_licence_en"
    private const val KEY_ORG_LICINCE_AR = "android_org_licence_ar"
    private const val KEY_EGYPT_INVEST_EN = "android_egypt_invest_en"
    private const val KEY_EGYPT_INVEST_AR = "android_egypt_invest_ar"
    private const val KEY_REQ_INVEST_EN = "android_req_invest_en"
    private const val KEY_REQ_INVEST_AR = "android_req_invest_ar"
    private const val KEY_OPER_INVEST_EN = "android_opr_invest_en"
    private const val KEY_OPER_INVEST_AR = "android_opr_invest_ar"
    private const val KEY_IOT_EN = "android_iot_en"
    private const val KEY_IOT_AR = "android_iot_ar"
    private const val KEY_EG_ARTC_EN = "android_eg_artc_en"
    private const val KEY_EG_ARTC_AR = "android_eg_artc_ar"
    /**
     * Read as a boolean with no extra fallback, so the registered default of true is the only
     * backup.
     */
    private const val KEY_USE_SPEED_TEST_SDK = "use_speed_test_sdk"
    private const val KEY_MY_NUMBERS_REQUIRE_OTP = "my_numbers_require_otp"
    /**
     * Stored as a number of days; getPdfCachingPeriod converts it to milliseconds.
     */
    private const val KEY_PDF_CACHING_PERIOD = "pdf_caching_period"
    /**
     * Given a default of false, but no getter in this object reads it.
     */
    private const val KEY_IS_HUAWEI = "is_huawei"
    /**
     * Its default is the full text of a bundled asset, which getAppCerts parses into
     * RemoteDomains.
     */
    private const val KEY_NETWORK_SECURE_DOMAINS = "network_secure_domains"
    private const val KEY_SPEED_TEST_CONFIG_URL = "speed_test_config_url"
    private const val KEY_SPEED_TEST_SERVERS_URL = "speed_test_servers_url"
    private const val KEY_REPORT_FRAUD = "spam_calls_en_url"
    private const val KEY_REPORT_FRAUD_AR = "spam_calls_ar_url"


    /**
     * Runs once, on the first access to any member of the object. Building the defaults reads the
     * asset file through rawDataSource at that moment, so both injected dependencies are resolved
     * here.
     */
    init {
        remoteConfig.setup(getDefaults())
    }

    /**
     * Default values as fallback values in-case any value from remote is empty
     */
    private fun getDefaults(): MutableMap<String, Any> = mutableMapOf<String, Any>().apply {
        // Base url
        put(KEY_BASE_URL, "https://my.org.example/")
        // Latest released version, compared with the app version code to offer an optional update
        put(KEY_CURRENT_VERSION, 193)
        // With these defaults and the fixed version 193, neither update flag is set: 193 < 178 is
        // false, so no forced update, and 193 < 193 is false, so no optional update.
        put(KEY_MIN_SUPPORTED_VERSION, 178)
        // Facebook url for the app page
        put(KEY_FB_URL, "https://www.facebook.com/example-org")
        // Each social link default is repeated exactly as the fallback in its getter, so a change
        // here must be made there as well.
        put(KEY_TWITTER_URL, "https://x.com/example-org")
        put(KEY_LINKEDIN_URL, "https://linkedin.com/company/example-org")
        put(KEY_QUALITY_MAPS_URL_EN, "https://qos.org.example:3000/?lang=en")
        put(KEY_QUALITY_MAPS_URL_AR, "https://qos.org.example:3000/?lang=ar")
        put(KEY_REPORTING_INCIDENTS_URL_EN, "https://egcert.eg/report-an-incident/")
        put(KEY_REPORTING_INCIDENTS_URL_AR, "https://egcert.eg/ar/report-an-incident/")
        put(KEY_SPEED_TEST_URL, "http://speedtest.org.example/")
        put(KEY_SPEED_TEST_CONFIG_URL, "https://www.speedtest.net/speedtest-config.php")
        put(
            KEY_SPEED_TEST_SERVERS_URL,
            "https://www.speedtest.net/speedtest-servers-static.php"
        )
        put(
            KEY_PRIVACY_POLICY_URL,
            "https://policy.org.example/privacy-policy/en"
        )
        put(
            KEY_PRIVACY_POLICY_AR_URL,
            "https://policy.org.example/privacy-policy/ar"
        )
        // This key has no blank fallback in getMyServicesUrl, so this entry is its only default.
        put(
            KEY_MY_SERVICES_URL,
            "https://digital.org.example/Requests/ServiceRequests"
        )
        
        // The current version code
        put(KEY_BUILD_VERSION_CODE, 193)
        //Indicate whether the device is Huawei or not
        put(KEY_IS_HUAWEI, false)
        
        
        // An address For WhatsApp support
        put(
            KEY_WHATSAPP_NUMBER,
            "+200000000001,+200000000002,+200000000003,+200000000004"
        )

        // Market overview url
        put(
            KEY_MARKET_OVERVIEW_URL,
            "https://org.example/wp-content/uploads/app/en/mstats.pdf"
        )
        // Market overview links point to PDF files, one per language, and are repeated in the
        // getters' fallbacks.
        put(
            KEY_MARKET_OVERVIEW_URL_AR,
            "https://org.example/wp-content/uploads/app/ar/mstats.pdf"
        )

        // News url
        put(KEY_NEWS_URL, "https://org.example/en/media-center/news/")
        // News and fraud links come in English and Arabic pairs. The fraud pair differs only by
        // the path suffix.
        put(KEY_NEWS_URL_AR, "https://org.example/ar/media-center/news/")
        put(KEY_REPORT_FRAUD, "https://fraud.org.example/en")
        put(KEY_REPORT_FRAUD_AR, "https://fraud.org.example/")
        put(
            KEY_NTRA_IN_BRIEF_EN,
            "https://www.org.example/en/home/in-brief/"
        )
        // The percent-encoded path is stored as given; nothing in this object encodes or decodes
        // it, and the getter fallback repeats it character for character.
        put(
            KEY_NTRA_IN_BRIEF_AR,
            "https://www.org.example/ar/%d8%a7%d9%84%d8%b1%d8%a6%d9%8a%d8%b3%d9%8a%d8%a9/%d9%86%d8%a8%d8%b0%d8%a9-%d8%b9%d9%86-%d8%a7%d9%84%d8%ac%d9%87%d8%a7%d8%b2/"
        )
        // The English and Arabic e-service entries hold the same login link; the query's encoded
        // slash is passed on as written.
        put(
            KEY_E_SERVICE_EN,
            "https://eservices.org.example/login.aspx?ReturnUrl=%2f"
        )
        put(
            KEY_E_SERVICE_AR,
            "https://eservices.org.example/login.aspx?ReturnUrl=%2f"
        )
        put(
            KEY_WIRLESS_LICENCE_EN,
            "https://www.org.example/en/clients-services/wireless-license-operator-inquiry/"
        )
        put(
            KEY_WIRLESS_LICENCE_AR,
            "https://www.org.example/ar/%d8%ae%d8%af%d9%85%d8%a7%d8%aa-%d8%a7%d9%84%d8%b9%d9%85%d9%84%d8%a7%d8%a1/%d8%a7%d8%b3%d8%aa%d8%b9%d9%84%d8%a7%d9%85-%d8%b9%d9%86-%d8%b1%d8%ae%d8%b5%d8%a9-%d9%85%d8%b4%d8%ba%d9%84-%d9%84%d8%a7%d8%b3%d9%84%d9%83%d9%8a/"
        )
        put(
            KEY_NTRA_MISSION_EN,
            "https://www.org.example/wp-content/uploads/app/Vision_Mission/Vision_Mission_EN.pdf"
        )
        put(
            KEY_NTRA_MISSION_AR,
            "https://www.org.example/wp-content/uploads/app/Vision_Mission/Vision_Mission_AR.pdf"
        )
        put(
            KEY_REPORTING_CALLS_EN,
            "https://www.org.example/en/clients-services/report-spam-or-fraudlent/"
        )
        put(
            KEY_REPORTING_CALLS_AR,
            "https://www.org.example/ar/%d8%ae%d8%af%d9%85%d8%a7%d8%aa-%d8%a7%d9%84%d8%b9%d9%85%d9%84%d8%a7%d8%a1/%d8%a5%d8%a8%d9%84%d8%a7%d8%ba-%d8%b9%d9%86-%d8%a5%d8%b2%d8%b9%d8%a7%d8%ac-%d8%a3%d9%88-%d8%a7%d8%ad%d8%aa%d9%8a%d8%a7%d9%84/"
        )
        put(
            KEY_ELECTROMAGNATIC_EN,
            "https://www.org.example/ar/%D8%A7%D9%84%D9%85%D8%B3%D8%AA%D8%AE%D8%AF%D9%85%D9%88%D9%86/%D8%AC%D9%88%D8%AF%D8%A9-%D8%A7%D9%84%D8%AE%D8%AF%D9%85%D8%A7%D8%AA/%D8%A7%D9%84%D8%A7%D8%B3%D8%AA%D8%B9%D9%84%D8%A7%D9%85/"
        )
        put(
            KEY_ELECTROMAGNATIC_AR,
            "https://www.org.example/ar/%D8%A7%D9%84%D9%85%D8%B3%D8%AA%D8%AE%D8%AF%D9%85%D9%88%D9%86/%D8%AC%D9%88%D8%AF%D8%A9-%D8%A7%D9%84%D8%AE%D8%AF%D9%85%D8%A7%D8%AA/%D8%A7%D9%84%D8%A7%D8%B3%D8%AA%D8%B9%D9%84%D8%A7%D9%85/"
        )
        put(
            KEY_ORG_LICINCE_EN,
            "https://www.org.example/en/regulations/licenses/"
        )
        put(
            KEY_ORG_LICINCE_AR,
            "https://www.org.example/ar/%d8%a7%d9%84%d8%aa%d9%86%d8%b8%d9%8a%d9%85/%d8%aa%d8%b1%d8%a7%d8%ae%d9%8a%d8%b5-%d8%ae%d8%af%d9%85%d8%a7%d8%aa-%d8%a7%d9%84%d8%a7%d8%aa%d8%b5%d8%a7%d9%84%d8%a7%d8%aa/"
        )
        put(
            KEY_EGYPT_INVEST_EN,
            "https://www.org.example/wp-content/uploads/app/Investment/Invest_In_Egypt_EN.pdf"
        )
        put(
            KEY_EGYPT_INVEST_AR,
            "https://www.org.example/wp-content/uploads/app/Investment/Invest_In_Egypt_AR.pdf"
        )
        put(
            KEY_REQ_INVEST_EN,
            "https://www.org.example/en/regulations/licenses/investment-inquiry-form/"
        )
        put(
            KEY_REQ_INVEST_AR,
            "https://www.org.example/ar/%d8%ae%d8%af%d9%85%d8%a7%d8%aa-%d8%a7%d9%84%d8%b9%d9%85%d9%84%d8%a7%d8%a1/%d9%86%d9%85%d9%88%d8%b0%d8%ac-%d8%b7%d9%84%d8%a8-%d8%a7%d8%b3%d8%aa%d8%ab%d9%85%d8%a7%d8%b1/"
        )
        put(
            KEY_OPER_INVEST_EN,
            "https://www.org.example/wp-content/uploads/app/Investment/Top_Investment_Opportunities_EN.pdf"
        )
        put(
            KEY_OPER_INVEST_AR,
            "https://www.org.example/wp-content/uploads/app/Investment/Top_Investment_Opportunities_AR.pdf"
        )
        put(
            KEY_IOT_EN,
            "https://www.org.example/wp-content/uploads/app/Egyptian_IoT_forum/Egyptian_IoT_forum_EN.pdf"
        )
        put(
            KEY_IOT_AR,
            "https://www.org.example/wp-content/uploads/app/Egyptian_IoT_forum/Egyptian_IoT_forum_AR.pdf"
        )
        put(
            KEY_EG_ARTC_EN,
            "https://www.org.example/wp-content/uploads/app/eg-atrc/eg-atrc-en.pdf"
        )
        put(
            KEY_EG_ARTC_AR,
            "https://www.org.example/wp-content/uploads/app/eg-atrc/eg-atrc-ar.pdf"
        )

        // Unlike the string entries, these feature values have no getter-level fallback, so these
        // registered defaults are their only backup.
        put(KEY_USE_SPEED_TEST_SDK, true)
        put(KEY_MY_NUMBERS_REQUIRE_OTP, false)
        // Through getPdfCachingPeriod this becomes 14 × 86,400,000 = 1,209,600,000 milliseconds.
        put(KEY_PDF_CACHING_PERIOD, 14) // 2 Weeks
        // The asset's text is stored as one string default, so getAppCerts can parse the bundled
        // domain list even when the remote side supplies no value.
        put(
            KEY_NETWORK_SECURE_DOMAINS,
            rawDataSource.getStringFromAssetsFile("network_secure_domains.json")
        )
    }

    /**
     * Getters fall back to a default value when the remote value is blank.
     */

    fun getBaseUrl(): String =
        remoteConfig.getString(KEY_BASE_URL).ifBlank { "https://my.org.example/" }

    /**
     * The fallback is used when the service returns an empty or whitespace-only string; it matches
     * the entry in the defaults map.
     */
    fun getFacebookLink(): String = remoteConfig.getString(KEY_FB_URL)
        .ifBlank { "https://www.facebook.com/example-org" }

    /**
     * Puts the web link, query included, into the URI as it is, without encoding it, and follows
     * whichever link getFacebookLink returns, remote or fallback.
     */
    fun getFacebookAppLink(): String = "fb://facewebmodal/f?href=${getFacebookLink()}"

    fun getTwitterLink(): String = remoteConfig.getString(KEY_TWITTER_URL)
        .ifBlank { "https://x.com/example-org" }

    fun getLinkInUrl(): String = remoteConfig.getString(KEY_LINKEDIN_URL)
        .ifBlank { "https://linkedin.com/company/example-org" }

    /**
     * The English and Arabic quality map fallbacks differ only in their lang query value and share
     * the non-default port in the address.
     */
    fun getQualityEn(): String = remoteConfig.getString(KEY_QUALITY_MAPS_URL_EN)
        .ifBlank { "https://qos.org.example:3000/?lang=en" }

    fun getQualityAR(): String = remoteConfig.getString(KEY_QUALITY_MAPS_URL_AR)
        .ifBlank { "https://qos.org.example:3000/?lang=ar" }

    fun getElectromagneticAR(): String = remoteConfig.getString(KEY_ELECTROMAGNATIC_AR)
        .ifBlank { "https://www.org.example/ar/%D8%A7%D9%84%D9%85%D8%B3%D8%AA%D8%AE%D8%AF%D9%85%D9%88%D9%86/%D8%AC%D9%88%D8%AF%D8%A9-%D8%A7%D9%84%D8%AE%D8%AF%D9%85%D8%A7%D8%AA/%D8%A7%D9%84%D8%A7%D8%B3%D8%AA%D8%B9%D9%84%D8%A7%D9%85/" }

    fun getElectromagneticEn(): String = remoteConfig.getString(KEY_ELECTROMAGNATIC_EN)
        .ifBlank { "https://www.org.example/ar/%D8%A7%D9%84%D9%85%D8%B3%D8%AA%D8%AE%D8%AF%D9%85%D9%88%D9%86/%D8%AC%D9%88%D8%AF%D8%A9-%D8%A7%D9%84%D8%AE%D8%AF%D9%85%D8%A7%D8%AA/%D8%A7%D9%84%D8%A7%D8%B3%D8%AA%D8%B9%D9%84%D8%A7%D9%85/" }

    /**
     * Each of the three speed test getters falls back to the same link as its entry in the
     * defaults map.
     */
    fun getSpeedTestUrl(): String =
        remoteConfig.getString(KEY_SPEED_TEST_URL).ifBlank { "http://speedtest.org.example/" }

    fun getSpeedTestConfigUrl(): String =
        remoteConfig.getString(KEY_SPEED_TEST_CONFIG_URL).ifBlank { "https://www.speedtest.net/speedtest-config.php" }

    fun getSpeedTestServersUrl(): String =
        remoteConfig.getString(KEY_SPEED_TEST_SERVERS_URL).ifBlank { "https://www.speedtest.net/speedtest-servers-static.php" }

    fun getReportingConfigUrlEn(): String =
        remoteConfig.getString(KEY_REPORTING_INCIDENTS_URL_EN)
            .ifBlank { "https://egcert.eg/report-an-incident/" }

    /**
     * This key has no default entry, so if the remote value is blank, only this encoded fallback
     * stands in.
     */
    fun getContactDisbilitiesConfigUrlAr(): String =
        remoteConfig.getString(KEY_CONTACT_DEAF_URL_URL_AR).ifBlank { "https://www.org.example/ar/%d8%a7%d9%84%d9%85%d8%b3%d8%aa%d8%ae%d8%af%d9%85%d9%88%d9%86/%d8%b4%d9%83%d8%a7%d9%88%d9%89-%d8%ae%d8%af%d9%85%d8%a7%d8%aa-%d8%a7%d9%84%d8%a7%d8%aa%d8%b5%d8%a7%d9%84%d8%a7%d8%aa/%d8%a7%d9%84%d8%aa%d9%88%d8%a7%d8%b5%d9%84-%d9%85%d8%b9-%d8%b0%d9%88%d9%8a-%d8%a7%d9%84%d9%87%d9%85%d9%85/" }

    /**
     * Same arrangement as the Arabic variant above: the getter's fallback is the only backup.
     */
    fun getContactDisbilitiesConfigUrlEn(): String =
        remoteConfig.getString(KEY_CONTACT_DEAF_URL_EN).ifBlank { "https://www.org.example/en/consumers/telecom-services-complaints/communication-with-deaf-and-mute/" }

    /**
     * English and Arabic incident links differ only by the language segment in the path.
     */
    fun getReportingConfigUrlAr(): String =
        remoteConfig.getString(KEY_REPORTING_INCIDENTS_URL_AR)
            .ifBlank { "https://egcert.eg/ar/report-an-incident/" }

    /**
     * Whether the app version is below the minimum supported version
     */
    val isRequireUpdate: Boolean
        get() = 193L < remoteConfig.getLong(KEY_MIN_SUPPORTED_VERSION)

    /**
     * Whether a newer version exists while the app version is still supported (Optional)
     */
    val isNeedOptionalUpdate: Boolean
        get() = (193L < remoteConfig.getLong(KEY_CURRENT_VERSION)) && (193L >= remoteConfig.getLong(
            KEY_MIN_SUPPORTED_VERSION
        ))

    /**
     * Both update flags compare the fixed version 193 with remote longs. If the remote minimum is
     * 194, 193 < 194 makes the forced check true, while 193 >= 194 fails, so the optional check is
     * false. If the current version is 195 and the minimum is 178, only the optional check is
     * true. The forced check needs 193 below the minimum and the optional check needs 193 at or
     * above it, so at most one is true at a time. This getter supplies only the link, with no
     * fallback.
     */
    fun getAppUpdateUrl(): String = remoteConfig.getString(KEY_ANDROID_UPDATE_URL)

    /**
     * Privacy policy URL
     */
    fun getPrivacyPolicyUrl(): String = remoteConfig.getString(KEY_PRIVACY_POLICY_URL)
        .ifBlank { "https://policy.org.example/privacy-policy/en" }

    /**
     * Arabic counterpart of the privacy link; its fallback matches the defaults entry.
     */
    fun getPrivacyPolicyArUrl(): String = remoteConfig.getString(KEY_PRIVACY_POLICY_AR_URL)
        .ifBlank { "https://policy.org.example/privacy-policy/ar" }

    /**
     * SMS Sender address
     */
    fun getSmsSenderAddress(): String =
        remoteConfig.getString(KEY_SMS_SENDER_ADDRESS).ifBlank { "MyOrg" }

    /**
     * Comma-separated WhatsApp numbers
     */
    fun getWhatsAppAddresses(): String = remoteConfig.getString(KEY_WHATSAPP_NUMBER)
        .ifBlank { "+200000000001,+200000000002,+200000000003,+200000000004" }

    /**
     * My service web link
     */
    fun getMyServicesUrl(): String = remoteConfig.getString(KEY_MY_SERVICES_URL)

    /**
     * Returns a PDF link; the fallback equals the registered default.
     */
    fun getMarketOverviewUrl(): String =
        remoteConfig.getString(KEY_MARKET_OVERVIEW_URL)
            .ifBlank { "https://org.example/wp-content/uploads/app/en/mstats.pdf" }

    fun getMarketOverviewUrlAr(): String =
        remoteConfig.getString(KEY_MARKET_OVERVIEW_URL_AR)
            .ifBlank { "https://org.example/wp-content/uploads/app/ar/mstats.pdf" }

    /**
     * News page
     */
    fun getNewsUrl(): String = remoteConfig.getString(KEY_NEWS_URL)
        .ifBlank { "https://org.example/en/media-center/news/" }

    /**
     * Arabic news link; callers pick between this and getNewsUrl themselves.
     */
    fun getNewsUrlAr(): String = remoteConfig.getString(KEY_NEWS_URL_AR)
        .ifBlank { "https://org.example/ar/media-center/news/" }

    fun getNtraBriefUrlEn(): String =
        remoteConfig.getString(KEY_NTRA_IN_BRIEF_EN)
            .ifBlank { "https://www.org.example/en/home/in-brief/" }

    /**
     * A blank check only; the encoded fallback is returned untouched.
     */
    fun getNtraBriefUrlAr(): String =
        remoteConfig.getString(KEY_NTRA_IN_BRIEF_AR)
            .ifBlank { "https://www.org.example/ar/%d8%a7%d9%84%d8%b1%d8%a6%d9%8a%d8%b3%d9%8a%d8%a9/%d9%86%d8%a8%d8%b0%d8%a9-%d8%b9%d9%86-%d8%a7%d9%84%d8%ac%d9%87%d8%a7%d8%b2/" }

    fun getNtraMissionfUrlEn(): String =
        remoteConfig.getString(KEY_NTRA_MISSION_EN)
            .ifBlank { "https://www.org.example/wp-content/uploads/app/Vision_Mission/Vision_Mission_EN.pdf" }

    fun getNtraMissionffUrlAr(): String =
        remoteConfig.getString(KEY_NTRA_MISSION_AR)
            .ifBlank { "https://www.org.example/wp-content/uploads/app/Vision_Mission/Vision_Mission_AR.pdf" }

    fun getReportingCallEn(): String =
        remoteConfig.getString(KEY_REPORTING_CALLS_EN)
            .ifBlank { "https://www.org.example/en/clients-services/report-spam-or-fraudlent/" }

    fun getReportingCallAr(): String =
        remoteConfig.getString(KEY_REPORTING_CALLS_AR)
            .ifBlank { "https://www.org.example/ar/%d8%ae%d8%af%d9%85%d8%a7%d8%aa-%d8%a7%d9%84%d8%b9%d9%85%d9%84%d8%a7%d8%a1/%d8%a5%d8%a8%d9%84%d8%a7%d8%ba-%d8%b9%d9%86-%d8%a5%d8%b2%d8%b9%d8%a7%d8%ac-%d8%a3%d9%88-%d8%a7%d8%ad%d8%aa%d9%8a%d8%a7%d9%84/" }

    /**
     * Both language getters return the same login link as their fallback.
     */
    fun getEServicelEn(): String =
        remoteConfig.getString(KEY_E_SERVICE_EN)
            .ifBlank { "https://eservices.org.example/login.aspx?ReturnUrl=%2f" }

    fun getEServicelAr(): String =
        remoteConfig.getString(KEY_E_SERVICE_AR)
            .ifBlank { "https://eservices.org.example/login.aspx?ReturnUrl=%2f" }

    fun getWirlessUrlEn(): String =
        remoteConfig.getString(KEY_WIRLESS_LICENCE_EN)
            .ifBlank { "https://www.org.example/en/clients-services/wireless-license-operator-inquiry/" }

    fun getWirlessUrlAr(): String =
        remoteConfig.getString(KEY_WIRLESS_LICENCE_AR)
            .ifBlank { "https://www.org.example/ar/%d8%ae%d8%af%d9%85%d8%a7%d8%aa-%d8%a7%d9%84%d8%b9%d9%85%d9%84%d8%a7%d8%a1/%d8%a7%d8%b3%d8%aa%d8%b9%d9%84%d8%a7%d9%85-%d8%b9%d9%86-%d8%b1%d8%ae%d8%b5%d8%a9-%d9%85%d8%b4%d8%ba%d9%84-%d9%84%d8%a7%d8%b3%d9%84%d9%83%d9%8a/" }

    /**
     * Licence page links follow the same pattern: a remote value first, then a fallback identical
     * to the default.
     */
    fun getLicenceUrlEn(): String =
        remoteConfig.getString(KEY_ORG_LICINCE_EN)
            .ifBlank { "https://www.org.example/en/regulations/licenses/" }

    fun getLicenceUrlAr(): String =
        remoteConfig.getString(KEY_ORG_LICINCE_AR)
            .ifBlank { "https://www.org.example/ar/%d8%a7%d9%84%d8%aa%d9%86%d8%b8%d9%8a%d9%85/%d8%aa%d8%b1%d8%a7%d8%ae%d9%8a%d8%b5-%d8%ae%d8%af%d9%85%d8%a7%d8%aa-%d8%a7%d9%84%d8%a7%d8%aa%d8%b5%d8%a7%d9%84%d8%a7%d8%aa/" }

    /**
     * The investment, IoT and EG_ARTC getters below all return PDF or form links with fallbacks
     * that repeat the defaults map.
     */
    fun getEgyptInvestmentUrlEn(): String =
        remoteConfig.getString(KEY_EGYPT_INVEST_EN)
            .ifBlank { "https://www.org.example/wp-content/uploads/app/Investment/Invest_In_Egypt_EN.pdf" }

    fun getEgyptInvestmentUrlAr(): String =
        remoteConfig.getString(KEY_EGYPT_INVEST_AR)
            .ifBlank { "https://www.org.example/wp-content/uploads/app/Investment/Invest_In_Egypt_AR.pdf" }

    fun getRequestInvestUrlEn(): String =
        remoteConfig.getString(KEY_REQ_INVEST_EN)
            .ifBlank { "https://www.org.example/en/regulations/licenses/investment-inquiry-form/" }

    fun getRequestInvestUrlAr(): String =
        remoteConfig.getString(KEY_REQ_INVEST_AR)
            .ifBlank { "https://www.org.example/ar/%d8%ae%d8%af%d9%85%d8%a7%d8%aa-%d8%a7%d9%84%d8%b9%d9%85%d9%84%d8%a7%d8%a1/%d9%86%d9%85%d9%88%d8%b0%d8%ac-%d8%b7%d9%84%d8%a8-%d8%a7%d8%b3%d8%aa%d8%ab%d9%85%d8%a7%d8%b1/" }

    fun getOportunitiesInvestUrlEn(): String =
        remoteConfig.getString(KEY_OPER_INVEST_EN)
            .ifBlank { "https://www.org.example/wp-content/uploads/app/Investment/Top_Investment_Opportunities_EN.pdf" }

    fun getOportunitiesInvestUrlAr(): String =
        remoteConfig.getString(KEY_OPER_INVEST_AR)
            .ifBlank { "https://www.org.example/wp-content/uploads/app/Investment/Top_Investment_Opportunities_AR.pdf" }

    fun getEGARTCUrlEn(): String =
        remoteConfig.getString(KEY_EG_ARTC_EN)
            .ifBlank { "https://www.org.example/wp-content/uploads/app/eg-atrc/eg-atrc-en.pdf" }

    fun getEGARTCUrlAr(): String =
        remoteConfig.getString(KEY_EG_ARTC_AR)
            .ifBlank { "https://www.org.example/wp-content/uploads/app/eg-atrc/eg-atrc-ar.pdf" }

    fun getIOTUrlEn(): String =
        remoteConfig.getString(KEY_IOT_EN)
            .ifBlank { "https://www.org.example/wp-content/uploads/app/Egyptian_IoT_forum/Egyptian_IoT_forum_EN.pdf" }

    fun getIOTUrlAr(): String =
        remoteConfig.getString(KEY_IOT_AR)
            .ifBlank { "https://www.org.example/wp-content/uploads/app/Egyptian_IoT_forum/Egyptian_IoT_forum_AR.pdf" }

    /**
     * The user guide keys have no default entries, so these fallbacks are the only backup when the
     * remote value is blank.
     */
    fun getUserGuideUrl(): String =
        remoteConfig.getString(KEY_USER_GUIDE_URL)
            .ifBlank { "https://org.example/wp-content/uploads/app/news_en.pdf" }

    fun getUserGuideUrlAr(): String =
        remoteConfig.getString(KEY_USER_GUIDE_URL_AR)
            .ifBlank { "https://org.example/wp-content/uploads/app/news_ar.pdf" }

    @JvmStatic
    fun useSpeedTestSDK(): Boolean = remoteConfig.getBoolean(KEY_USE_SPEED_TEST_SDK)

    /**
     * No fallback at this level; the registered default of false applies.
     */
    fun isMyNumbersRequireOTP(): Boolean = remoteConfig.getBoolean(KEY_MY_NUMBERS_REQUIRE_OTP)

    /**
     * Returns a Double: days times 24 times 60 times 60 times 1000. For example, 14 days gives
     * 1,209,600,000, and a fractional remote value such as 0.5 gives 43,200,000.
     */
    fun getPdfCachingPeriod() = remoteConfig.getDouble(KEY_PDF_CACHING_PERIOD) * 24 * 60 * 60 * 1000

    /**
     * The English fallback adds an /en path, while the Arabic one uses the root of the same host.
     */
    fun getFraudUrl(): String = remoteConfig.getString(KEY_REPORT_FRAUD)
        .ifBlank { "https://fraud.org.example/en" }

    fun getFraudUrlAR(): String = remoteConfig.getString(KEY_REPORT_FRAUD_AR)
        .ifBlank { "https://fraud.org.example/" }

    /**
     * Parses the domain JSON on every call with a new Gson instance, and nothing caches the
     * result. If the text does not parse as JSON, Gson throws JsonSyntaxException, and nothing
     * here catches it.
     */
    fun getAppCerts(): RemoteDomains {
        return Gson().fromJson(
            remoteConfig.getString(KEY_NETWORK_SECURE_DOMAINS),
            RemoteDomains::class.java
        )
    }
}
