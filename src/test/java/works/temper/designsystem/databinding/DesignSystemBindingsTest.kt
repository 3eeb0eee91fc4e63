/*
 * Checks the library's view bindings and two helpers by really inflating them in a Robolectric
 * activity that uses the library theme. One test finds every generated binding class by listing
 * the compiled classes under the binding package, then inflates each one through reflection. The
 * other tests bind a check-selection list item to a model and format a string resource that has a
 * nested text argument.
 */
package works.temper.designsystem.databinding

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.GroupieViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import works.temper.designsystem.R
import works.temper.designsystem.common.TextResource
import works.temper.designsystem.xml.groupie.items.selection.CheckSelectionItem
import works.temper.designsystem.xml.groupie.items.selection.SelectionItemTitle
import works.temper.designsystem.xml.groupie.items.selection.SelectionItemUIModel
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DesignSystemBindingsTest {

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        .apply { setTheme(R.style.Theme_Temper) }

    @Test
    fun everyBindingFindsItsViewsInItsLayout() {
        val inflater = LayoutInflater.from(activity)
        // Only classpath entries that are directories (protocol "file") are listed. A binding
        // package packed inside a jar would be skipped, and the size check below would then fail.
        val names = javaClass.classLoader!!.getResources("works/temper/designsystem/databinding").toList()
            .filter { it.protocol == "file" }.flatMap { File(it.toURI()).list()!!.toList() }
        val bindings = names.filter { it.endsWith("Binding.class") }.map { Class.forName("works.temper.designsystem.databinding." + it.removeSuffix(".class")) }
        // Guards against the scan silently finding too little, since an empty listing would pass
        // the loop with no checks at all.
        assertTrue(bindings.size > 60)
        for (type in bindings) {
            // Bindings for a merge root have only inflate(inflater, parent). So the three-argument
            // form is tried first, and the two-argument form is the fallback.
            val binding = type.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
                ?.invoke(null, inflater, FrameLayout(activity), false)
                ?: type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, FrameLayout(activity))
            assertTrue(type.simpleName, (binding as ViewBinding).root != null)
        }
    }

    @Test
    fun checkSelectionItemTitleComesFromTextOrResourceAndTapsReportTheToggle() {
        val binding = ListCheckSelectionItemBinding.inflate(LayoutInflater.from(activity), FrameLayout(activity), false)
        val reported = mutableListOf<Boolean>()
        val model = object : SelectionItemUIModel {
            override val id = "1"
            override val stableId = 1L
            override val selectionItemTitle: SelectionItemTitle = SelectionItemTitle.TitleResString(R.string.error_state_retry)
            override val isSelected = true
        }
        // The listener receives the new state. Because isSelected starts true, one click reports
        // false.
        CheckSelectionItem(model) { selected, _ -> reported += selected }.bind(binding, 0)
        assertEquals(activity.getString(R.string.error_state_retry), binding.tvTitle.text.toString())
        assertTrue(binding.checkbox.isChecked)
        binding.clContainer.performClick()
        assertEquals(listOf(false), reported)
    }

    @Test
    fun stringResourceFormatsNestedTextAndComparesArgumentsByContent() {
        val nested = TextResource.StringResource(R.string.shift_rate_per_hour, TextResource.Text("12"))
        assertEquals(activity.getString(R.string.shift_rate_per_hour, "12"), nested.getValue(activity))
        // An explicit array argument and the same value passed as a vararg must compare equal, so
        // equality compares the arrays by content.
        assertEquals(TextResource.StringResource(R.string.shift_rate_per_hour, arrayOf<Any>("12")),
            TextResource.StringResource(R.string.shift_rate_per_hour, "12"))
    }
}
