package app.http

import io.reactivex.rxjava3.plugins.RxJavaPlugins

/** Hands undeliverable errors to RxJava's global error handler. */
object RxPlugins {
    @JvmStatic
    fun onError(error: Throwable) = RxJavaPlugins.onError(error)
}
