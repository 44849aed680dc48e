/*
 * Holds one tariff package as read from JSON by Gson, where each annotated property takes the
 * value of the key named in its annotation. The class is Serializable, so a whole package,
 * including its nested info list, can go through Java serialization as one object. Nullable quota
 * fields can hold an explicit null.
 */
package eg.gov.tra.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The operator property reads the JSON key packageOperator, not operator. subscriptionUrl has no
 * annotation, so Gson matches it by its field name. It has no default and must be given when the
 * class is built in code. Being a var, it can be set after the object is created.
 */
data class TariffPackage(
    @SerializedName("commercialNameAR")
    val commercialNameAR: String = "",
    @SerializedName("commercialNameEn")
    val commercialNameEn: String = "",
    @SerializedName("customerType")
    val customerType: String = "",
    @SerializedName("hasADSL")
    val hasADSL: Boolean = false,
    @SerializedName("internetQuota")
    val internetQuota: Double? = 0.0,
    @SerializedName("internetTariff")
    val internetTariff: Double = 0.0,
    @SerializedName("intraCorpCallsQuota")
    val intraCorpCallsQuota: Int? = null,
    @SerializedName("intraPkgCallsQuota")
    val intraPkgCallsQuota: Double? = 0.0,
    @SerializedName("offnetVoiceTariff")
    val offnetVoiceTariff: Double = 0.0,
    @SerializedName("onnetVoiceTariff")
    val onnetVoiceTariff: Double = 0.0,
    @SerializedName("packageOperator")
    val operator: String = "",
    @SerializedName("packageId")
    val packageId: Int = 0,
    @SerializedName("packagePrice")
    val packagePrice: Double = 0.0,
    @SerializedName("packageType")
    val packageType: String = "",
    @SerializedName("preferredCallsQuota")
    val preferredCallsQuota: Double? = 0.0,
    @SerializedName("rentalPeriod")
    val rentalPeriod: String = "",
    @SerializedName("smsquota")
    val smsquota: Int? = 0,
    @SerializedName("smstariff")
    val smstariff: Double = 0.0,
    @SerializedName("socialQuota")
    val socialQuota: Double? = 0.0,
    @SerializedName("subscriptionType")
    val subscriptionType: String = "",
    @SerializedName("tariffPackageInfoList")
    val tariffPackageInfoList: List<TariffPackageInfo> = emptyList(),
    @SerializedName("totalInternetQuota")
    val totalInternetQuota: Int = 0,
    @SerializedName("totalVoiceQuota")
    val totalVoiceQuota: Int = 0,
    @SerializedName("unitsQuota")
    val unitsQuota: Int = 0,
    @SerializedName("voiceAllNetQuota")
    val voiceAllNetQuota: Double? = 0.0,
    @SerializedName("voiceOffnetQuota")
    val voiceOffnetQuota: Double? = 0.0,
    @SerializedName("voiceOnnetQuota")
    val voiceOnnetQuota: Double? = 0.0,
    var subscriptionUrl: String,
) : Serializable
