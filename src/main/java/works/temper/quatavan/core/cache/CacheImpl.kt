/*
 * Stores values in a thread-safe in-memory map keyed by string. Each value is wrapped with an
 * expiry time computed when it is stored. Expired entries stay in the map until remove or clear is
 * called. Callers check isExpired and call put again, which replaces whatever was stored under
 * that key.
 */
package works.temper.quatavan.core.cache

import java.time.OffsetDateTime
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CacheImpl @Inject constructor() : Cache {

    private val cache: ConcurrentMap<String, CacheWrapper<*>> = ConcurrentHashMap()

    override fun <T> put(cachingId: String, cacheObject: T) {
        // The default lifetime is one hour, which is 3600 seconds.
        put(cachingId, TimeUnit.HOURS.toSeconds(1), cacheObject)
    }

    override fun <T> put(cachingId: String, expirationTime: Long, cacheObject: T) {
        cache[cachingId] = CacheWrapper(
            expirationTime = expirationTime,
            obj = cacheObject,
        )
    }

    override fun <T> retrieve(cachingId: String): T? {
        // Because of type erasure this cast is unchecked, so a wrong T fails later where the value
        // is used instead of returning null.
        val result = cache[cachingId]?.obj as? T

        return result
    }

    override fun contains(cachingId: String): Boolean {
        return cache.containsKey(cachingId)
    }

    override fun isExpired(cachingId: String): Boolean {
        // A key that is not in the map counts as expired.
        return cache[cachingId]?.isExpired() ?: true
    }

    override fun remove(cachingId: String) {
        cache.remove(cachingId)
    }

    override fun clear() {
        cache.clear()
    }

    inner class CacheWrapper<T>(private val expirationTime: Long, val obj: T) {

        /**
         * The expiry moment is fixed when the wrapper is built: an entry stored with 3600 expires
         * one hour later.
         */
        private val expirationDate: OffsetDateTime = OffsetDateTime.now().plusSeconds(expirationTime)

        /**
         * An expirationTime of -1 means the entry never expires.
         */
        fun isExpired(): Boolean = expirationTime != -1L && OffsetDateTime.now().isAfter(expirationDate)
    }
}
