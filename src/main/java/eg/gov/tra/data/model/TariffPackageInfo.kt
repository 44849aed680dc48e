/*
 * Holds a tariff package's name and description in Arabic and English, each mapped to its JSON
 * key, defaulting to an empty string and marked Serializable.
 */
package eg.gov.tra.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TariffPackageInfo(
    @SerializedName("descriptionAr")
    val descriptionAr: String = "",
    @SerializedName("descriptionEN")
    val descriptionEN: String = "",
    @SerializedName("nameAR")
    val nameAR: String = "",
    @SerializedName("nameEN")
    val nameEN: String = ""
):Serializable
