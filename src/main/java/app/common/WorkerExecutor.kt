package app.common

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import kotlin.math.max
import kotlin.math.min

/**
 * Creates a fixed thread pool sized to one less than the available processors, kept between
 * two and four threads.
 *
 * @param forDownloader selects the name given to the pool's threads.
 */
fun createExecutor(forDownloader: Boolean): ExecutorService {
    val threadFactory = ThreadFactory { runnable ->
        Thread(runnable, if (forDownloader) "downloader" else "worker")
    }
    // Eight processors give min(7, 4) = 4 threads. Two processors give min(1, 4) = 1, which max
    // raises to 2.
    return Executors.newFixedThreadPool(
        max(2, min(Runtime.getRuntime().availableProcessors() - 1, 4)), threadFactory
    )
}
