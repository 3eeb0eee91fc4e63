package app.util.helpers

import androidx.camera.core.impl.SurfaceConfig
import androidx.camera.core.impl.e0
import androidx.camera.core.impl.k_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.internal.a_2
import androidx.compose.ui.input.pointer.PointerEventPass
import app.drawing.DrawStyle
import app.drawing.DrawingScope
import app.drawing.FillStyle
import app.drawing.StrokeStyle
import app.geometry.OffsetMath
import app.geometry.SizeMath
import app.graphics.Brush
import app.graphics.ColorFilter
import app.graphics.Colors
import app.graphics.MatchModel
import app.graphics.ShiftSubmission
import app.graphics.TintFilter
import app.http.SizePacking
import app.logging.AtomLogger
import app.nodes.NodeDrawScope
import app.sizing.Dimension
import app.sizing.PixelDimension
import app.sizing.ViewSize
import app.sizing.ViewSizeSource
import app.sizing.WrapContentDimension
import app.state.SeekableState
import app.textfield.IntChecks
import app.timing.TimeSpan
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.AnalyticsFlowStep
import java.util.Locale

object SharedHelpers {
    /** Concatenates string with int. */
    @JvmStatic
    fun appendInt(i: Int, s: String) = StringBuilder(s).append(i).toString()
    /** Concatenates a string, an int and another string. */
    @JvmStatic
    fun concatIntAndStrings(i: Int, s: String, t: String) =
        StringBuilder(s).append(i).append(t).toString()
    /** Appends an int and a string to the builder and returns its content. */
    @JvmStatic
    fun appendIntAndString(i: Int, s: String, sb: StringBuilder) =
        sb.append(i).append(s).toString()
    /** Concatenates two strings. */
    @JvmStatic
    fun concatStrings(s: String, s2: String) = StringBuilder(s).append(s2).toString()
    /** Concatenates four strings. */
    @JvmStatic
    fun concatFourStrings(s: String, s1: String, s2: String, s3: String) =
        StringBuilder(s).append(s1).append(s2).append(s3).toString()
    /** Concatenates five strings. */
    @JvmStatic
    fun concatFiveStrings(s: String, s1: String, s2: String, s3: String, s4: String) =
        StringBuilder(s).append(s1).append(s2).append(s3).append(s4).toString()
    /** Appends three strings to a string builder and returns its content. */
    @JvmStatic
    fun appendThreeStrings(sb: StringBuilder, s: String, s2: String, s3: String) =
        sb.append(s).append(s2).append(s3).toString()
    /** Returns the lowercase of a string. */
    @JvmStatic
    fun toLowerCaseWithLocale(l: Locale, s: String, t: String, u: Locale, v: String): String =
        t.lowercase(u)
    /** Builds a new string builder from five strings. */
    @JvmStatic
    fun newBuilderFromStrings(
        s: String, t: String, u: String, v: String, w: String
    ) = StringBuilder(s).append(t).append(u).append(v).append(w)
    /** Converts a key, value pair to a singleton map. */
    @JvmStatic
    fun singletonMap(s: String, t: AnalyticsFlowStep) = mapOf(s to t)

    /** Passes each of the given ints to [IntChecks.check]. */
    @JvmStatic
    fun consumeInts(i0: Int, i1: Int, i2: Int, i3: Int, i4: Int) {
        // Values are checked in argument order; if a check throws, the later values are not
        // checked.
        IntChecks.check(i0); IntChecks.check(i1); IntChecks.check(i2); IntChecks.check(i3); IntChecks.check(i4)
    }

    /**
     * Invokes the lambda with the composer and [i], then passes [flag] to the composer.
     */
    @JvmStatic
    fun invokeAndSetFlag(i: Int, block: a_2, composer: d_2, flag: Boolean) {
        // The block runs before p receives the flag; swapping the two calls changes what the block
        // sees.
        block.invoke(composer, i); composer.p(flag)
    }
    /**
     * Appends the text form of [j] and then [s] to the builder.
     */
    @JvmStatic
    fun appendLongAndString(j: Long, s: String, sb: StringBuilder) {
        // The builder is changed in place and nothing is returned. The text of j comes before s.
        sb.append(Colors.toText(j)).append(s)
    }
    /**
     * Adds a surface config built from the given type, size and value.
     */
    @JvmStatic
    fun offerSurfaceConfig(
        configType: SurfaceConfig.ConfigType, size: SurfaceConfig.ConfigSize, id: Long,
        config: e0
    ) {
        config.a(k_2(configType, size, id))
    }
    /**
     * Resets the tracker of the state, then seeks to [offset].
     */
    @JvmStatic
    fun resetAndSeek(
        segmentCountedSpace: SeekableState, offset: Long
    ) {
        // The tracker is reset before the seek; resetting after it would discard what the seek
        // records.
        segmentCountedSpace.tracker().reset()
        segmentCountedSpace.seek(offset)
    }

