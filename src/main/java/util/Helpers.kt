/*
 * Groups standalone helpers: comma-separated property reading, writing map entries through an
 * adapter, composer bookkeeping, rectangles on an Android Path, hash steps and StringBuilder
 * shortcuts. The object has no fields, so calls affect each other only through the composers,
 * paths, maps and builders passed in.
 */
package util

import E7.E_2
import android.graphics.Path
import android.graphics.RectF
import androidx.compose.foundation.layout.s_2
import androidx.compose.material3.W_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Path.Direction
import io.intercom.android.sdk.survey.SurveyUiColors
import io.intercom.android.sdk.survey.model.SurveyCustomization
import io.intercom.android.sdk.survey.toSurveyUiColors
import io.sentry.D_2
import io.sentry.SentryLevel
import java.io.IOException
import java.time.OffsetDateTime
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import kotlin.jvm.internal.DefaultConstructorMarker
import n1.U_2
import n1.u_2

object Helpers {

    /**
     * Splits on every comma without trimming, so "a, b" gives "a" and " b". Pattern.split drops
     * trailing empty parts, and a missing key gives an empty list.
     */
    fun readListProperty(properties: io.sentry.config.d_2, key: String): List<String> {
        val value = properties.a(key)
        return if (value != null) Arrays.asList(*Pattern.compile(",").split(value)) else Collections.emptyList()
    }

    /**
     * Writes key first and nextKey second, so when the two keys are equal, nextValue is the one
     * that remains.
     */
    fun putIntPair(value: Int, pairs: HashMap<String, in Int>, key: String, nextValue: Int, nextKey: String) {
        pairs[key] = value
        pairs[nextKey] = nextValue
    }

    /**
     * The name goes to v before the value goes to z. A key absent from the map sends null to z,
     * and an IOException reaches the caller.
     */
    @Throws(IOException::class)
    fun writeConcurrentMapEntry(map: ConcurrentHashMap<String, *>, key: String, adapter: h5.e_2, jsonName: String, logger: D_2) {
        val entry = map[key]
        adapter.v(jsonName)
        adapter.z(logger, entry)
    }

    fun checkIntValues(start: Int, end: Int, prev: Int, inner: Int, outer: Int) {
        m3.s_2.C(start)
        m3.s_2.C(end)
        m3.s_2.C(prev)
        m3.s_2.C(inner)
        m3.s_2.C(outer)
    }

    fun applyPredicate(item: Modifier.Element, predicate: (Modifier.Element) -> Boolean): Boolean {
        return predicate(item)
    }

    /**
     * Equal counts as at-or-after: if b() returns 100, a timestamp of 100 gives true and 99 gives
     * false.
     */
    fun isAtOrAfter(state: n0.b_2, timestamp: Long): Boolean {
        return timestamp >= state.b()
    }

    /**
     * Only a null or empty path fails and logs at INFO. A whitespace-only path passes because
     * isNullOrEmpty does not trim.
     */
    fun hasCacheDir(dirPath: String?, logger: D_2): Boolean {
        return if (dirPath.isNullOrEmpty()) {
            logger.q(SentryLevel.INFO, "No cached dir path is defined in options.")
            false
        } else {
            true
        }
    }

    /**
     * Same steps as writeConcurrentMapEntry, for a plain HashMap.
     */
    @Throws(IOException::class)
    fun readMapEntry(map: HashMap<String, *>, key: String, adapter: h5.e_2, jsonName: String, logger: D_2) {
        val value = map[key]
        adapter.v(jsonName)
        adapter.z(logger, value)
    }

    /**
     * Throws ClassCastException unless focusOwner is an androidx.compose.ui.focus.d_2.
     */
    fun changeFocus(focusOwner: l1.g_2) {
        (focusOwner as androidx.compose.ui.focus.d_2).a(8, false, true)
    }

