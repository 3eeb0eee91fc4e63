/*
 * Blocks the caller by busy-waiting until responseCount equals the caller's request number, and
 * throws UsercentricsTimeoutException after 15 seconds.
 */
package app.timeout;

import com.usercentrics.sdk.errors.UsercentricsTimeoutException;

public final class TimeoutWaiter {
    public volatile int requestCount;
    public volatile int responseCount;

    public final void await() {
        // On the very first call this sets responseCount to 1 and req becomes 1, so that call
        // returns at once. Later calls wait for responseCount to reach their own number.
        if (requestCount == 0) responseCount = 1;
        requestCount++;
        int req = requestCount;
        long start = System.currentTimeMillis();

        // Spins until the matching response arrives or 15 seconds pass
        while (true) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed >= 15000) {
                // Counts the timed-out request as answered before throwing, so the counters
                // advance.
                responseCount++;
                throw sneakyThrow(new UsercentricsTimeoutException());
            }
            if (req == responseCount) break;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
