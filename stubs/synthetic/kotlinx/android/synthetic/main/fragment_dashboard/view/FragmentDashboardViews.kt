// Stand-in for the Kotlin Android Extensions' synthetic views of layout fragment_dashboard (the
// legacy dashboard's), which no Kotlin 2 compiler plugin generates: each is the view of that id
// under the given view, looked up when read.
package kotlinx.android.synthetic.main.fragment_dashboard.view

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import works.temper.temperAndroid.R

/**
 * Each getter uses !! to throw NullPointerException at once when the id is not under this view,
 * whereas the plugin's synthetic property hands back the lookup's result as a platform type, so a
 * null only fails where it is used.
 */
val View.app_bar: AppBarLayout get() = findViewById<AppBarLayout>(R.id.app_bar)!!
val View.txt_slogan: TextView get() = findViewById<TextView>(R.id.txt_slogan)!!
val View.txt_my_actions: TextView get() = findViewById<TextView>(R.id.txt_my_actions)!!
val View.rv_actions_reminders: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_actions_reminders)!!
val View.ll_no_actions_and_reminders: View get() = findViewById<View>(R.id.ll_no_actions_and_reminders)!!
val View.progress_bar_actions: ProgressBar get() = findViewById<ProgressBar>(R.id.progress_bar_actions)!!
val View.view_action_top_shadow: View get() = findViewById<View>(R.id.view_action_top_shadow)!!
val View.rl_future_shift: View get() = findViewById<View>(R.id.rl_future_shift)!!
val View.rl_past_shift: View get() = findViewById<View>(R.id.rl_past_shift)!!
val View.txt_future_shift: TextView get() = findViewById<TextView>(R.id.txt_future_shift)!!
val View.txt_past_shift: TextView get() = findViewById<TextView>(R.id.txt_past_shift)!!
val View.fl_highlight_future_shit: View get() = findViewById<View>(R.id.fl_highlight_future_shit)!!
val View.fl_highlight_past_shit: View get() = findViewById<View>(R.id.fl_highlight_past_shit)!!
val View.rv_shift_status: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_shift_status)!!
val View.rv_shifts_list: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_shifts_list)!!
val View.view_shifts_empty: View get() = findViewById<View>(R.id.view_shifts_empty)!!
val View.btn_apply_shifts: View get() = findViewById<View>(R.id.btn_apply_shifts)!!
val View.progressBar: ProgressBar get() = findViewById<ProgressBar>(R.id.progressBar)!!
val View.btn_scroll_up: View get() = findViewById<View>(R.id.btn_scroll_up)!!
