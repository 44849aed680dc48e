// Stand-in for firebase-config's FirebaseRemoteConfigSettings (not served): the fetch settings the app
// builds; the stand-in enforces no fetch interval.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor() {

    class Builder {
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60L

        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings()
    }
}
