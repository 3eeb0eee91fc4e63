/*
 * Exercises the library's XML widgets one at a time in a themed Robolectric activity, building
 * each in code and driving it through its public setters and clicks. Where a widget depends on
 * framework callbacks, the test supplies them. It idles the main looper so snackbars are shown and
 * dismissed, and it calls onFinishInflate by reflection because views built in code never receive
 * it. Visibility is read through the private isVisible helper at the end of the class.
 */
package works.temper.designsystem.xml

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import android.text.Spanned
import com.google.android.material.snackbar.BaseTransientBottomBar
import expandabletext.ExpandableTextSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import works.temper.designsystem.R
import works.temper.designsystem.xml.button.LoadingButton
import works.temper.designsystem.xml.checkoutOverview.ElteRenView
import works.temper.designsystem.xml.datepicker.DatePickerWidget
import works.temper.designsystem.xml.ext.isSameDayAs
import java.time.OffsetDateTime
import works.temper.designsystem.xml.error.ErrorStateWidget
import works.temper.designsystem.xml.error.ErrorType
import works.temper.designsystem.xml.expandabletext.ExpandableTextView
import works.temper.designsystem.xml.layout.SegmentedButtonGroup
import works.temper.designsystem.xml.snackbar.SimpleCustomSnackbarView
import works.temper.designsystem.xml.snackbar.TemperSnackbar

@RunWith(RobolectricTestRunner::class)
class DesignSystemWidgetsTest {

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        .apply { setTheme(R.style.Theme_Temper) }

    @Test
    fun loadingButtonBlocksClicksOnlyWhileLoadingAndIgnoresRepeats() {
        val button = LoadingButton(activity, null)
        button.startLoading()
        // The second start must change nothing, so that the single stopLoading below is enough to
        // restore clickability.
        button.startLoading()
        assertTrue(button.isLoading)
        assertFalse(button.isClickable)

        button.stopLoading()
        assertFalse(button.isLoading)
        assertTrue(button.isClickable)
        // A stop without a running load leaves the button as it is.
        button.isClickable = false
        button.stopLoading()
        assertFalse(button.isClickable)
    }

    @Test
    fun errorStateShowsTheNoInternetTextForConnectionErrorsAndRetries() {
        val widget = ErrorStateWidget(activity)
        val title = widget.findViewById<android.widget.TextView>(R.id.txtErrorTitle)!!
        var retries = 0
        widget.setRetryAction { retries++ }

        // NO_INTERNET and NETWORK_ERROR share the no-internet title, while GRAPHQL_ERROR falls
        // back to the generic one.
        widget.setErrorType(ErrorType.NO_INTERNET)
        assertEquals(activity.getString(R.string.error_state_no_internet), title.text.toString())
        widget.setErrorType(ErrorType.NETWORK_ERROR)
        assertEquals(activity.getString(R.string.error_state_no_internet), title.text.toString())
        widget.setErrorType(ErrorType.GRAPHQL_ERROR)
        assertEquals(activity.getString(R.string.error_state_generic), title.text.toString())

        widget.findViewById<View>(R.id.btnCallToAction)!!.performClick()
        assertEquals(1, retries)
    }

    @Test
    fun snackbarHidesImageAndButtonItIsNotGivenAndDismissesAfterTheButton() {
        val root = FrameLayout(activity)
        activity.setContentView(root)
        // Empty message, and no image, button text or action, so all three optional views must be
        // hidden.
        val plain = TemperSnackbar.make(root, "Saved", "", duration = BaseTransientBottomBar.LENGTH_LONG)
        val plainViews = ((plain.view as ViewGroup).getChildAt(0) as SimpleCustomSnackbarView).viewTemperSnackbarBinding
        assertFalse(plainViews.ivSnackbarImage.isVisible())
        assertFalse(plainViews.btnSnackbarButton.isVisible())
        assertFalse(plainViews.tvSnackbarMessage.isVisible())
        // Without an image the title starts 16dp in, converted to pixels by density. For example,
        // at density 2.0 the margin is 32 px, checked within one pixel.
        assertEquals(16 * activity.resources.displayMetrics.density,
            (plainViews.tvSnackbarTitle.layoutParams as ConstraintLayout.LayoutParams).marginStart.toFloat(), 1f)

        var undone = false
        // Positional arguments: image, button text, button action, an indefinite duration so the
        // bar stays until dismissed, and the ERROR type, which colours the message with the F100
        // colour.
        val withButton = TemperSnackbar.make(root, "Removed", "The shift is gone", R.drawable.ic_close, "Undo",
            { undone = true }, BaseTransientBottomBar.LENGTH_INDEFINITE, TemperSnackbar.Type.ERROR)
        withButton.show()
        // show() goes through the snackbar manager on the main looper, so idling is needed before
        // the bar counts as shown.
        shadowOf(Looper.getMainLooper()).idle()
        val views = ((withButton.view as ViewGroup).getChildAt(0) as SimpleCustomSnackbarView).viewTemperSnackbarBinding
        assertTrue(views.btnSnackbarButton.isVisible())
        assertEquals(activity.getColor(R.color.F100), views.tvSnackbarMessage.currentTextColor)
        views.btnSnackbarButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(undone)
        // The button's click both runs the action and dismisses the bar, so after idling the bar
        // is neither shown nor queued.
        assertFalse(withButton.isShownOrQueued)
    }

