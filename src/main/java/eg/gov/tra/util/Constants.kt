/*
 * Gathers the app's fixed links, contact details, notification topic names and SMS parsing rule in
 * one object. Most links come in pairs with _AR and _EN suffixes, one for each display language.
 * The Arabic variants keep their paths percent-encoded so that each string is already a valid URL.
 * Most members are compile-time consts. The topic names and the regex are plain vals, because they
 * are computed when the object is first initialised.
 */
package eg.gov.tra.util

import eg.gov.tra.BuildConfig
import kotlin.text.Regex

object Constants {
    /**
     * The value is in milliseconds: 14 × 24 × 60 × 60 × 1000 = 1,209,600,000.
     */
    const val CACHE_PERIOD: Long = 1209600000 //2 weeks
    const val NTRA_IN_BRIEF_AR = "https://www.regulator.example/ar/%d8%a7%d9%84%d8%b1%d8%a6%d9%8a%d8%b3%d9%8a%d8%a9/%d9%86%d8%a8%d8%b0%d8%a9-%d8%b9%d9%86-%d8%a7%d9%84%d8%ac%d9%87%d8%a7%d8%b2/"
    const val NTRA_IN_BRIEF_EN = "https://www.regulator.example/en/home/regulator-in-brief/"
    const val NTRA_MISSION_AR = "https://www.regulator.example/wp-content/uploads/myapp/Vision_Mission/Vision_Mission_AR.pdf"
    const val NTRA_MISSION_EN = "https://www.regulator.example/wp-content/uploads/myapp/Vision_Mission/Vision_Mission_EN.pdf"
    const val ORG_LICINCE_AR = "https://www.regulator.example/ar/%d8%a7%d9%84%d8%aa%d9%86%d8%b8%d9%8a%d9%85/%d8%aa%d8%b1%d8%a7%d8%ae%d9%8a%d8%b5-%d8%ae%d8%af%d9%85%d8%a7%d8%aa-%d8%a7%d9%84%d8%a7%d8%aa%d8%b5%d8%a7%d9%84%d8%a7%d8%aa/"
    const val ORG_LICINCE_EN = "https://www.regulator.example/en/regulations/licenses/"
    const val MARKET_OVERVIEW_URL = "https://regulator.example/wp-content/uploads/myapp/en/mstats.pdf"
    const val MARKET_OVERVIEW_URL_AR = "https://regulator.example/wp-content/uploads/myapp/ar/mstats.pdf"

    const val OPER_INVEST_AR = "https://www.regulator.example/wp-content/uploads/myapp/Investment/Top_Investment_Opportunities_AR.pdf"
    const val OPER_INVEST_EN = "https://www.regulator.example/wp-content/uploads/myapp/Investment/Top_Investment_Opportunities_EN.pdf"
    const val EGYPT_INVEST_AR = "https://www.regulator.example/wp-content/uploads/myapp/Investment/Invest_In_Egypt_AR.pdf"
    const val EGYPT_INVEST_EN = "https://www.regulator.example/wp-content/uploads/myapp/Investment/Invest_In_Egypt_EN.pdf"
    const val REQ_INVEST_AR = "https://www.regulator.example/ar/%d8%ae%d8%af%d9%85%d8%a7%d8%aa-%d8%a7%d9%84%d8%b9%d9%85%d9%84%d8%a7%d8%a1/%d9%86%d9%85%d9%88%d8%b0%d8%ac-%d8%b7%d9%84%d8%a8-%d8%a7%d8%b3%d8%aa%d8%ab%d9%85%d8%a7%d8%b1/"
    const val REQ_INVEST_EN = "https://www.regulator.example/en/regulations/licenses/investment-inquiry-form/"
    const val WIRLESS_LICENCE_AR = "https://www.regulator.example/ar/%d8%ae%d8%af%d9%85%d8%a7%d8%aa-%d8%a7%d9%84%d8%b9%d9%85%d9%84%d8%a7%d8%a1/%d8%a7%d8%b3%d8%aa%d8%b9%d9%84%d8%a7%d9%85-%d8%b9%d9%86-%d8%b1%d8%ae%d8%b5%d8%a9-%d9%85%d8%b4%d8%ba%d9%84-%d9%84%d8%a7%d8%b3%d9%84%d9%83%d9%8a/"
    const val WIRLESS_LICENCE_EN = "https://www.regulator.example/en/clients-services/wireless-license-operator-inquiry/"
    const val REPORTING_CALLS_EN = "https://www.regulator.example/en/clients-services/report-spam-or-fraudlent/"
    const val REPORTING_CALLS_AR = "https://www.regulator.example/ar/%d8%ae%d8%af%d9%85%d8%a7%d8%aa-%d8%a7%d9%84%d8%b9%d9%85%d9%84%d8%a7%d8%a1/%d8%a5%d8%a8%d9%84%d8%a7%d8%ba-%d8%b9%d9%86-%d8%a5%d8%b2%d8%b9%d8%a7%d8%ac-%d8%a3%d9%88-%d8%a7%d8%ad%d8%aa%d9%8a%d8%a7%d9%84/"