    /**
     * Logs the concatenation of [string1] and [string2] under [concatenationKey].
     */
    @JvmStatic
    fun putConcatenated(
        string1: String, string2: String, concatenationKey: String
    ) {
        // The key is the third parameter but is logged as the key. For example, string1 "ab" and
        // string2 "cd" log "abcd".
        AtomLogger.log(concatenationKey,
            StringBuilder(string1).append(string2).toString())
    }
    /**
     * Appends two int and string pairs to this builder.
     */
    @JvmStatic
    inline fun StringBuilder.appendMixedPair(
        value1: Int,
        string1: String,
        value2: Int,
        string2: String
    ) {
        // Appends in parameter order: (1, "x", 2, "y") adds "1x2y". The builder itself is changed.
        append(value1)
            .append(string1)
            .append(value2)
            .append(string2)
    }
    /** Creates a zero duration. */
    @JvmStatic
    fun createZeroDuration() = TimeSpan(0L)
    /**
     * Resolves the size for a given layout inputs and view state.
     *
     * This is a helper function to handle the common logic for measuring the
     * width and height of a view. It takes into account
     * the layout params, the view's current dimension, and padding.
     *
     * @param layoutParamSize The width or height specified in the
     * view's layout parameters.
     * @param viewDimension The current width or height of the view.
     * @param padding The total horizontal or vertical padding to account for.
     * @return A [Dimension], or null if neither the layout size nor the view size
     * leaves room after the padding.
     */
    @JvmStatic
    inline fun resolveSize(
        layoutParamSize: Int,
        viewDimension: Int,
        padding: Int
    ): Dimension? {
        // The checks run in this order. Wrap-content wins outright, and the layout size is
        // preferred over the current view size whenever it leaves positive room.
        return when {
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, and padding is never subtracted from it.
            layoutParamSize == -2 -> WrapContentDimension
            // For example, a layout width of 100 with padding 16 gives PixelDimension(84).
            // MATCH_PARENT (-1) never passes here with non-negative padding, so it falls through
            // to the view size.
            layoutParamSize - padding > 0 -> PixelDimension(layoutParamSize - padding)
            // A view not yet laid out has size 0, so it ends in null unless padding is negative.
            viewDimension - padding > 0 -> PixelDimension(viewDimension - padding)
            else -> null
        }
    }
    /**
     * Measures the bounds of a view.
     *
     * It determines the desired width and height based on the view's layout params,
     * current dimensions, and padding.
     *
     * @param params The parameters containing the view and padding settings.
     * @return A [ViewSize] object representing the view's calculated size,
     * or null if the size could not be determined.
     */
    @JvmStatic
    inline fun measureViewBounds(params: ViewSizeSource): ViewSize? {
        // Padding counts only when subtractPadding is set; otherwise the full size is used.
        val widthPadding = if (params.subtractPadding) params.view.paddingLeft + params.view.paddingRight else
            0
        // Missing layoutParams count as -1, so the current width decides. A null width returns
        // early, and the height is then never resolved.
        val horizontalConstraint =
            resolveSize(
                params.view.layoutParams?.width ?: -1,
                params.view.width, widthPadding
            )
                ?: return null
        val heightPadding = if (params.subtractPadding) params.view.paddingTop + params.view.paddingBottom else
            0
        // Same rule as the width, using the vertical padding and current height.
        val verticalConstraint =
            resolveSize(
                params.view.layoutParams?.height ?: -1,
                params.view.height, heightPadding
            )
                ?: return null
        // Reached only when both axes resolved to a non-null Dimension.
        return ViewSize(horizontalConstraint, verticalConstraint)
    }
    /** Subtracts the packed offset [offset] from the packed size [size]. */
    @JvmStatic
    inline fun subtractOffsets(size: Long, offset: Long): Long =
        SizePacking.pack((SizeMath.width(size) - (OffsetMath.x(offset))),
            (SizeMath.height(size) - (OffsetMath.y(offset))))
    /** Awaits the next pointer input. */
    @JvmStatic
    suspend inline fun awaitMainPointerEvent(awaitPointerEventScope: androidx.compose.ui.input.pointer.d_2) =
        awaitPointerEventScope.b(PointerEventPass.Main)
    /** Combines the given int values and 0x80 into a single bit mask. */
    @JvmStatic
    inline fun combineFlags(i1: Int, i2: Int, i3: Int, i4: Int) = (i1 or i2 or i3 or i4
            or 128)
    /** Draws an arc; bit 0x40 of [mask] makes the alpha 1. */
    @JvmStatic
    inline fun drawWithDefaultAlpha(
        drawScope: DrawingScope,
        color: Long,
        startAngle: Float,
        sweepAngle: Float,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: StrokeStyle,
        mask: Int
    ) = drawScope.drawArc(color, startAngle, sweepAngle, topLeft, size,
        if ((mask and 0x40) != 0) 1.0f else alpha, style, null, 3)
    /** Draws a circle; bits of [mask] select the default radius, center and style. */
    @JvmStatic
    inline fun drawCircleDefaults(
        drawScope: DrawingScope,
        color: Long,
        radius: Float,
        center: Long,
        style: StrokeStyle,
        mask: Int
    ) = drawScope.drawCircle(
        color,
        if ((mask and 2) != 0) SizeMath.minDimension(drawScope.size()) / 2.0f else radius,
        if ((mask and 4) != 0) drawScope.center() else center,
        1.0f,
        if ((mask and 0x10) != 0) FillStyle else style,
        null,
        3
    )
    /** Draws an image; bits of [mask] select the default offset, size, alpha and quality. */
    @JvmStatic
    inline fun drawImageDefaults(
        drawScope: DrawingScope,
        image: MatchModel,
        srcOffset: Long,
        srcSize: Long,
        dstSize: Long,
        alpha: Float,
        colorFilter: TintFilter?,
        filterQuality: Int,
        mask: Int
    ) =
        drawScope.drawImage(
            image,
            if ((mask and 2) != 0) 0L else srcOffset,
            srcSize,
            0L,
            if ((mask and 0x10) != 0) srcSize else dstSize,
            if ((mask and 0x20) != 0) 1.0f else alpha,
            FillStyle,
            colorFilter,
            3,
            if ((mask and 0x200) != 0) 1 else filterQuality
        )
    /** Draws the image onto the canvas of the node's draw scope with a fill paint. */
    @JvmStatic
    inline fun drawDefaultLayer(
        drawScope: NodeDrawScope,
        image: MatchModel, colorFilter: ColorFilter?
    ) {
        val fill = FillStyle
        val canvasScope = drawScope.canvasScope
        // The image is drawn at offset 0 with alpha 1; colorFilter may be null.
        canvasScope.drawParams.canvas.paintImage(image, 0L, canvasScope.configurePaint(null, fill, 1.0f, colorFilter, 3, 1))
    }
    /** Draws a line with a brush; bit 0x40 of [mask] makes the alpha 1. */
    @JvmStatic
    inline fun drawImageRectDefaults(
        drawScope: DrawingScope,
        brush: Brush,
        start: Long,
        end: Long,
        strokeWidth: Float,
        alpha: Float,
        mask: Int
    ) =
        drawScope.drawBrushLine(
            brush,
            start,
            end,
            strokeWidth,
            0,
            null,
            if ((mask and 0x40) != 0) 1.0f else alpha,
            null,
            3
        )
    /** Draws a line with a color; bit 0x10 of [mask] makes the cap 0. */
    @JvmStatic
    inline fun drawRectDefaults(
        drawScope: DrawingScope,
        color: Long,
        start: Long,
        end: Long,
        strokeWidth: Float,
        cap: Int,
        mask: Int
    ) = drawScope.drawLine(
        color,
        start,
        end,
        strokeWidth,
        if ((mask and 0x10) != 0) 0 else cap,
        null,
        1.0f,
        null,
        3
    )
    /** Draws a path with a brush; bits of [mask] select the default alpha, style and mode. */
    @JvmStatic
    inline fun drawBitmapDefaults(
        drawScope: DrawingScope,
        path: ShiftSubmission,
        brush: Brush,
        alpha: Float,
        style: StrokeStyle,
        mask: Int
    ) = drawScope.drawBrushPath(
        path,
        brush,
        if ((mask and 4) != 0) 1.0f else alpha,
        if ((mask and 8) != 0) FillStyle else style,
        null,
        if ((mask and 0x20) != 0) 3 else 0
    )
    /** Draws a path with a color; bits of [mask] select the default alpha, style and filter. */
    @JvmStatic
    inline fun drawVertexDefaults(
        drawScope: DrawingScope,
        path: ShiftSubmission,
        color: Long,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        mask: Int
    ) = drawScope.drawPath(
        path,
        color,
        if ((mask and 4) != 0) 1.0f else alpha,
        if ((mask and 8) != 0) FillStyle else style,
        if ((mask and 0x10) != 0) null else colorFilter,
        3
    )
    /** Draws a rect with a brush; bits of [mask] select the default offset, size, alpha and style. */
    @JvmStatic
    inline fun drawPathDefaults(
        drawScope: DrawingScope,
        brush: Brush,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: DrawStyle,
        mask: Int
    ) {
        // Bit 2 resets the offset before the size is computed, so bit 4 uses the reset offset.
        var offset = topLeft
        if ((mask and 2) != 0) {
            offset = 0L
        }
        // With bit 4 the size is whatever remains of the scope size past the offset. For example,
        // size 100x50 with topLeft (10,5) gives 90x45. If bit 2 is also set, the result is 100x50.
        drawScope.drawBrushRect(
            brush,
            offset,
            if ((mask and 4) != 0) subtractOffsets(drawScope.size(), offset) else size,
            if ((mask and 8) != 0) 1.0f else alpha,
            if ((mask and 0x10) != 0) FillStyle else style,
            null,
            3
        )
    }
    /** Draws a rect with a color at the origin; bits of [mask] select the default size, alpha, filter and mode. */
    @JvmStatic
    inline fun drawLineDefaults(
        drawScope: DrawingScope,
        color: Long,
        size: Long,
        alpha: Float,
        colorFilter: TintFilter?,
        mask: Int
    ) =
        drawScope.drawRect(
            color,
            0L,
            if ((mask and 4) != 0) subtractOffsets(drawScope.size(), 0L) else size,
            if ((mask and 8) != 0) 1.0f else alpha,
            FillStyle,
            if ((mask and 0x20) != 0) null else colorFilter,
            if ((mask and 0x40) != 0) 3 else 0
        )
    /** Draws a round rect with a brush; bits of [mask] select the default offset, size and style. */
    @JvmStatic
    inline fun drawDefaultArc(
        drawScope: NodeDrawScope,
        brush: Brush,
        topLeft: Long,
        size: Long,
        cornerRadius: Long,
        style: DrawStyle,
        mask: Int
    ) {
        // Same bit 2 then bit 4 order as the brush rect, but the default size comes from nodeSize
        // rather than size(). Alpha is always 1.
        var offset = topLeft
        if ((mask and 2) != 0) {
            offset = 0L
        }
        drawScope.drawBrushRoundRect(
            brush,
            offset,
            if ((mask and 4) != 0) subtractOffsets(drawScope.nodeSize(), offset) else size,
            cornerRadius,
            1.0f,
            if ((mask and 0x20) != 0) FillStyle else style,
            null,
            3
        )
    }
    /** Draws a round rect with a color; bits of [mask] select the default offset, size and style. */
    @JvmStatic
    inline fun drawRoundRectDefaults(
        drawScope: DrawingScope,
        color: Long,
        topLeft: Long,
        size: Long,
        cornerRadius: Long,
        style: DrawStyle,
        mask: Int
    ) {
        // Bit 2 zeroes the offset first, so with bit 4 the default size fills the whole scope.
        var offset = topLeft
        if ((mask and 2) != 0) {
            offset = 0L
        }
        drawScope.drawRoundRect(
            color,
            offset,
            if ((mask and 4) != 0) subtractOffsets(drawScope.size(), offset) else size,
            cornerRadius,
            if ((mask and 0x10) != 0) FillStyle else style,
            1.0f,
            null,
            3
        )
    }
    /** Returns the bits 0x180 of this value. */
    @JvmStatic
    inline val Int.maskAlignment: Int
        get() = this and 0x180
    /** Returns the bit 0x40 of this value. */
    @JvmStatic
    inline val Int.maskStyleBit: Int
        get() = this and 0x40
    /** Checks whether the low three bits are 4, or 3 when [screen] is set. */
    @JvmStatic
    inline fun Int.isCompactMode(screen: Boolean): Boolean {
        // Only the low three bits count. For example, 12 and 7 gives 4, which is true; 11 and 7
        // gives 3, which is true only when screen is set.
        val mask = this and 7; return mask == 4 || (screen && mask == 3)
    }
    /** Combines the hash code of an unsigned long with the given values. */
    @JvmStatic
    inline fun hashUlong(i: Int, n: Int, j: Long) = ((i + j.toULong().hashCode()) * n)
    /** Combines the hash code of a string with the given values. */
    @JvmStatic
    inline fun hashString(i: Int, n: Int, s: String) = ((i + s.hashCode()) * n)
    /** Combines the hash code of a list with the given values. */
    @JvmStatic
    inline fun hashList(i: Int, n: Int, l: List<*>) = ((i + l.hashCode()) * n)
    /** Adds an element and returns a new instance. */
    @JvmStatic
    inline fun ArrayList<e0>.addAndReturnNew(element: e0): e0 {
        // The returned value is a newly constructed instance, not the element that was just added.
        add(element); return e0()
    }
    /** Returns the element at the given offset from the end of an ArrayList. */
    @JvmStatic
    inline fun ArrayList<Any?>.getFromEnd(offset: Int) = this[size - offset]
}
