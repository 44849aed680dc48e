/*
 * Connectivity came back or was lost; both cases are singletons.
 */
package eg.gov.tra.util.network

sealed class Event {
    object ConnectivityAvailable : Event()
    object ConnectivityLost : Event()
}