    /**
     * The new holder goes to composer.a0 before it is returned, so the caller gets the same
     * instance the composer received.
     */
    fun rememberValue(initValue: Ch.c_2, composer: androidx.compose.runtime.d_2): androidx.compose.runtime.f_2 {
        val holder = androidx.compose.runtime.f_2(initValue)
        composer.a0(holder)
        return holder
    }

    /**
     * E_2.a runs with the before modifier during this call, before the padding modifier is built
     * and handed back for the caller to apply.
     */
    fun spacerAndPadding(
        before: Modifier.Companion,
        beforeSize: Float,
        composer: androidx.compose.runtime.d_2,
        after: Modifier.Companion,
        afterSize: Float
    ): Modifier {
        E_2.a(composer, s_2.d(before, beforeSize))
        val padding = s_2.c(after, afterSize)
        return padding
    }

    fun createSurveyUiColors(
        backgroundColor: String,
        buttonColor: String,
        flags: Int,
        marker: DefaultConstructorMarker?
    ): SurveyUiColors {
        val customization = SurveyCustomization(backgroundColor, buttonColor, flags, marker)
        return customization.toSurveyUiColors()
    }

    /**
     * A fresh W_2 is created on every call, and the composer gets that same instance before it is
     * returned.
     */
    fun rememberNewInstance(composer: androidx.compose.runtime.d_2): W_2 {
        val instance = W_2()
        composer.a0(instance)
        return instance
    }

    /**
     * Linear remap: value 5, start 2, scale 3 and offset 1 give (5 - 2) * 3 + 1 = 10, and a value
     * equal to start gives offset.
     */
    fun scaleOffset(value: Float, start: Float, scale: Float, offset: Float): Float {
        return (value - start) * scale + offset
    }

    /**
     * Adds the float's raw IEEE bits, then multiplies, and Int overflow wraps. For example, start
     * 0, value 1.0f (bits 1065353216) and multiplier 31 give -1333788672. Because 0.0f and -0.0f
     * have different bits, they hash differently.
     */
    fun hashFloat(startHash: Int, initValue: Float, hashMultiplier: Int): Int {
        var startHash = startHash
        startHash += initValue.toBits()
        startHash *= hashMultiplier
        return startHash
    }

    /**
     * Same add-then-multiply step as hashFloat, with the date-time's hashCode in place of the
     * float bits; overflow wraps the same way.
     */
    fun hashDateTime(initValue: OffsetDateTime, initHash: Int, hashMultiplier: Int): Int {
        var startHash = initHash
        startHash += initValue.hashCode()
        startHash *= hashMultiplier
        return startHash
    }

    fun wrapWithIndex(component: app.di3.AppComponent, id: Int): Re.c_2 {
        return Re.a_2.a(app.di3.SwitchingProvider(component, id))
    }

    /**
     * Reuses the RectF and 8-float radii array cached on the path, allocating them only on first
     * use, so each call overwrites them. Android's addRoundRect reads radii as x,y pairs per
     * corner, so corners e, f, g and h fill slots 0-1, 2-3, 4-5 and 6-7 in that order.
     */
    fun addRoundRectPath(path: U_2, roundRect: m1.d_2) {
        val direction = Direction.CounterClockwise
        val androidPath = path as n1.j
        if (androidPath.b == null) {
            androidPath.b = RectF()
        }
        val bounds = androidPath.b!!
        bounds.set(roundRect.a, roundRect.b, roundRect.c, roundRect.d)
        if (androidPath.c == null) {
            androidPath.c = FloatArray(8)
        }
        val radii = androidPath.c!!
        radii[0] = m1.a_2.b(roundRect.e)
        radii[1] = m1.a_2.c(roundRect.e)
        radii[2] = m1.a_2.b(roundRect.f)
        radii[3] = m1.a_2.c(roundRect.f)
        radii[4] = m1.a_2.b(roundRect.g)
        radii[5] = m1.a_2.c(roundRect.g)
        radii[6] = m1.a_2.b(roundRect.h)
        radii[7] = m1.a_2.c(roundRect.h)
        val androidDirection = when (direction) {
            Direction.CounterClockwise -> Path.Direction.CCW
            Direction.Clockwise -> Path.Direction.CW
        }
        androidPath.a.addRoundRect(bounds, radii, androidDirection)
    }

