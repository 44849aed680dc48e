/*
 * Holds the fixed strings for analytics reporting in one object, so callers share one spelling of
 * each string. The EVENT_ constants are event names. The _PARAM constants are parameter keys, and
 * the rest are sample parameter values such as the OS name and the outcome of a status. Every
 * member is a compile-time const, so each use site inlines the literal. Renaming a constant in
 * Kotlin is safe, but editing a string changes what gets reported.
 */
package eg.gov.tra.util

object AnalyticsConstants {
    /**
     * The event names mix CamelCase with underscores ("HW_Assembly", "VSAT_Services",
     * "OTP_Request_Message"). Each string is sent exactly as written, so keep its case and
     * spelling.
     */
    const val EVENT_LOGIN = "Login"
    const val EVENT_GUEST_LOGIN = "GuestLogin"
    const val EVENT_REGISTER = "Register"

    const val EVENT_MARKET_OVERVIEW = "MarketOverview"
    const val EVENT_NEWS = "News"
    const val EVENT_FIXED_SERVICES = "FixedServices"
    const val EVENT_MARITIME_SERVICES = "MaritimeServices"
    const val EVENT_AVIATION_SERVICES = "AviationServices"
    const val EVENT_QUALITY_MAP = "QualityMap"
    const val EVENT_COMPLAINTS_LINK = "ComplaintsLink"
    const val EVENT_WIRELESS_BROADBAND = "WirelessBroadband"
    const val EVENT_PORTABLE_SERVICES = "PortableServices"
    const val EVENT_AMATEUR_WIRELESS = "AmateurWireless"
    const val EVENT_CUSTOM_CLEARANCE = "CustomClearance"
    const val EVENT_IMPORTER_PERMITS = "ImporterPermits"
    const val EVENT_OPERATOR_APP = "OpApp"
    const val EVENT_CORP_PACK = "CorpPack"
    const val EVENT_PERS_PACK = "PersPack"
    const val EVENT_POS = "OpPOS"
    const val EVENT_HW_ASSEMBLY = "HW_Assembly"
    const val EVENT_IMPORTANT_CODES = "ImportantCodes"
    const val EVENT_IMPORTANT_NUMS = "ImportantNums"
    const val EVENT_SATALLITE_NEWS = "SatalliteNews"
    const val EVENT_VSAT_SERVICES = "VSAT_Services"
    const val EVENT_TRANS_MOB_NUM = "TransMobNum"
    const val EVENT_TELECOM_DEV = "TelecomDev"
    const val EVENT_SPEED_TEST = "SpeedTest"
    const val EVENT_OTP_REQUEST_MESSAGE = "OTP_Request_Message"
    const val EVENT_CYBER_AWARENESS = "CyberAwareness"
    const val EVENT_SERVICES = "Services"
    const val EVENT_CREATE_COMPLAINT = "CreateComplaint"
    const val EVENT_MY_WALLETS = "MyWallets"
    const val EVENT_MY_TARIFF = "MyTariff"
    const val EVENT_MY_REQUESTS = "MyRequests"
    const val EVENT_MY_NUMBERS = "MyNumbers"
    const val EVENT_VAS_CANCEL = "VAS_Cancel"
    const val EVENT_CANCEL_WALLET = "CancelWallet"


    const val MOBILE_TYPE_PARAM = "MobileType"
    const val OS_PARAM = "OS"
    /**
     * Despite the PARAM suffix, these two hold values ("Android" and "Android-huawei_dev") rather
     * than keys.
     */
    const val OS_ANDROID_PARAM = "Android"
    const val OS_ANDROID_HUAWEI_PARAM = "Android-huawei_dev"
    const val OPERATOR_APP_PARAM = "ApplicationName"
    const val POS_PROVIDER_PARAM = "ProviderName"
    const val SPEED_TEST_PARAM = "VendorName"

    const val GUEST_PARAM = "Guest"
    const val OPERATOR_CODE_PARAM = "OperatorCode"

    const val OTP_OPERATION_PARAM = "Operation"
    /**
     * Holds the same text as EVENT_CANCEL_WALLET, so the two compare equal as strings.
     */
    const val CANCEL_WALLET = "CancelWallet"

    /**
     * STATUS_PARAM is a key, and the two strings after it are its sample values, "Success" and
     * "Fail".
     */
    const val STATUS_PARAM = "Status"
    const val STATUS_MESSAGE_SUCCESS = "Success"
    const val STATUS_MESSAGE_FAILED = "Fail"

    const val REGISTRATION="Registration"

}
