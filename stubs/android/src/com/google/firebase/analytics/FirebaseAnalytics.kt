// Stand-in for Firebase Analytics (firebase-analytics): the served client sends to Google's servers.
// This one records events and user properties in memory and sends nothing.
package com.google.firebase.analytics

import android.os.Bundle
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseAnalytics {

    /** One logged event: its name and a copy of its parameters as they were when logged. */
    class Event(val name: String, val params: Bundle)

    val events: MutableList<Event> = CopyOnWriteArrayList()
    val userProperties: MutableMap<String, String> = ConcurrentHashMap()

    fun logEvent(name: String, params: Bundle?) {
        events.add(Event(name, if (params == null) Bundle() else Bundle(params)))
    }

    /** A null value clears the property. */
    fun setUserProperty(name: String, value: String?) {
        if (value == null) userProperties.remove(name) else userProperties[name] = value
    }
}
