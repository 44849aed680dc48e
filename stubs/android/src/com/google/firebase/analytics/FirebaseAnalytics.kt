// Stand-in for Firebase Analytics (firebase-analytics): the served client sends to Google's servers.
// This one records events in memory and sends nothing.
package com.google.firebase.analytics

import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseAnalytics {

    /** One logged event: its name and a copy of its parameters as they were when logged. */
    class Event(val name: String, val params: Bundle)

    val events: MutableList<Event> = CopyOnWriteArrayList()

    fun logEvent(name: String, params: Bundle?) {
        events.add(Event(name, if (params == null) Bundle() else Bundle(params)))
    }

    /** Sends nothing; nothing here reads user properties. */
    fun setUserProperty(name: String, value: String?) {
    }
}
