/*
 * Parses a URL query string into parameters and provides index and argument checks that throw with
 * formatted messages. parseQuery splits the string at '&' and records the first '=' of each
 * segment. parseQueryPair trims both sides of a segment with the two whitespace scanners and adds
 * either a name with no values or a name/value pair. The check functions build their messages
 * through formatTemplate.
 */
package app.http

import nf.v_2
import nf.w_2

fun parseQueryPair(
    builder: w_2,
    query: String,
    start: Int,
    eqIndex: Int,
    end: Int,
    plusIsSpace: Boolean
) {
    // A segment without '=' adds a name with an empty value list. For example, "b" in "a=1&b"
    // gives b with no values. A blank name is skipped entirely.
    if (eqIndex == -1) {
        val startNameWs = findTrimmedStart(start, end, query)
        val endNameWs = findTrimmedEnd(startNameWs, end, query)
        if (endNameWs > startNameWs) {
            val name = if (!plusIsSpace) {
                query.substring(startNameWs, endNameWs)
            } else {
                io.ktor.http.a_2.e(query, startNameWs, endNameWs, false, 12)
            }
            builder.g(name, emptyList())
        }
    } else {
        val startNameWs2 = findTrimmedStart(start, eqIndex, query)
        val endNameWs2 = findTrimmedEnd(startNameWs2, eqIndex, query)
        if (endNameWs2 > startNameWs2) {
            val name2 = if (!plusIsSpace) {
                query.substring(startNameWs2, endNameWs2)
            } else {
                io.ktor.http.a_2.e(query, startNameWs2, endNameWs2, false, 12)
            }
            // The value is trimmed separately, so "a = " yields name "a" with an empty value
            // rather than being skipped.
            val startValueWs = findTrimmedStart(eqIndex + 1, end, query)
            val endValueWs = findTrimmedEnd(startValueWs, end, query)
            val value = if (!plusIsSpace) {
                query.substring(startValueWs, endValueWs)
            } else {
                io.ktor.http.a_2.e(query, startValueWs, endValueWs, true, 8)
            }
            builder.b(name2, value)
        }
    }
}

/**
 * A negative size throws IllegalArgumentException instead of returning a message. This branch is
 * reached only for a non-negative index.
 */
fun indexRangeMessage(index: Int, size: Int, desc: String): String {
    return if (index < 0) {
        formatTemplate("%s (%s) must not be negative", desc, index)
    } else if (size < 0) {
        val sb = StringBuilder("negative size: ")
        sb.append(size)
        throw IllegalArgumentException(sb.toString())
    } else {
        formatTemplate("%s (%s) must not be greater than size (%s)", desc, index, size)
    }
}

fun requireArgument(value: Long, message: String, condition: Boolean) {
    if (!condition) {
        val s1 = formatTemplate(message, value)
        throw IllegalArgumentException(s1)
    }
}

/**
 * Valid element indexes run from 0 to size-1, while position indexes checked below may equal size.
 */
fun requireElementIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) {
        val s: String = if (index < 0) {
            formatTemplate("%s (%s) must not be negative", "index", index)
        } else if (size < 0) {
            val sb = StringBuilder("negative size: ")
            sb.append(size)
            throw IllegalArgumentException(sb.toString())
        } else {
            formatTemplate("%s (%s) must be less than size (%s)", "index", index, size)
        }
        throw IndexOutOfBoundsException(s)
    }
}

fun requireNotNull(value: Any?, message: String) {
    if (value == null) {
        throw NullPointerException(message)
    }
}

fun requirePositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException(indexRangeMessage(index, size, "index"))
    }
}

fun requirePositionIndexes(start: Int, end: Int, size: Int) {
    // Start errors are reported first, then end errors. For example, start 2, end 1 and size 5
    // produces "end index (1) must not be less than start index (2)".
    val s: String = if (start < 0 || end < start || end > size) {
        if (start < 0 || start > size) {
            indexRangeMessage(start, size, "start index")
        } else if (end < 0 || end > size) {
            indexRangeMessage(end, size, "end index")
        } else {
            formatTemplate("end index (%s) must not be less than start index (%s)", end, start)
        }
    } else {
        return
    }
    throw IndexOutOfBoundsException(s)
}

fun requireState(message: String, condition: Boolean) {
    if (!condition) {
        throw IllegalStateException(message)
    }
}

fun parseQuery(query: String): v_2 {
    val last = query.lastIndex
    if (last < 0) {
        // An empty query returns nf.f_2.c without creating a builder.
        return nf.f_2.c
    }
    val encode = ParameterBuilders.create()
    var count = 0
    var start = 0
    var eqIndex = -1
    if (0 <= last) {
        var i = 0
        while (true) {
            // at most 1000 parameters are read
            if (count == 1000) {
                // Once 1000 '&'-terminated segments have been handed on, the rest of the string is
                // ignored, the final segment included. Empty segments such as those from "&&"
                // still count.
                break
            }
            val charAt = query[i]
            if (charAt == '&') {
                parseQueryPair(encode, query, start, eqIndex, i, false)
                count++
                start = i + 1
                eqIndex = -1
            } else if (charAt == '=' && eqIndex == -1) {
                eqIndex = i
            }
            if (i == last) {
                break
            }
            i++
        }
    }
    if (count != 1000) {
        // The text after the last '&' is parsed here, ending at query.length.
        parseQueryPair(encode, query, start, eqIndex, query.length, false)
    }
    return encode.l()
}

/**
 * Steps left past whitespace but never below start. For " a =b" with start 1 and end 3, it returns
 * 2, so the name is "a".
 */
fun findTrimmedEnd(start: Int, end: Int, query: String): Int {
    var i = end
    while (true) {
        if (i > start) {
            if (query[i - 1].isWhitespace()) {
                i--
            } else {
                break
            }
        } else {
            break
        }
    }
    return i
}

/**
 * Steps right past whitespace but never beyond end, so a segment that is all whitespace returns
 * end.
 */
fun findTrimmedStart(start: Int, end: Int, query: String): Int {
    var i = start
    while (i < end) {
        val c = query[i]
        if (c.isWhitespace()) {
            i++
        } else {
            break
        }
    }
    return i
}
