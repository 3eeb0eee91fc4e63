/*
 * Sorts values in one of four ways, chosen by the mode each constructor sets. In mode 0, aspect
 * ratios are fitted into a reference rectangle and ranked against a target rectangle. In mode 1, a
 * primary comparator runs first and a node comparator breaks ties. In mode 2, keys from a selector
 * are compared, and any other mode orders n_2 values. The two untyped fields change role with the
 * mode, so each branch casts them to what its constructor stored.
 */
package app.timeline

import android.graphics.RectF
import android.util.Rational
import androidx.compose.ui.semantics.b_2
import app.storage.model.EvaluationContext
import com.google.android.gms.internal.measurement.j
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.t_2
import com.google.android.gms.internal.measurement.w1_2
import ordering.NodeOrderComparator

/**
 * Comparator behind several orderings, picked by [mode]:
 * 0 ranks aspect ratios by how well their fitted rectangle covers [pip],
 * 1 orders semantics nodes and breaks ties by their layout nodes,
 * 2 compares the keys a selector picks, and any other mode orders
 * measurement values, through an evaluator when one is set.
 */
class AspectRatioComparator : Comparator<Any?> {
    @JvmField
    val mode: Int

    @JvmField
    val tvWidth: Any?

    @JvmField
    val pip: Any?

    constructor(pip: Any?, tvWidth: Any?, mode: Int) {
        this.mode = mode
        this.pip = pip
        this.tvWidth = tvWidth
    }

    /**
     * In mode 2, pip holds the comparator and tvWidth holds the selector, the reverse of the order
     * the arguments arrive in.
     */
    constructor(comparator: Comparator<*>, selector: Function1<*, *>) {
        mode = 2
        pip = comparator
        tvWidth = selector
    }

    constructor(rational: Rational, rational2: Rational?) {
        mode = 0
        // The reference must be assigned before fitRect runs on the next line, because fitRect
        // reads tvWidth. The target rectangle is the given ratio fitted into that reference.
        tvWidth = rational2 ?: Rational(4, 3)
        pip = fitRect(rational)
    }

    /** Scales [rational] to fit the reference ratio's rectangle. */
    fun fitRect(rational: Rational): RectF {
        // With a 4:3 reference, 16:9 is wider and gives 4 x 2.25, 1:1 is narrower and gives 3 x 3,
        // and 4:3 itself gives 4 x 3. Each result starts at the origin and matches the reference
        // in one dimension.
        val ratio = tvWidth as Rational
        if (rational.floatValue() == ratio.floatValue()) {
            return RectF(
                0f,
                0f,
                ratio.numerator.toFloat(),
                ratio.denominator.toFloat()
            )
        } else if (rational.floatValue() > ratio.floatValue()) {
            val scaledWidth = ratio.numerator.toFloat()
            val scaledHeight = ratio.numerator.toFloat() * rational.denominator / rational.numerator
            return RectF(0f, 0f, scaledWidth, scaledHeight)
        } else {
            val scaledWidth = ratio.denominator.toFloat() * rational.numerator / rational.denominator
            val scaledHeight = ratio.denominator.toFloat()
            return RectF(0f, 0f, scaledWidth, scaledHeight)
        }

    }

    @Suppress("UNCHECKED_CAST")
    override fun compare(first: Any?, second: Any?): Int {
        when (mode) {
            0 -> {
                val firstRatio = first as Rational
                val secondRatio = second as Rational
                if (firstRatio == secondRatio) {
                    return 0
                }

                val target = pip as RectF
                val firstRect = fitRect(firstRatio)
                val secondRect = fitRect(secondRatio)

                // A candidate fits when it covers the target in both dimensions. With a 16:9
                // target of 4 x 2.25, a 4:3 candidate of 4 x 3 fits and a 2:1 candidate of 4 x 2
                // does not.
                val firstFits = firstRect.width() >= target.width() && firstRect.height() >= target.height()
                val secondFits = secondRect.width() >= target.width() && secondRect.height() >= target.height()
                // When both fit, the smaller area sorts first. signum turns the float difference
                // into -1, 0 or 1.
                if (firstFits && secondFits) {
                    return Math.signum(firstRect.width() * firstRect.height() - secondRect.width() * secondRect.height()).toInt()
                }

                if (firstFits) {
                    return -1
                } else if (secondFits) {
                    return 1
                }

                // When neither fits, the negation puts the larger overlap with the target first.
                return -Math.signum((intersectionArea(firstRect, target) - intersectionArea(secondRect, target))).toInt()
            }
            1 -> {
                // Ties from the primary comparator fall back to comparing the c value of each
                // argument with tvWidth.
                var result = (pip as Comparator<Any?>).compare(first, second)
                if (result == 0) {
                    val firstNode = (first as b_2).c
                    val secondNode = (second as b_2).c
                    result = (tvWidth as NodeOrderComparator).compare(firstNode, secondNode)
                }
                return result
            }
            2 -> {
                // The selector runs on both arguments in every comparison, and its results are not
                // cached.
                val selector = tvWidth as (Any?) -> Any?
                val firstKey = selector(first)
                val secondKey = selector(second)
                return (pip as Comparator<Any?>).compare(firstKey, secondKey)
            }
            else -> {
                val firstValue = first as n_2
                val secondValue = second as n_2
                // t_2 values sort after all other values, and two t_2 values are equal.
                if (firstValue is t_2) {
                    return if (secondValue !is t_2) 1 else 0
                }
                if (secondValue is t_2) {
                    return -1
                }
                // With no evaluator, the values are ordered by their zzf() results. Otherwise the
                // evaluator gets tvWidth as its context plus both values, and its result becomes
                // the sign.
                val evaluator = pip as j?
                if (evaluator == null) {
                    return firstValue.zzf().compareTo(secondValue.zzf())
                }
                val values = listOf(firstValue, secondValue)
                return w1_2.a(evaluator.d(tvWidth as EvaluationContext, values).zze()).toInt()
            }
        }
    }

    companion object {
        /** Area shared by two rectangles anchored at the same corner. */
        @JvmStatic
        fun intersectionArea(first: RectF, second: RectF): Float {
            // Taking the smaller width and height gives the overlap only because both rectangles
            // start at the origin, which every fitRect result does.
            val intersectionWidth = if (first.width() < second.width()) first.width() else second.width()
            val intersectionHeight = if (first.height() < second.height()) first.height() else second.height()
            return intersectionWidth * intersectionHeight
        }
    }
}
