/*
 * Models a tariff service node that can nest child services and keeps its service data and queries
 * as raw JSON strings. These strings are parsed on demand with a new Gson instance on each call,
 * so results are never cached.
 */
package eg.gov.tra.data.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import eg.gov.tra.util.AppLogger

import java.io.Serializable

data class TariffService(
        @SerializedName("childrenServices")
        val childrenServices: List<TariffService>?,
        @SerializedName("hasServiceData")
        val hasServiceData: Boolean = false,
        @SerializedName("parentId")
        val parentId: String = "",
        @SerializedName("queries")
        var queries: String? = null,
        @SerializedName("serviceData")
        val serviceData: String? = null,
        @SerializedName("serviceDataAr")
        val serviceDataAr: String? = null,
        @SerializedName("serviceDescription")
        val serviceDescription: String = "",
        @SerializedName("serviceDescriptionAr")
        val serviceDescriptionAr: String = "",
        @SerializedName("serviceDisplayType")
        val serviceDisplayType: String = "",
        @SerializedName("serviceId")
        val serviceId: String = "",
        @SerializedName("serviceTitle")
        val serviceTitle: String = "",
        @SerializedName("serviceTitleAr")
        val serviceTitleAr: String = "",
        @SerializedName("serviceType")
        val serviceType: String = ""
):Serializable {
        /**
         * Picks the Arabic or the English data string by the flag and decodes it into items.
         */
        fun getServiceDataItems(isArabic: Boolean): List<TariffServiceDataItem>{
                val json = if (isArabic) serviceDataAr else serviceData
                // Null, empty or whitespace-only JSON returns an empty list here, so Gson is never
                // handed blank input.
                if (json.isNullOrBlank()) return listOf()
                // The JSON must be a top-level array: it is decoded into an array and then wrapped
                // as a list.
                return Gson().fromJson(json, Array<TariffServiceDataItem>::class.java).asList()
        }
        // JVM name differs from the property getter of `queries` to avoid a signature clash
        @JvmName("getQueries_2")
        fun getQueries(): TariffQuery? {
                AppLogger.i("tariff", queries.toString())
               // Decodes the stored queries string into a TariffQuery.
               return Gson().fromJson(queries,TariffQuery::class.java)
        }
        /**
         * Decodes the caller-supplied JSON instead of the stored queries field.
         */
        fun getQueries(queryJson: String): TariffQuery? {
                AppLogger.i("tariff", queries.toString())
                return Gson().fromJson(queryJson, TariffQuery::class.java)
        }


}