    const val FRAUD_LINK = "https://fraud.regulator.example/en"
    const val FRAUD_LINK_AR = "https://fraud.regulator.example/"
    const val REPORTING_INCIDENTS_URL_EN = "https://egcert.eg/report-an-incident/"
    const val REPORTING_INCIDENTS_URL_AR = "https://egcert.eg/ar/report-an-incident/"
    /**
     * Both language variants hold the same login URL. Its ReturnUrl query value is a
     * percent-encoded "/".
     */
    const val E_SERVICE_EN = "https://eservices.regulator.example/login.aspx?ReturnUrl=%2f"
    const val E_SERVICE_AR = "https://eservices.regulator.example/login.aspx?ReturnUrl=%2f"
    const val CHAT_URL_EN = "https://www.regulator.example/en/consumers/telecom-services-complaints/how-to-communicate-with-the-regulator/"
    const val CHAT_URL_AR = "https://www.regulator.example/ar/%D8%A7%D9%84%D9%85%D8%B3%D8%AA%D8%AE%D8%AF%D9%85%D9%88%D9%86/%D8%B4%D9%83%D8%A7%D9%88%D9%89-%D8%AE%D8%AF%D9%85%D8%A7%D8%AA-%D8%A7%D9%84%D8%A7%D8%AA%D8%B5%D8%A7%D9%84%D8%A7%D8%AA/%D8%B7%D8%B1%D9%82-%D8%A7%D9%84%D8%AA%D9%88%D8%A7%D8%B5%D9%84-%D9%85%D8%B9-%D8%A7%D9%84%D8%AC%D9%87%D8%A7%D8%B2/"

    const val USER_GUIDE_URL_AR = "https://regulator.example/wp-content/uploads/myapp/news_ar.pdf"
    const val USER_GUIDE_URL = "https://regulator.example/wp-content/uploads/myapp/news_en.pdf"

    const val CONTACT_DEAF_URL_AR = "https://www.regulator.example/ar/%d8%a7%d9%84%d9%85%d8%b3%d8%aa%d8%ae%d8%af%d9%85%d9%88%d9%86/%d8%b4%d9%83%d8%a7%d9%88%d9%89-%d8%ae%d8%af%d9%85%d8%a7%d8%aa-%d8%a7%d9%84%d8%a7%d8%aa%d8%b5%d8%a7%d9%84%d8%a7%d8%aa/%d8%a7%d9%84%d8%aa%d9%88%d8%a7%d8%b5%d9%84-%d9%85%d8%b9-%d8%b0%d9%88%d9%8a-%d8%a7%d9%84%d9%87%d9%85%d9%85/"
    const val CONTACT_DEAF_URL_EN = "https://www.regulator.example/en/consumers/telecom-services-complaints/communication-with-deaf-and-mute/"
    const val ELECTROMAGNATIC_AR = "https://www.regulator.example/ar/%D8%A7%D9%84%D9%85%D8%B3%D8%AA%D8%AE%D8%AF%D9%85%D9%88%D9%86/%D8%AC%D9%88%D8%AF%D8%A9-%D8%A7%D9%84%D8%AE%D8%AF%D9%85%D8%A7%D8%AA/%D8%A7%D9%84%D8%A7%D8%B3%D8%AA%D8%B9%D9%84%D8%A7%D9%85/"
    const val ELECTROMAGNATIC_EN = "https://www.regulator.example/ar/%D8%A7%D9%84%D9%85%D8%B3%D8%AA%D8%AE%D8%AF%D9%85%D9%88%D9%86/%D8%AC%D9%88%D8%AF%D8%A9-%D8%A7%D9%84%D8%AE%D8%AF%D9%85%D8%A7%D8%AA/%D8%A7%D9%84%D8%A7%D8%B3%D8%AA%D8%B9%D9%84%D8%A7%D9%85/"
    const val EG_ARTC_AR = "https://www.regulator.example/wp-content/uploads/myapp/eg-atrc/eg-atrc-ar.pdf"
    const val EG_ARTC_EN = "https://www.regulator.example/wp-content/uploads/myapp/eg-atrc/eg-atrc-en.pdf"
    const val IOT_AR = "https://www.regulator.example/wp-content/uploads/myapp/Egyptian_IoT_forum/Egyptian_IoT_forum_AR.pdf"
    const val IOT_EN = "https://www.regulator.example/wp-content/uploads/myapp/Egyptian_IoT_forum/Egyptian_IoT_forum_EN.pdf"
    /**
     * Both variants point at the same host on port 3000 and differ only in the lang query value.
     */
    const val QUALITY_MAPS_URL_EN = "https://qos.regulator.example:3000/?lang=en"
    const val QUALITY_MAPS_URL_AR = "https://qos.regulator.example:3000/?lang=ar"

