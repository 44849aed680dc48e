/*
 * Renders one editable input row per tariff service item, plus an option dropdown when the item
 * has options, and writes edits straight back into the items in mValues (value, query.values and
 * query.keys). The items are mutated in place, so the list is state this adapter shares with
 * whoever supplied it. Rows validate as the user types and when a field loses focus. isValidInputs
 * validates every row at once, stores an ErrorType per position in mErrorsPos and rebinds the
 * failing rows so bind can show their errors.
 */
package eg.gov.tra.ui.mainscreen.users.mytariff.adapters

import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import eg.gov.tra.R
import eg.gov.tra.data.model.TariffServiceDataItem
import eg.gov.tra.data.model.TariffSubQuery
import eg.gov.tra.databinding.ItemTariffServiceInputBinding
import eg.gov.tra.util.extensions.afterTextChanged
import java.util.regex.Pattern

/**
 * A null mValues gives zero rows. mEnableFields is read only during bind, so a change shows on a
 * row only after it is rebound.
 */
class TariffServiceInputsAdapter(val mValues: List<TariffServiceDataItem>?, var mEnableFields: Boolean = true) : RecyclerView.Adapter<TariffServiceInputsAdapter.ViewHolder>() {

    /**
     * Keyed by adapter position. Only isValidInputs fills it, clearing it first, and bind reads it
     * only for positions it contains.
     */
    val mErrorsPos = mutableMapOf<Int, ErrorType>()

    sealed class ErrorType {
        object NoError : ErrorType()
        object Required : ErrorType()
        object Regex : ErrorType()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemTariffServiceInputBinding.bind(view)

