package works.temper.temperAndroid.ui.shiftPage

import android.content.Context
import android.widget.TextView
import com.nex3z.flowlayout.FlowLayout
import works.temper.temperAndroid.R

/** Fills a flow layout with one chip a name (a skill, or a piece of the outfit). */
object SkillAndAppearanceUtil {
    fun addSkillsOrAppearances(context: Context, names: List<String>, layout: FlowLayout) {
        layout.removeAllViews()
        names.forEach { name ->
            layout.addView(TextView(context).apply {
                text = name
                setBackgroundResource(R.drawable.bg_shift_detail_chip)
                val padding = (8 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding / 2, padding, padding / 2)
            })
        }
    }
}
