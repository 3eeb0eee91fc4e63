/*
 * Creates one instance on the first getInstance call using that call's argument, and later calls
 * return it whatever argument they pass. A volatile read serves the fast path, and a synchronized
 * recheck ensures creation happens at most once.
 */
package works.temper.quatavan.core.util

// Thread safe singleton helper
open class SingletonHolder< out T: Any, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    @Volatile private var instance: T? = null

    fun getInstance(arg: A): T {
        val checkInstance = instance
        if (checkInstance != null) {
            return checkInstance
        }

        return synchronized(this) {
            val checkAgainInstance = instance
            if (checkAgainInstance != null) {
                checkAgainInstance
            } else {
                // The creator is dropped after use so the lambda and anything it captured can be
                // garbage-collected.
                val created = creator!!(arg)
                instance = created
                creator = null
                created
            }
        }
    }
}
