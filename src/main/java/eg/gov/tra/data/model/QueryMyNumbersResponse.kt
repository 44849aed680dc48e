package eg.gov.tra.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Payload of the my-numbers query; travels to the result screen in a Bundle.
 */
@Parcelize
class QueryMyNumbersResponse : Parcelable
