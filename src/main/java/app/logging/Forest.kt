/*
 * Fans every logging call out to each tree in Timber.c. plant appends a tree to Timber.b while
 * holding that list's lock, then rebuilds Timber.c as a fresh array copy, so the loops iterate a
 * snapshot rather than the list itself.
 */
package app.logging

import timber.log.Timber

internal class Forest : Tree() {
    override fun logThrowable(t: Throwable) {
        for (tree in Timber.c) tree.logThrowable(t)
    }

    override fun error(message: String?, vararg args: Any) {
        for (tree in Timber.c) tree.error(message, *args)
    }

    override fun info(message: String?, vararg args: Any) {
        for (tree in Timber.c) tree.info(message, *args)
    }

    override fun warn(vararg args: Any) {
        for (tree in Timber.c) tree.warn(*args)
    }

    override fun verbose(message: String?, vararg args: Any) {
        for (tree in Timber.c) tree.verbose(message, *args)
    }

    override fun debug(message: String?, vararg args: Any) {
        for (tree in Timber.c) tree.debug(message, *args)
    }

    /**
     * No level method above reaches this, because each one forwards to the planted trees instead
     * of calling prepareLog.
     */
    override fun log(priority: Int, tag: String?, message: String) {
        throw AssertionError()
    }

    fun plant(tree: Tree) {
        require(tree !== this) { "Cannot plant Timber into itself." }
        synchronized(Timber.b) {
            Timber.b.add(tree)
            Timber.c = Timber.b.toTypedArray()
        }
    }

    /** Set a one-time tag on every planted tree for the next logging call. */
    fun setTagAll(tag: String) {
        // The tag is stored in a ThreadLocal, so only the next call made on this thread uses it,
        // once per tree, before nextTag removes it.
        for (tree in Timber.c) tree.threadTag.set(tag)
    }
}
