/*
 * Base type for deeplink handlers; equality and hashing go by concrete class, so a set keeps at
 * most one instance of each handler subclass.
 */
package works.temper.quatavan.core.deeplink

import android.app.Activity
import android.net.Uri

abstract class DeeplinkHandler {
    abstract fun isSatisfiedBy(deeplinkUri: Uri): Boolean
    abstract fun execute(activity: Activity, deeplinkUri: Uri)

    override fun hashCode(): Int = this::class.java.hashCode()

    override fun equals(other: Any?) = this::class.java == other?.javaClass
}