    /**
     * The NaN check runs before the cached RectF is touched, so an invalid rectangle leaves the
     * path unchanged and raises IllegalStateException.
     */
    fun addRectPath(path: U_2, rect: m1.c_2) {
        val direction = Direction.CounterClockwise
        val androidPath = path as n1.j
        if (rect.a.isNaN() || rect.b.isNaN() || rect.c.isNaN() || rect.d.isNaN()) {
            throw IllegalStateException("Invalid rectangle, make sure no value is NaN")
        }
        if (androidPath.b == null) {
            androidPath.b = RectF()
        }
        val bounds = androidPath.b!!
        bounds.set(rect.a, rect.b, rect.c, rect.d)
        val androidDirection = when (direction) {
            Direction.CounterClockwise -> Path.Direction.CCW
            Direction.Clockwise -> Path.Direction.CW
        }
        androidPath.a.addRect(bounds, androidDirection)
    }

    /**
     * Calls Q, then p, then returns the exception without throwing it, so the caller must throw
     * the result.
     */
    fun newNoWhenBranchError(key: Int, composer: androidx.compose.runtime.d_2, flag: Boolean): NoWhenBranchMatchedException {
        composer.Q(key)
        composer.p(flag)
        return NoWhenBranchMatchedException()
    }

    fun applyPath(target: u_2, path: U_2) {
        target.w(path, 1)
    }

    // Closes the current group, opens a new one with the given key and reads its remembered value
    fun restartGroupAndGetRemembered(key: Int, composer: androidx.compose.runtime.d_2, flag: Boolean): Any? {
        composer.p(flag)
        composer.Q(key)
        return composer.G()
    }

    /**
     * Builds the prefix followed by the number, so prefix "count=" and value 3 log "count=3" under
     * tag.
     */
    fun logPrefixed(value: Int, prefix: String, tag: String) {
        m3.a_2.u(tag, StringBuilder(prefix).append(value).toString())
    }

    /**
     * Every argument is wrapped in order, but only the wrapper of the last argument is returned.
     */
    fun wrapLastOf2(value1: String?, value2: String?): jc.i_2 {
        jc.i_2(value1)
        return jc.i_2(value2)
    }

    fun wrapLastOf3(value1: String?, value2: String?, value3: String?): jc.i_2 {
        jc.i_2(value1)
        jc.i_2(value2)
        return jc.i_2(value3)
    }

    fun classCastError(value: Any): ClassCastException {
        return ClassCastException()
    }

    /**
     * Mutates builder and returns its whole contents, not just the appended part. Builder "x="
     * with 1.5f and ',' returns "x=1.5,", and later calls keep adding to the same builder.
     */
    fun appendFloatWithChar(builder: StringBuilder, value: Float, chWanted: Char): String {
        builder.append(value)
        builder.append(chWanted)
        val result = builder.toString()
        return result
    }

    fun appendLongWithChar(builder: StringBuilder, value: Long, chWanted: Char): String {
        builder.append(value)
        builder.append(chWanted)
        val result = builder.toString()
        return result
    }

    fun appendMapWithChar(builder: StringBuilder, value: Map<*, *>, chWanted: Char): String {
        builder.append(value)
        builder.append(chWanted)
        val result = builder.toString()
        return result
    }

    fun appendBooleanWithChar(builder: StringBuilder, value: Boolean, chWanted: Char): String {
        builder.append(value)
        builder.append(chWanted)
        val result = builder.toString()
        return result
    }

    fun appendBooleanWithString(builder: StringBuilder, value: Boolean, chars: String): String {
        builder.append(value)
        builder.append(chars)
        val result = builder.toString()
        return result
    }
}
