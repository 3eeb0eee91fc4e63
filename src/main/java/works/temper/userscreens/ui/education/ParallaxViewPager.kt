package works.temper.userscreens.ui.education

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import works.temper.userscreens.R

/** The education pager: each page's illustration moves at half the speed of its page as it slides. */
class ParallaxViewPager(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    init {
        setPageTransformer(false) { page, position ->
            page.findViewById<View>(R.id.imgIllustration)?.translationX = -position * page.width / 2f
        }
    }
}
