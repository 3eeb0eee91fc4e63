/*
 * Runs one maintenance job chosen by kind and casts target to the object that job needs. The
 * result is a long. The cache cleanup, plain callback and ping jobs always return -1. Pruning
 * returns 0 after it evicts a connection. Otherwise it returns a wait in nanoseconds until the
 * oldest idle connection reaches the keep-alive limit. It returns keepAliveDurationNs when only
 * busy connections exist, and -1 when the pool holds none.
 */
package app.io

import app.concurrent.NamedRunnable
import app.connection.ConnectionPool
import app.http2.Http2Connection
import app.stream.BlackholeSink
import app.stream.buffer
import app.util.closeQuietly
import java.io.IOException
import java.net.Socket
import okhttp3.internal.cache.DiskLruCache
import okhttp3.internal.connection.RealConnection

class ScheduledTask(
        @JvmField val target: Any,
        name: String,
        @JvmField val kind: Int
) : NamedRunnable(name, true) {

    /**
     * Same as the primary constructor, taking name before target.
     */
    constructor(name: String, target: Any, kind: Int) : this(target, name, kind)

    // kind picks the job: 0 cache cleanup, 1 plain callback, 2 idle connection pruning, else ping
    override fun runOnce(): Long = when (kind) {
        0 -> cleanupCache()
        // The callback's Unit result is discarded and -1 returned.
        1 -> (target as () -> Unit)().let { -1L }
        2 -> pruneIdleConnections()
        else -> writePing()
    }

    private fun writePing(): Long {
        val connection = target as Http2Connection
        try {
            connection.writer.ping(2, 0, false)
        } catch (e: IOException) {
            // A failed ping write fails the whole connection instead of escaping the task.
            connection.failConnection(e)
        }

        return -1L
    }

    private fun cleanupCache(): Long {
        val cache = target as DiskLruCache
        synchronized(cache) {
            // The check runs under the cache's lock, so a concurrent close cannot slip between it
            // and the trim.
            if (!cache.initialized || cache.closed) return -1L

            try {
                cache.trimToSize()
            } catch (_: IOException) {
                // A failed trim is only recorded; the journal rebuild below is still attempted.
                cache.mostRecentTrimFailed = true
            }

            try {
                if (cache.journalRebuildRequired()) {
                    cache.rebuildJournal()
                    cache.redundantOpCount = 0
                }
            } catch (e: IOException) {
                cache.mostRecentRebuildFailed = true
                // After a failed rebuild, later journal writes go to a buffered BlackholeSink
                // instead of the old writer.
                cache.journalWriter = BlackholeSink().buffer()
            }

        }

        return -1L
    }

    private fun pruneIdleConnections(): Long {
        val connectionPool: ConnectionPool = target as ConnectionPool
        val nowNs: Long = System.nanoTime()

        // Starting at Long.MIN_VALUE lets the first idle connection always become the longest.
        var longestIdleDurationNs = Long.MIN_VALUE
        var longestIdleConnection: RealConnection? = null
        var inUseConnectionCount = 0
        var idleConnectionCount = 0

        for (connection in connectionPool.connections) {
            synchronized(connection) {
                // A connection with any allocation at nowNs counts as busy; otherwise its idle
                // time is nowNs minus idleAtNs.
                if (connectionPool.allocationCount(connection, nowNs) > 0) {
                    inUseConnectionCount++
                } else {
                    idleConnectionCount++
                    val idleDurationNs: Long = nowNs - connection.idleAtNs
                    if (idleDurationNs > longestIdleDurationNs) {
                        longestIdleDurationNs = idleDurationNs
                        longestIdleConnection = connection
                    } else {
                        Unit
                    }
                }
            }
        }

        // Evicts when the longest idle connection has reached keep-alive, or when more than 5 are
        // idle regardless of age.
        return when {
            longestIdleDurationNs >= connectionPool.keepAliveDurationNs
                    || idleConnectionCount > 5 -> {

                synchronized(longestIdleConnection as RealConnection) {
                    // These are rechecked under the connection's lock. If a call attached, or
                    // idleAtNs changed since the scan, eviction is abandoned and the task returns
                    // 0.
                    if (longestIdleConnection.calls.isNotEmpty()) return 0
                    if (longestIdleConnection.idleAtNs + longestIdleDurationNs != nowNs) return 0

                    // The connection is marked before removal so that no new exchange starts on it
                    // while its socket is closed outside the lock.
                    longestIdleConnection.noNewExchanges = true
                    connectionPool.connections.remove(longestIdleConnection)
                }

                closeQuietly(longestIdleConnection.socket as Socket)

                // Once the last connection is gone, the pool's queued tasks are cancelled.
                if (connectionPool.connections.isEmpty()) connectionPool.taskQueue.cancelAll()

                0
            }

            // Example: keep-alive 300 s, longest idle 100 s, two idle connections gives 200 s in
            // nanoseconds.
            idleConnectionCount > 0 -> connectionPool.keepAliveDurationNs - longestIdleDurationNs

            // With only busy connections, the task waits a full keep-alive period.
            inUseConnectionCount > 0 -> connectionPool.keepAliveDurationNs
            else -> -1
        }
    }
}