    // Speed test
    const val SPEED_TEST_URL = "http://speedtest.regulator.example/"
    /**
     * These two endpoints are on speedtest.net, apart from SPEED_TEST_URL on the regulator's own
     * host.
     */
    const val SPEED_TEST_CONFIG_URL = "https://www.speedtest.net/speedtest-config.php"
    const val SPEED_TEST_SERVERS_URL = "https://www.speedtest.net/speedtest-servers-static.php"

    // NTRA Contact
    const val NTRA_EMAIL = "info@regulator.example"

    // NTRA social media
    const val FB_URL = "https://www.facebook.com/regulatorexample"
    const val TWITTER_URL = "https://x.com/regulatorexample"
    const val LINKEDIN_URL = "https://linkedin.com/company/regulatorexample"

    /**
     * The build type is compared without regard to case. A "release" or "Release" build gives an
     * empty suffix, and any other build type gives "-release".
     */
    private val postFix = if (BuildConfig.BUILD_TYPE.equals("release", ignoreCase = true)) "" else "-release"

    /**
     * The result depends on postFix: a release build subscribes to "all", while for example a
     * debug build gets "all-release". The same applies to the two topics below.
     */
    val FIREBASE_TOPIC_ALL = "all" + postFix
    val FIREBASE_TOPIC_ANDROID = "android" + postFix
    val HUAWEI_TOPIC_ANDROID = "android_huawei" + postFix

    /**
     * Group 2 captures exactly six digits after "code:" and any whitespace, which may include line
     * breaks. A code with fewer than six digits does not match.
     */
    val SMS_OTP_REGX = Regex(".*([\\w\\s]+) code:\\s*(\\d{6}).*")
    const val SMS_SENDER_ADDRESS = "MyNTRA"
    /**
     * Declared order fixes ordinal() and values(): ALL is 0, then VODAFONE through WE are 1 to 4.
     * Inserting or reordering entries shifts those numbers.
     */
    enum class Operators(){ALL,VODAFONE,ORANGE,ETISALAT,WE}
    const val CALL_CENTER="155"
     const val HUAWEI_ID="YOUR_HUAWEI_APP_ID"
    const val MY_SERVICES_URL = "https://digital.regulator.example/Requests/ServiceRequests"
    const val PRIVACY_POLICY_LINK_AR = "https://portal.regulator.example/privacy-policy/ar"
    const val PRIVACY_POLICY_LINK = "https://portal.regulator.example/privacy-policy/en"

    const val NEWS_URL_AR = "https://regulator.example/ar/media-center/news/"
    const val NEWS_URL = "https://regulator.example/en/media-center/news/"
    /**
     * One comma-separated string with no spaces. Splitting on "," yields four numbers in
     * international form, each with a leading "+".
     */
    const val WHATSAPP_CONTACTS = "+200000000001,+200000000002,+200000000003,+200000000004"

}
