// Stand-in for Firebase's ktx entry point (firebase-common-ktx): the served Firebase clients reach
// Google's servers, which no run here may; the other stubs hang their accessors on this object.
package com.google.firebase.ktx

import android.content.Context

object Firebase

/** Nothing to set up: the stand-ins need no app instance, keys or servers. */
@Suppress("UNUSED_PARAMETER")
fun Firebase.initialize(context: Context) {
}
