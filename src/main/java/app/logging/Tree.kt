package app.logging

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter

/**
 * Base logger: formats a message, appends the stack trace of an optional throwable
 * and passes the result to [log].
 */
internal abstract class Tree constructor() {
    /** One-time tag for the next logging call on the current thread. */
    val threadTag = ThreadLocal<String>()

    /**
     * Returns the one-time tag at most once: reading it also clears it, so the next call on this
     * thread gets null unless the tag is set again.
     */
    open fun nextTag(): String? = threadTag.get()?.also { threadTag.remove() }

    open fun logThrowable(t: Throwable) {
        prepareLog(Log.ERROR, t, null)
    }

    @Suppress("unused")
    open fun error(message: String?, vararg args: Any) {
        prepareLog(Log.ERROR, null, message, *args)
    }

    open fun info(message: String?, vararg args: Any) {
        prepareLog(Log.INFO, null, message, *args)
    }

    @Suppress("unused")
    open fun warn(vararg args: Any) {
        prepareLog(Log.WARN, null, "Multiple observers registered but only one will be notified of changes.", *args)
    }

    open fun verbose(message: String?, vararg args: Any) {
        prepareLog(Log.VERBOSE, null, message, *args)
    }

    open fun debug(message: String?, vararg args: Any) {
        prepareLog(Log.DEBUG, null, message, *args)
    }

    /**
     * A null or empty message with no throwable logs nothing, and with a throwable only its stack
     * trace is logged. Arguments are formatted only when some are passed, so a '%' in a message
     * with no arguments is printed as it is.
     */
    fun prepareLog(priority: Int, t: Throwable?, message: String?, vararg args: Any) {
        // Consume tag even when message is not loggable so that next message is correctly tagged.
        val tag = nextTag()

        val log = when {
            message == null || message.isEmpty() -> {
                if (t == null) return // Swallow message if it's null and there's no throwable.

                getStackTraceString(t)
            }
            else -> {
                val formatted = if (args.isNotEmpty()) formatLog(message, *args) else message
                // The stack trace goes on its own line after the formatted message.
                if (t != null) formatted + "\n" + getStackTraceString(t) else formatted
            }
        }
        log(priority, tag, log)
    }

    private fun formatLog(message: String, vararg args: Any): String {
        return String.format(message, *args)
    }

    private fun getStackTraceString(t: Throwable): String {
        // 256 is only a starting capacity; the writer grows for longer traces.
        val sw = StringWriter(256)
        val pw = PrintWriter(sw, false)
        t.printStackTrace(pw)
        pw.flush()
        return sw.toString()
    }

    /** Write a log message to its destination. Called for all level-specific methods by default. */
    abstract fun log(priority: Int, tag: String?, message: String)

}
