/*
 * Holds one test server's details, with every field mutable and defaulting to empty or zero.
 */
package eg.gov.tra.ui.speedTest.test

data class TestServer(
    var uploadAddress: String = "",
    var name: String = "",
    var country: String = "",
    var cc: String = "",
    var sponsor: String = "",
    var lat: String = "",
    var lon: String = "",
    var host: String = "",
    var distance: Double = 0.0,
)
