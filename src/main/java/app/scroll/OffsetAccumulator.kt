/*
 * Adapts one of two backing objects to ScrollOffsetSource. applyDelta adds fractional deltas to a
 * snapshot state that holds an integer offset; it pushes only whole units and carries the fraction
 * in remainder. The range getters, dispose and hasMore cast offsetState to OffsetRange, so they
 * need the list constructor, while applyDelta needs the state constructor.
 */
package app.scroll

import androidx.compose.runtime.ParcelableSnapshotMutableState
import range.OffsetRange

class OffsetAccumulator private constructor(
    val offsetState: Any,
    remainder: Float
) : ScrollOffsetSource {

    var remainder: Float = remainder
        get() = field

    override val maxValue: Float
        get() = offsetState.let {
            (it as OffsetRange).upper()
        }

    override val minValue: Float
        get() = offsetState.let {
            (it as OffsetRange).lower()
        }

    override val dispose: OffsetRange
        get() = offsetState as OffsetRange

    constructor(offsetY: ParcelableSnapshotMutableState<*>) : this(
        offsetState = offsetY,
        remainder = 0f
    )

    /**
     * list[0] throws on an empty list; the remainder starts at -1 here and at 0 for the state
     * constructor.
     */
    constructor(list: List<OffsetRange>) : this(
        offsetState = list[0],
        remainder = -1f
    )

    fun applyDelta(f: Float) {
        // toInt truncates toward zero. Example: remainder 0.4 plus delta 1.9 gives 2.3, so 2 is
        // added and 0.3 is kept. For -1.7, -1 is added and -0.7 is kept.
        val f2 = remainder + f
        val i = f2.toInt()
        val f3 = f2 - i
        remainder = f3
        @Suppress("UNCHECKED_CAST")
        val mutableState = offsetState as ParcelableSnapshotMutableState<Any?>
        mutableState.value = (mutableState.value as Number).toInt() + i
    }

    override fun hasMore(f: Float): Boolean = offsetState.let {
        (it as OffsetRange).isFixed()
    } == false

    override fun isEmpty(): Boolean {
        return false
    }

    /**
     * Returns true when the stored remainder already equals d1; otherwise it stores d1 and returns
     * false.
     */
    override fun update(d1: Float): Boolean = remainder.let { f ->
        if (f == d1) {
            true
        } else {
            remainder = d1
            false
        }
    }
}
