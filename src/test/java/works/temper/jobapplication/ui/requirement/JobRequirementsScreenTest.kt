package works.temper.jobapplication.ui.requirement

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.findNavController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.format.DateTimeFormatter
import java.util.Locale
import databinding.RequirementsBinding
import works.temper.backend.BackendState
import works.temper.temperAndroid.R
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.host.HostActivity
import works.temper.temperAndroid.navigation.JobPageNavigatorImpl
import works.temper.testing.await
import works.temper.testing.signIn
import works.temper.testing.startBackend
import works.temper.testing.stopSignedOut
import works.temper.webview.WebViewFragment

/**
 * A job's missing skill and clothing regulation, or an unagreed contract, open the requirements step
 * (which links the shift's agreement); applying from it again acknowledges them and the application goes through.
 */
@RunWith(RobolectricTestRunner::class)
class JobRequirementsScreenTest {

    private val app = RuntimeEnvironment.getApplication() as TemperApplication
    private val backend = startBackend(app)

    @After
    fun stop() {
        backend.stopSignedOut()
    }

    /** Signs a worker in, opens home and applies to [shifts] of one job from its job page, up to the requirements step. */
    private fun applyUpToTheStep(vararg shifts: BackendState.Shift): RequirementsBinding {
        backend.state.region = "UK"
        backend.signIn("worker@example.com")
        val activity = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        await { activity.findNavController(R.id.nav_host).currentDestination?.id == R.id.home }

        JobPageNavigatorImpl().openShiftApplication(activity, shifts[0].jobId, shifts.map { it.id })
        return step(activity)
    }

    private fun step(activity: HostActivity): RequirementsBinding {
        await { activity.supportFragmentManager.fragments.any { it is JobRequirementsFragment && it.isResumed } }
        return RequirementsBinding.bind(activity.supportFragmentManager.fragments.filterIsInstance<JobRequirementsFragment>().single().requireView())
    }

    /** The step, once its line links the shift's agreement. */
    private fun stepWithAgreement(activity: HostActivity) =
        step(activity).also { await { it.description.text.toString() == app.getString(R.string.requirements_agreement_text) } }

    /** Opens the agreement that the step's line links, over the step. */
    private fun openAgreement(activity: HostActivity) {
        stepWithAgreement(activity).description.run { (text as Spanned).getSpans(0, length(), ClickableSpan::class.java).single().onClick(this) }
        await { activity.supportFragmentManager.fragments.any { it is WebViewFragment && it.isResumed } }
    }

    /** Applies from the step and waits until the stand-in holds a match for [shift]. */
    private fun applyAndAwaitMatch(binding: RequirementsBinding, shift: BackendState.Shift) {
        binding.loadingButton.performClick()
        // The submission's status is asked for after a delay on the main looper's clock.
        await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); backend.state.planning.matches.any { it.shiftId == shift.id } }
    }

    @Test
    fun acknowledgingTheMissingSkillAndRegulationAppliesAgain() {
        val shift = backend.state.shifts.first { backend.state.jobs.getValue(it.jobId).skills.isNotEmpty() }
        var binding = applyUpToTheStep(shift)
        val rows = { binding.recyclerView.children.toList() }
        val ticks = { rows().filter { it.findViewById<View?>(R.id.checkbox) != null } }
        await { ticks().map { it.requireViewById<TextView>(R.id.tvTitle).text.toString() } == listOf("Barista", "Black shirt") }
        assertFalse(binding.loadingButton.isEnabled)

        // One tick, then the message under them ticks the rest.
        ticks().first().performClick()
        await { ticks().first().requireViewById<CheckBox>(R.id.checkbox).isChecked }
        assertFalse(binding.loadingButton.isEnabled)
        // Back from the agreement, the step lists its rows once (given time to read them again), the tick kept.
        val activity = binding.root.context as HostActivity
        val count = binding.recyclerView.adapter!!.itemCount
        openAgreement(activity)
        activity.onBackPressedDispatcher.onBackPressed()
        binding = stepWithAgreement(activity)
        runCatching { await(2_000) { binding.recyclerView.adapter!!.itemCount > count } }
        assertEquals(count, binding.recyclerView.adapter!!.itemCount)
        await { ticks().first().requireViewById<CheckBox>(R.id.checkbox).isChecked }
        rows().single { it.findViewById<TextView?>(R.id.tvHeader)?.text == app.getString(R.string.missing_skills_and_regulations_text) }.performClick()
        await { binding.loadingButton.isEnabled && ticks().all { it.requireViewById<CheckBox>(R.id.checkbox).isChecked } }
        applyAndAwaitMatch(binding, shift)
        assertEquals(setOf("Barista"), backend.state.applicants.getValue("worker@example.com").skills)
    }

    @Test
    fun applyingFromTheContractStepAgreesAndApplies() {
        val shift = backend.state.shifts.first { backend.state.jobs.getValue(it.jobId).let { job -> job.skills.isEmpty() && job.clothing.isEmpty() } }
        val next = BackendState.Shift("s9", shift.jobId, shift.startsAt.plusDays(1), shift.endsAt.plusDays(1), shift.hourlyRate).also { backend.state.shifts += it }
        val binding = applyUpToTheStep(shift, next)
        // Nothing to tick: the step only asks to agree, and applying from it sends the contract as agreed.
        await { binding.titleText.text.isNotEmpty() && binding.loadingButton.isEnabled && binding.recyclerView.childCount == 0 }
        // The agreement line links the shift's agreement, which opens over the step; back on the step, Apply.
        val activity = binding.root.context as HostActivity
        openAgreement(activity)
        val agreement = shadowOf(activity.requireViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data
        val time = DateTimeFormatter.ofPattern("d MMMM HH:mm", Locale.ENGLISH)
        assertTrue(agreement, listOf("Hotel Noord", time.format(shift.startsAt), time.format(shift.endsAt)).all { it in agreement })
        activity.onBackPressedDispatcher.onBackPressed()
        applyAndAwaitMatch(stepWithAgreement(activity), shift)
        // The step closes on home, which takes the applied shifts' notice.
        await { activity.supportFragmentManager.fragments.none { it is JobRequirementsFragment } && activity.findNavController(R.id.nav_host).currentDestination?.id == R.id.home }
        // A second application in the same session: its step with ticks links the agreement too.
        val ticked = backend.state.shifts.filter { backend.state.jobs.getValue(it.jobId).skills.isNotEmpty() }
        JobPageNavigatorImpl().openShiftApplication(activity, ticked[0].jobId, ticked.map { it.id })
        stepWithAgreement(activity)
    }
}