        fun bind(position: Int) {
            mValues?.let { _data ->
                binding.apply {
                    tvLabel.text = _data[position].label
                    val etInput = binding.etInput
                    etInput.hint = _data[position].title
                    // The type is compared ignoring case. A "number" item takes only digits and
                    // dots; any other type becomes plain text.
                    if (_data[position].type.equals("number", ignoreCase = true)) {
                        etInput.inputType = InputType.TYPE_CLASS_NUMBER
                        etInput.keyListener = DigitsKeyListener.getInstance("0123456789.")
                    } else {
                        etInput.inputType = InputType.TYPE_CLASS_TEXT
                    }
                    etInput.isEnabled = mEnableFields

                    etInput.setText(_data[bindingAdapterPosition].value)
                    etInput.afterTextChanged {
                        // The callback captures the bind-time position, so it ignores events once
                        // the holder's current position differs, as happens after the holder is
                        // recycled for another row.
                        if (position == bindingAdapterPosition) {
                            val tariffItem = _data[bindingAdapterPosition]
                            // Blank text, including whitespace only, is stored as an empty values
                            // list and an empty value, so the item counts as empty for the
                            // required check.
                            _data[bindingAdapterPosition].query.values = if (it.isBlank()) listOf() else listOf(it)
                            _data[bindingAdapterPosition].value = if (it.isBlank()) "" else it
                            // Typing only ever clears the error and never sets one; errors are set
                            // on focus loss or after isValidInputs.
                            if (validateInput(tariffItem) == ErrorType.NoError) {
                                tilInputData.error = null
                            }
                            if (it.isNotBlank()) {
                                tilInputData.error = null
                            }
                        }
                    }
                    etInput.setOnFocusChangeListener { _, hasFocus ->
                        if (position == bindingAdapterPosition) {
                            val tariffItem = _data[bindingAdapterPosition]
                            // On focus loss, a blank field on a required item gets the required
                            // message with the label. Otherwise the regex must fully match the
                            // stored value (Pattern.matches): regex "\\d{3}" with value "12a"
                            // shows errorMsg.
                            if (!hasFocus) {
                                tilInputData.error =
                                    if (etInput.text.toString().isBlank() && tariffItem.isRequired)
                                        etInput.context.getString(R.string.input_required, _data[position].label)
                                    else if (tariffItem.regex.isNotBlank() && !tariffItem.value.isNullOrBlank()) {
                                        if (Pattern.matches(_data[bindingAdapterPosition].regex, tariffItem.value!!))
                                            null
                                        else {
                                            tariffItem.errorMsg
                                        }
                                    } else
                                        null
                            }
                        }
                    }
                    // Restore validation errors when the item is rebound.
                    if (mErrorsPos.containsKey(position)) {
                        // The item is validated again against its current value, so an error the
                        // user has fixed since isValidInputs is not shown again. Otherwise the
                        // stored ErrorType picks the message, and Required shows only if the item
                        // is still required.
                        val hasError = if (validateInput(_data[position]) == ErrorType.NoError) ErrorType.NoError else mErrorsPos[position]
                        val errorMsg = if (hasError == ErrorType.NoError || hasError == null) null
                        else when (hasError) {
                            ErrorType.Required -> {
                                if (_data[position].isRequired) etInput.context.getString(R.string.input_required, _data[position].label) else null
                            }
                            ErrorType.Regex -> _data[position].errorMsg
                            else -> throw NoWhenBranchMatchedException()
                        }
                        tilInputData.error = errorMsg
                    }

                    binding.apply {
                        // The options views start hidden each bind, so a recycled row does not
                        // keep options from another item.
                        tvOptionsLabel.visibility = View.GONE
                        tilOptions.visibility = View.GONE
                        _data[bindingAdapterPosition].options?.let {
                            val tariffOptionsData = it
                            val optionsList = tariffOptionsData.list
                            if (!optionsList.isNullOrEmpty()) {
                                tilOptions.visibility = View.VISIBLE
                                tvOptionsLabel.visibility = View.VISIBLE
                                tvOptionsLabel.text = tvOptionsLabel.context.getString(R.string.tariff_options, _data[position].label)
                                val mOptions = optionsList.map { it.label }
                                val optionsAdapter = ArrayAdapter(spOptions.context, R.layout.spinner_item, mOptions)
                                spOptions.setAdapter(optionsAdapter)
                                // indexOfFirst returns -1 when no option's keys equal query.keys,
                                // and coerceAtLeast(0) turns that into the first option. If the
                                // third option matches, selected is 2.
                                val selected = optionsList.indexOfFirst { it.keys == _data[bindingAdapterPosition].query.keys }.coerceAtLeast(0)
                                spOptions.setText(mOptions[selected], false)
                                spOptions.setOnItemClickListener { _, _, pos, _ ->
                                    _data[bindingAdapterPosition].query.keys = optionsList[pos].keys
                                }
                                // The stored option, or else the first one, is preselected, so its keys go
                                // into the query even if the user never opens the list.
                                _data[bindingAdapterPosition].query.keys = optionsList[selected].keys
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemTariffServiceInputBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = mValues?.size ?: 0

    // Pair.first => whether all inputs passed validation.
    // Pair.second => Query data including inputs and inputs with options.
    fun isValidInputs(): Pair<Boolean, List<TariffSubQuery>> {
        // Clearing first keeps positions from an earlier call from surviving into this one.
        mErrorsPos.clear()
        var result = true
        val queries = mutableListOf<TariffSubQuery>()
        mValues?.let {
            for ((pos, item) in it.withIndex()) {
                val error = validateInput(item)
                mErrorsPos[pos] = error
                // Every item is validated even after a failure, so all errors are recorded and all
                // queries collected. result stays false once any item fails.
                result = result && error == ErrorType.NoError
                // Each item's query is added whether it is valid or not, so the list lines up with
                // mValues by index.
                queries += item.query
                // Only failing rows are rebound, and that rebind shows the error just stored in
                // mErrorsPos.
                if (error != ErrorType.NoError) notifyItemChanged(pos)
            }
        }
        return Pair(result, queries)
    }

    /**
     * Required takes priority. The regex runs only on a non-empty value, and the two checks
     * differ: required uses isNullOrBlank, regex uses isNullOrEmpty. So on an optional item, value
     * "  " with regex "\\d+" gives Regex.
     */
    fun validateInput(tariffItem: TariffServiceDataItem): ErrorType {
        return when {
            tariffItem.value.isNullOrBlank() && tariffItem.isRequired -> ErrorType.Required
            tariffItem.regex.isNotBlank() && !tariffItem.value.isNullOrEmpty() -> if (Pattern.matches(tariffItem.regex, tariffItem.value!!)) ErrorType.NoError else ErrorType.Regex
            else -> ErrorType.NoError
        }
    }
}
