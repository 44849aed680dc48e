/*
 * Defines the states a speed-test screen can be in as a sealed hierarchy, so a `when` over them
 * can cover every case. Singleton objects mark phases, errors and endings, while data classes
 * carry readings.
 */
package eg.gov.tra.ui.speedTest

sealed class TestFormState {
    object Initial : TestFormState()
    object LoadServers : TestFormState()
    /**
     * Carries the chosen server's location and distance for the ping step.
     */
    data class PingSelectedServer(val location: String, val distance: Double) : TestFormState()
    object DownloadStarted : TestFormState()
    object UploadStarted : TestFormState()
    object DownloadError : TestFormState()
    object UploadError : TestFormState()
    object NoConnection : TestFormState()
    object ErrorLoadServers : TestFormState()

    data class PingRunning(val current: Double) : TestFormState()
    data class DownloadRunning(val current: Double) : TestFormState()
    data class UploadRunning(val current: Double) : TestFormState()
    /**
     * Holds both average and peak figures of a finished download.
     */
    data class DownloadFinished(val avg: Double, val max: Double) : TestFormState()
    data class UploadFinished(val avg: Double, val max: Double) : TestFormState()
    object Finished : TestFormState()
    object Cancelled : TestFormState()


}
