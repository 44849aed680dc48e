package eg.gov.tra.util.network

import androidx.lifecycle.LiveData

/**
 * Connectivity changes, posted by the application's network callback.
 */
object NetworkEvents : LiveData<Event>() {
    fun notify(event: Event) = postValue(event)
}
