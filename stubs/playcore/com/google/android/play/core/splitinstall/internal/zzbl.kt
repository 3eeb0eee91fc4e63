// Stand-in for the one monolithic Play Core class the code names that the served Play artifacts
// (app-update, core-common) don't hold: the internal error thrown when a reflective call fails.
package com.google.android.play.core.splitinstall.internal

class zzbl(message: String, cause: Throwable?) : RuntimeException(message, cause)
