package works.temper.jobapplication.ui.agreement

import android.content.Intent
import android.os.Looper
import androidx.navigation.findNavController
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import databinding.RequirementsBinding
import works.temper.jobapplication.ui.requirement.JobRequirementsFragment
import works.temper.temperAndroid.R
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.host.HostActivity
import works.temper.temperAndroid.navigation.JobPageNavigatorImpl
import works.temper.testing.await
import works.temper.testing.signIn
import works.temper.testing.startBackend
import works.temper.testing.stopSignedOut

/** Job 24: an application without the contract agreed opens the requirements step; applying there agrees to the contract and goes through. */
@RunWith(RobolectricTestRunner::class)
class AgreementStepScreenTest {

    private val app = RuntimeEnvironment.getApplication() as TemperApplication
    private val backend = startBackend(app)

    @After
    fun stop() {
        backend.stopSignedOut()
    }

    @Test
    fun applyingFromTheContractStepAgreesAndApplies() {
        backend.state.region = "UK"
        backend.signIn("worker@example.com")
        val shift = backend.state.shifts.first { backend.state.jobs.getValue(it.jobId).let { job -> job.skills.isEmpty() && job.clothing.isEmpty() } }
        val activity = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        await { activity.findNavController(R.id.nav_host).currentDestination?.id == R.id.home }

        JobPageNavigatorImpl().openShiftApplication(activity, shift.jobId, listOf(shift.id))
        await { activity.supportFragmentManager.fragments.any { it is JobRequirementsFragment && it.isResumed } }
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<JobRequirementsFragment>().single()
        val binding = RequirementsBinding.bind(fragment.requireView())
        // Nothing to tick: the step only asks to agree, and applying from it sends the contract as agreed.
        await { binding.tvTitle.text.isNotEmpty() && binding.loadingButton.isEnabled && binding.recyclerView.childCount == 0 }
        binding.loadingButton.performClick()
        // The submission's status is asked for after a delay on the main looper's clock.
        await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); backend.state.planning.matches.any { it.shiftId == shift.id } }
    }
}
