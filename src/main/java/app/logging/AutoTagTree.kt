package app.logging

import android.util.Log
import app.profile.screens.FirebaseLogger
import timber.log.Timber
import java.util.regex.Pattern

/**
 * A [Tree] that automatically creates tags from the file name, line number and method name of the calling code.
 */
internal abstract class AutoTagTree : Tree() {
    /** Extract the file, line number, and method name and use them as the tag. */
    /** 提取文件、行号和方法名称，并将其用作标签。 */
    final override fun nextTag(): String? {
        // An explicit one-time tag wins. Otherwise the tag comes from the first frame outside the
        // logging classes, e.g. "(Main.kt:42)#onCreate". first throws if every frame is skipped.
        var tag = super.nextTag()
        if (tag == null) {
            val filteredStackTrace = Throwable().stackTrace.first { it.className !in ignoredClassNames }
            tag = "(${filteredStackTrace.fileName}:${filteredStackTrace.lineNumber})#${filteredStackTrace.methodName}"
        }
        return tag
    }

    /**
     * Break up messages which are not shorter than [MAX_LOG_LENGTH] characters and stuff them in the log.
     */
    final override fun log(priority: Int, tag: String?, message: String) {
        // Messages under MAX_LOG_LENGTH are written in one call. ASSERT priority goes to
        // FirebaseLogger instead of Log.
        if (message.length < MAX_LOG_LENGTH) {
            if (priority == Log.ASSERT) {
                FirebaseLogger.logAssert(tag, message)
            } else {
                Log.println(priority, tag, message)
            }
            return
        }
        // Split by newlines first.
        var i = 0
        val length = message.length
        // Each line is cut into chunks of at most MAX_LOG_LENGTH, e.g. a 9000-character line
        // becomes 4000, 4000 and 1000.
        while (i < length) {
            var newline = message.indexOf('\n', i)
            newline = if (newline != -1) newline else length
            do {
                val end = minOf(newline, i + MAX_LOG_LENGTH)
                val part = message.substring(i, end)
                if (priority == Log.ASSERT) {
                    FirebaseLogger.logAssert(tag, part)
                } else {
                    Log.println(priority, tag, part)
                }
                i = end
            } while (i < newline)
            // Steps past the newline so it is not printed at the start of the next chunk.
            i++
        }
    }

    companion object {
        /**
         * 打印的日志码长度
         */
        const val MAX_LOG_LENGTH = 4000

        /** Matches the trailing `$<digits>` of anonymous, lambda and inner class names. */
        private val ANONYMOUS_CLASS = Pattern.compile("(\\$\\d+)+$")
    }

    /** Class names skipped when looking for the calling frame. */
    val ignoredClassNames = listOf(
        Timber::class.java.name,
        Forest::class.java.name,
        Tree::class.java.name,
        AutoTagTree::class.java.name,
    )
}
