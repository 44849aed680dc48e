/*
 * Each method passes tag, message and optional throwable to the Log level of the same name, after
 * the build check.
 */
package eg.gov.tra.util

import android.util.Log

/**
 * Logs only in debug and qc builds.
 */
object AppLogger {

    fun d(tag: String, msg: String, t: Throwable? = null) {
        if (Utils.isDebugOrQc()) Log.d(tag, msg, t)
    }

    fun i(tag: String, msg: String, t: Throwable? = null) {
        if (Utils.isDebugOrQc()) Log.i(tag, msg, t)
    }

    fun e(tag: String, msg: String, t: Throwable? = null) {
        if (Utils.isDebugOrQc()) Log.e(tag, msg, t)
    }
}
