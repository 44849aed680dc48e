package eg.gov.tra.data.model

import java.io.Serializable

/**
 * One input of a tariff service form; value holds what the user typed, query what it adds to the
 * tariff query, options the choices whose keys go into query.keys.
 */
data class TariffServiceDataItem(
    val label: String? = null,
    val title: String? = null,
    val type: String? = null,
    var value: String? = null,
    val query: TariffSubQuery = TariffSubQuery(),
    val isRequired: Boolean = false,
    val regex: String = "",
    val errorMsg: String? = null,
    val options: Options? = null
) : Serializable {
    data class Options(
        val list: List<Option>? = null
    ) : Serializable

    data class Option(
        val label: String? = null,
        val keys: List<String> = listOf()
    ) : Serializable
}
