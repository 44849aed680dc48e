/*
 * Pairs a tariff query's aggregation string with its subqueries list, which is read from the
 * lowercase "subqueries" JSON key.
 */
package eg.gov.tra.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TariffQuery(
    @SerializedName("aggregation")
    val aggregation: String = "",
    @SerializedName("subqueries")
    var subQueries: List<TariffSubQuery> = listOf()
):Serializable
