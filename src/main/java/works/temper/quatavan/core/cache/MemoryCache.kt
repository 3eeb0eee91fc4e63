package works.temper.quatavan.core.cache

import com.github.michaelbull.result.Err

import java.util.NoSuchElementException
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class MemoryCache @Inject constructor(
    val cache: Cache
) {


    /**
     * Returns the stored value unless it is missing, expired or an Err, in which case it fetches,
     * stores and returns the new value.
     */
    suspend fun <T> put(
        id: String,
        expirationTime: Long = TimeUnit.HOURS.toSeconds(1),
        networkRetrievalFunc: suspend () ->  T
    ): T {
        // get result from our memory cache
        val cachedResult = cache.retrieve<Any?>(id)
        when {
            // An Err is stored but refetched on every call, so failures never stick.
            cache.isExpired(id) || cachedResult is Err<*> -> {
                // cached value invalid -> use network func
                val result = networkRetrievalFunc()

                cache.put(id, expirationTime, result)
            }
            // cachedResult is valid -> utilize it to provide data
        }
        // retrieve data from cache and return it
        return cache.retrieve<T>(id) ?: throw NoSuchElementException("Error retrieving $id from cache")
    }

    fun <T> overwrite(
        id: String,
        expirationTime: Long = TimeUnit.HOURS.toSeconds(1),
        cacheObject: T
    ) {
        cache.put(id, expirationTime, cacheObject)
    }

    fun remove(cachingId: String) {
        cache.remove(cachingId)
    }

    fun clear() {
        cache.clear()
    }

}
