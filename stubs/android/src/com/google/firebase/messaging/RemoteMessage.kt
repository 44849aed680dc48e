// Stand-in for firebase-messaging's RemoteMessage: a push message's data payload and optional
// notification (title/body), built with the Builder or the constructor.
package com.google.firebase.messaging

class RemoteMessage(
    val data: Map<String, String>,
    val notification: Notification? = null,
    val to: String? = null
) {

    class Notification(val title: String?, val body: String?)

    class Builder(private val to: String) {
        private val data = LinkedHashMap<String, String>()

        fun addData(key: String, value: String?): Builder = apply {
            if (value == null) data.remove(key) else data[key] = value
        }

        fun setData(data: Map<String, String>): Builder = apply {
            this.data.clear()
            this.data.putAll(data)
        }

        fun clearData(): Builder = apply { data.clear() }

        fun build(): RemoteMessage = RemoteMessage(LinkedHashMap(data), null, to)
    }
}
