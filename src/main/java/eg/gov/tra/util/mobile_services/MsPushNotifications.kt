/*
 * Push messaging: setup, topic subscriptions and a suspending token lookup.
 */
package eg.gov.tra.util.mobile_services

interface MsPushNotifications {
    fun init()
    fun subscribeToTopics()
    fun subscribeToTopic(topic: String)
    fun unsubscribeFromTopic(topic: String)
    suspend fun getMessagingToken(): String
}
