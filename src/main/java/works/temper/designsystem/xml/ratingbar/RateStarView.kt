/*
 * Image view that uses the full-star drawable as its background and starts with the activated flag
 * cleared.
 */
package works.temper.designsystem.xml.ratingbar

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import works.temper.designsystem.R

class RateStarView @JvmOverloads constructor(
    context: Context,
) : AppCompatImageView(context) {

    init {
        setBackgroundResource(R.drawable.ic_star_full)
        isActivated = false
    }
}
