/*
 * Keys and values one tariff form input adds to the query.
 */
package eg.gov.tra.data.model

import java.io.Serializable

data class TariffSubQuery(
    var values: List<String> = listOf(),
    var keys: List<String> = listOf()
) : Serializable