    @Test
    fun shiftHeaderShowsOnlyTheContactIconsItHasValuesFor() {
        val header = ElteRenView(activity, Robolectric.buildAttributeSet().build())
        val phone = header.findViewById<View>(R.id.imageViewPhone)!!
        val email = header.findViewById<View>(R.id.imageViewEmail)!!
        // An empty email counts as no value, just like the null phone below. The location icon,
        // never set, stays hidden.
        header.setPhoneNumber("+31201234567")
        header.setEmail("")
        assertTrue(phone.isVisible())
        assertFalse(email.isVisible())
        assertFalse(header.findViewById<View>(R.id.imageViewLocation)!!.isVisible())
        header.setPhoneNumber(null)
        assertFalse(phone.isVisible())
    }

    @Test
    fun datePickerSelectsTodayThenThePickedDayAndReportsIt() {
        val picker = DatePickerWidget(activity, Robolectric.buildAttributeSet().build())
        // onFinishInflate is protected and is normally called only by the inflater, so it is
        // invoked reflectively. After it, today is the selected day.
        View::class.java.getDeclaredMethod("onFinishInflate").apply { isAccessible = true }.invoke(picker)
        assertTrue(picker.getSelected().isSameDayAs(OffsetDateTime.now()))

        val reported = mutableListOf<OffsetDateTime>()
        picker.setSelectionCallback { reported += it }
        val picked = OffsetDateTime.now().plusDays(9)
        // onDaySelected both moves the selection and hands the same OffsetDateTime to the
        // callback.
        picker.onDaySelected(picked)
        assertTrue(picker.getSelected().isSameDayAs(picked))
        assertEquals(listOf(picked), reported)
    }

    @Test
    fun expandableTextTogglesThroughItsReadMoreSpan() {
        val view = ExpandableTextView(activity)
        // 200 characters is long enough to be collapsed, so the read-more label is appended.
        view.text = "x".repeat(200)
        // Exactly one ExpandableTextSpan must be in the current text; single() fails if the toggle
        // span is missing or doubled.
        fun toggle() = (view.text as Spanned).let { it.getSpans(0, it.length, ExpandableTextSpan::class.java).single() }
        assertTrue(view.text.endsWith(activity.getString(R.string.read_more)))

        toggle().onClick(view)
        assertTrue(view.isExpanded)
        assertTrue(view.text.startsWith("x".repeat(200)) && view.text.endsWith(activity.getString(R.string.read_less)))
        toggle().onClick(view)
        // Collapsed text is COLLAPSED_LENGTH characters, two further characters, then the
        // read-more label. For example, if COLLAPSED_LENGTH were 100 and the label 9 letters long,
        // the length would be 111.
        assertEquals(ExpandableTextView.COLLAPSED_LENGTH + 2 + activity.getString(R.string.read_more).length, view.text.length)
    }

    @Test
    fun segmentedGroupWithoutASelectorViewAddsItsOwnSelector() {
        val group = SegmentedButtonGroup(activity, Robolectric.buildAttributeSet().build())
        // As inflation calls it once the layout's children are in.
        View::class.java.getDeclaredMethod("onFinishInflate").apply { isAccessible = true }.invoke(group)
        // With no children from a layout, the group adds a selector view of its own, leaving
        // exactly one child.
        assertEquals(1, group.childCount)
    }

    /**
     * Only VISIBLE counts as shown; INVISIBLE and GONE both read as hidden.
     */
    private fun View.isVisible() = visibility == View.VISIBLE
}
