/*
 * Declares a string-keyed store for values of any type with a lifetime per entry, where reading a
 * value and checking whether it has expired are separate calls.
 */
package works.temper.quatavan.core.cache

import java.util.concurrent.TimeUnit

interface Cache  {
    fun <T> put(cachingId: String, cacheObject: T)
    /**
     * Expiration is in seconds; the default is one hour, 3600.
     */
    fun <T> put(cachingId: String, expirationTime: Long = TimeUnit.HOURS.toSeconds(1), cacheObject: T)
    fun <T> retrieve(cachingId: String): T?
    fun contains(cachingId: String): Boolean
    fun isExpired(cachingId: String): Boolean
    fun remove(cachingId: String)
    fun clear()
}
