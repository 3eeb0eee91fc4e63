package works.temper.designsystem.xml.ratingbar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Five [RateStarView]s in a row: tapping one sets [rating] to its place and activates it and those
 * before it; [onRatingChanged] hears each tap.
 */
class TemperRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val stars = List(STARS) { RateStarView(context) }

    var onRatingChanged: ((Int) -> Unit)? = null

    var rating: Int = 0
        set(value) {
            field = value.coerceIn(0, STARS)
            stars.forEachIndexed { index, star -> star.isActivated = index < field }
        }

    init {
        orientation = HORIZONTAL
        stars.forEachIndexed { index, star ->
            star.setOnClickListener { rating = index + 1; onRatingChanged?.invoke(rating) }
            addView(star)
        }
    }

    companion object {
        const val STARS = 5
    }
}
