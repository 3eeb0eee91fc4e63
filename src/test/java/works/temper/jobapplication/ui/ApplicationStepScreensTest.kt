/*
 * Drives the shift application's step screens in HostActivity against the backend started for the
 * app. Most tests set a region and an applicant state on the backend, then call startApplication.
 * That helper launches the host, records the flow manager's completed flows and starts an
 * application for the first shift. Each test waits for a step fragment to resume, fills it through
 * its view binding, and then waits for a JobApplication completion or a change in the backend's
 * state. Other tests open screens from their classes or through JobPageNavigatorImpl, and one
 * checks AgreementFlowNavigator's deep-link mapping on its own.
 */
package works.temper.jobapplication.ui

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import works.temper.quatavan.core.domain.GetRegionSettingsUseCase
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
import works.temper.backend.ApplicationHandlers
import app.agreement.AgreementFragmentArgs
import work.temper.navigation.params.AgreementParams.AgreementType
import works.temper.jobapplication.ui.agreement.AgreementFlowNavigator
import works.temper.jobapplication.ui.agreement.AgreementFragment
import works.temper.quatavan.core.flownavigation.NavigationFlowScreen
import works.temper.jobapplication.ui.siret.SiretFragment
import works.temper.jobapplication.ui.siret.SiretNumberInputFragment
import works.temper.quatavan.core.data.shiftapplication.ShiftsApplication
import works.temper.quatavan.core.flownavigation.CompletedFlowEvent
import works.temper.jobapplication.ui.vat.entervat.EnterVATNumberFragment
import works.temper.jobapplication.ui.vat.vatrequired.VATNumberRequiredFragment
import works.temper.shiftapplication.databinding.FragmentAgreementBinding
import works.temper.shiftapplication.databinding.FragmentEnterVatNumberBinding
import works.temper.shiftapplication.databinding.FragmentVatNumberRequiredBinding
import works.temper.shiftapplication.databinding.FragmentSiretNumberInputBinding
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.host.HostActivity
import works.temper.temperAndroid.R
import works.temper.temperAndroid.navigation.JobPageNavigatorImpl
import works.temper.jobapplication.ui.bsn.CyvoZaFragment
import works.temper.jobapplication.ui.intro.ShiftTypeIntroFragment
import works.temper.jobapplication.ui.requirement.JobRequirementsFragment
import works.temper.shiftapplication.databinding.FragmentShiftTypeIntroBinding
import databinding.RequirementsBinding
import androidx.navigation.findNavController
import works.temper.testing.signIn
import works.temper.testing.startBackend
import works.temper.testing.stopSignedOut
import works.temper.webview.WebViewFragment
import android.widget.CheckedTextView
import android.widget.CompoundButton
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import java.time.LocalDate
import java.time.ZoneOffset
import works.temper.designsystem.xml.button.LoadingButton
import works.temper.designsystem.xml.extensions.navigateAnimated
import works.temper.jobapplication.ui.experience.current.CurrentExperienceFragment
import works.temper.jobapplication.ui.experience.current.CurrentExperienceViewModel
import works.temper.jobapplication.ui.experience.overview.ExperienceOverviewFragment
import works.temper.jobapplication.ui.experience.selection.row.RowSelectionFragment
import works.temper.jobapplication.ui.siret.SiretNumberNotPublicFragment
import works.temper.jobapplication.ui.vat.VATBottomSheetFragment
import works.temper.shiftapplication.databinding.FragmentVatBottomSheetBinding
import works.temper.shiftapplication.databinding.FragmentRowSelectionBinding
import works.temper.testing.click
import works.temper.testing.texts
import works.temper.testing.views

/**
 * The shift-type intro, the company number (FR), VAT (a missing id, a refused one) and block-reason steps
 * open through the app's flow manager in the host, and what they save lets the application through; the experience step
 * (which nothing routes to) saves the experience a job's category asks for.
 */
@RunWith(RobolectricTestRunner::class)
class ApplicationStepScreensTest {

    private val app = RuntimeEnvironment.getApplication() as TemperApplication
    /**
     * Started for each test instance; stop() signs out and shuts it down after each test.
     */
    private val backend = startBackend(app)

    @After
    fun stop() {
        backend.stopSignedOut()
    }

    /** Signs the worker in, opens the host and starts an application for a fresh server's first shift. */
    private fun startApplication(): Pair<HostActivity, MutableList<CompletedFlowEvent>> {
        // Sign-in comes first, so the host opens signed in.
        backend.signIn("worker@example.com")
        // The backend's first shift; the application acknowledges exactly its job's skills and
        // clothing.
        val shift = backend.state.shifts.first()
        val job = backend.state.jobs.getValue(shift.jobId)
        val activity = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val flowManager = app.coreComponent.provideFlowManager()
        val completed = mutableListOf<CompletedFlowEvent>()
        // Observed with the activity as lifecycle owner, so events arrive only while it is
        // started; every event is kept so the tests can look for a JobApplication among them.
        flowManager.completedFlows.observe(activity) { completed += it }
        // startShiftApplication suspends, so it runs in the activity's lifecycle scope and is
        // cancelled if the activity is destroyed; the steps open as the flow goes on.
        activity.lifecycleScope.launch {
            flowManager.startShiftApplication(ShiftsApplication(jobId = job.id, shifts = listOf(ShiftsApplication.Application(shift.id, agreed_for_contract = true)),
                skills_acknowledged = job.skills, appearances_acknowledged = job.clothing))
        }
        return activity to completed
    }

    @Test
    fun aRefusedCompanyNumberStaysOnTheStepAndAValidOneCompletesTheApplication() {
        // The FR region leads the application to the company number step.
        backend.state.region = "FR"
        val (activity, completed) = startApplication()
        await { activity.supportFragmentManager.fragments.any { it is SiretFragment && it.isResumed } }
        // The input is a child fragment of SiretFragment, not of the activity.
        val input = activity.supportFragmentManager.fragments.filterIsInstance<SiretFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<SiretNumberInputFragment>().single()
        val binding = FragmentSiretNumberInputBinding.bind(input.requireView())

        binding.siretEditText.setText("12345678901234")
        binding.nextButton.performClick()
        // The first number is refused: an error appears on the input layout and the step stays.
        await { binding.siretTextInputLayout.error != null }
        binding.siretEditText.setText("73282932000074")
        binding.nextButton.performClick()

        // The completion event shows the application went through, and the backend keeps the
        // accepted number.
        await { completed.any { it is CompletedFlowEvent.JobApplication } }
        assertEquals("73282932000074", backend.state.applicants.getValue("worker@example.com").companyIdentificationNumber)
    }

    @Test
    fun theCompanyNumberStepsSheetExplainsANumberThatIsNotPublicAndOpensTheRegister() {
        backend.state.region = "FR"
        val (activity, _) = startApplication()
        await { activity.supportFragmentManager.fragments.any { it is SiretFragment && it.isResumed } }
        // Nothing in the step calls the sheet's show: it opens over the step from its class.
        SiretNumberNotPublicFragment.show(activity.supportFragmentManager)
        await { activity.supportFragmentManager.fragments.any { it is SiretNumberNotPublicFragment && it.isResumed } }
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<SiretNumberNotPublicFragment>().single()

        // The sheet is recognised by its title and one line of its text, both taken from
        // resources.
        assertTrue(texts(sheet).containsAll(listOf(app.getString(R.string.siret_number_not_public_title), app.getString(R.string.siret_not_public_line_3))))
        click(sheet, app.getString(R.string.siret_number_not_public_inpi_button_text))
        // nextStartedActivity also consumes the intent the register button started.
        assertEquals("https://statut-diffusion-sirene.insee.fr/", shadowOf(activity).nextStartedActivity.data.toString())
    }

    @Test
    fun theExperienceStepSavesAnExperienceInTheCategoryTheWorkerLacks() {
        backend.state.region = "UK"
        backend.signIn("worker@example.com")
        // A Bartender job, the category the test name says the worker lacks.
        val job = backend.state.jobs.values.first { it.category == "Bartender" }
        val activity = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        // Waits for the home destination, so the later transaction lands on a settled nav host.
        await { activity.findNavController(R.id.nav_host).currentDestination?.id == R.id.home }
        val fragments = activity.supportFragmentManager
        // Gives the one fragment of the type only when it is resumed, and null otherwise;
        // singleOrNull also gives null when two exist.
        fun <T> resumed(type: Class<T>) = fragments.fragments.filterIsInstance(type).singleOrNull()?.takeIf { (it as androidx.fragment.app.Fragment).isResumed }
        // No flow navigator or URL names this step: it opens from its class, in nav_host as the steps stand.
        fragments.navigateAnimated(R.id.nav_host, ExperienceOverviewFragment.create(job.id), true)
        await { resumed(ExperienceOverviewFragment::class.java) != null }
        val overview = { resumed(ExperienceOverviewFragment::class.java)!!.requireView() }
        val rows = { views(overview().requireViewById<RecyclerView>(R.id.rvExperienceOverview)).filterIsInstance<android.widget.TextView>().map { it.text.toString() } }
        // The overview lists a title naming the job's category once it has loaded, and Next stays
        // disabled while the experience is missing.
        await { app.getString(R.string.text_relevant_experience_title, "Bartender") in rows() }
        assertFalse(overview().requireViewById<MaterialButton>(R.id.btnNext).isEnabled)

        // The add row opens the editor on the section that holds the missing category.
        views(overview()).filterIsInstance<MaterialButton>().single { it.isShown && it.text == app.getString(R.string.text_add_work_experience) }.performClick()
        await { resumed(CurrentExperienceFragment::class.java) != null }
        val editor = resumed(CurrentExperienceFragment::class.java)!!
        val field = { id: Int -> editor.requireView().requireViewById<TextInputEditText>(id) }
        // The editor opens with the category field prefilled; waiting for it keeps the test from
        // editing before the fields are filled.
        await { field(R.id.etCategory).text.toString() == "Hospitality" }
        // Tapping the roles field opens the row picker.
        field(R.id.etRoles).performClick()
        await { resumed(RowSelectionFragment::class.java) != null }
        val picker = FragmentRowSelectionBinding.bind(resumed(RowSelectionFragment::class.java)!!.requireView())
        // Rows are CheckedTextView children of the list; single() picks the Bartender row.
        picker.rvSelections.children.filterIsInstance<CheckedTextView>().single { it.text == "Bartender" }.performClick()
        // The toolbar's first menu item confirms the picked roles and returns to the editor.
        picker.viewToolbar.menu.performIdentifierAction(picker.viewToolbar.menu.getItem(0).itemId, 0)
        await { field(R.id.etRoles).text.toString() == "Bartender" }
        field(R.id.etCompanyName).setText("Cafe Noord")
        // The date picker's choice, as its positive button hands it on.
        ViewModelProvider(editor)[CurrentExperienceViewModel::class.java]
            .updateFromOrUntilDate(LocalDate.of(2021, 3, 1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(), CurrentExperienceFragment.FROM)
        // Setting a start date reveals the still-working row; turning its switch on leaves the end
        // date empty, as the saved record confirms.
        await { editor.requireView().requireViewById<android.view.View>(R.id.llStillWork).visibility == View.VISIBLE }
        editor.requireView().requireViewById<CompoundButton>(R.id.switchStillWork).performClick()
        val add = editor.requireView().requireViewById<LoadingButton>(R.id.btnAddExperience)
        // The add button is enabled only once the required fields are filled.
        await { add.isEnabled }
        add.performClick()

        // Back on the overview, the new company is listed, and Next becomes enabled.
        await { resumed(ExperienceOverviewFragment::class.java) != null && "Cafe Noord" in rows() }
        assertTrue(overview().requireViewById<MaterialButton>(R.id.btnNext).isEnabled)
        val saved = backend.state.profiles.getValue("worker@example.com").workExperiences.single()
        // Saved with the chosen start date as an ISO date and no end date, because the switch
        // marked the job as current.
        assertEquals(listOf("Cafe Noord", "2021-03-01", null), listOf(saved.companyName, saved.from, saved.to))
        assertEquals(listOf(11), saved.categoryIds)
    }

    @Test
    fun aFreelancersVatIdIsCheckedAndAVerifiedOneCompletesTheApplication() {
        backend.state.region = "UK"
        // A freelancer whose intro flag is already set, so the flow skips the shift-type intro and
        // opens the VAT step.
        backend.state.applicants["worker@example.com"] = ApplicationHandlers.Applicant().apply { freelancer = true; flags += "HIDE_TEMPER_CONNECT_INTRO" }
        // The region's pages, in the server's region settings that the app stores.
        runBlocking { app.getRegionSettingsUseCase(GetRegionSettingsUseCase.DEFAULT_SETTINGS_PARAMETERS) }
        val (activity, completed) = startApplication()
        // Re-evaluated on every call, so the step is found again after it comes back from the web
        // view.
        val step = { activity.supportFragmentManager.fragments.filterIsInstance<EnterVATNumberFragment>().singleOrNull()?.takeIf { it.isResumed } }
        await { step() != null }
        // The request link opens the web view over the step, and back returns to the step.
        FragmentEnterVatNumberBinding.bind(step()!!.requireView()).tvRequestVat.performClick()
        await { activity.supportFragmentManager.fragments.any { it is WebViewFragment && it.isResumed } }
        activity.onBackPressedDispatcher.onBackPressed()
        await { step() != null }
        // A fresh binding is taken after returning, as the step's view may have been rebuilt.
        val binding = FragmentEnterVatNumberBinding.bind(step()!!.requireView())
        // "Read more" opens the region's page on working without a VAT id in the browser.
        (binding.tvReadMore.text as Spanned).run { getSpans(0, length, ClickableSpan::class.java).single().onClick(binding.tvReadMore) }
        // Waits for the started intent without consuming it; the next line consumes it.
        await { shadowOf(app).peekNextStartedActivity() != null }
        // The page lives on the UK region's web host, taken from the backend's region table.
        shadowOf(app).nextStartedActivity.run { assertEquals(Intent.ACTION_VIEW to "https://${backend.state.regions.getValue("UK").webHost}/help/work-without-vatid", action to dataString) }

        // Only a well-formed id can be submitted.
        binding.etVatNumber.setText("NL12345")
        assertFalse(binding.btnSubmitVat.isEnabled)
        // A well-formed id enables submit, and the backend then marks it verified.
        binding.etVatNumber.setText("NL123456789B01")
        binding.btnSubmitVat.performClick()

        await { completed.any { it is CompletedFlowEvent.JobApplication } }
        assertTrue(backend.state.applicants.getValue("worker@example.com").vatVerified)
    }

    @Test
    fun theVatSheetOverTheVatStepSubmitsTheIdAndTheApplicationGoesThrough() {
        backend.state.region = "UK"
        backend.state.applicants["worker@example.com"] = ApplicationHandlers.Applicant().apply { freelancer = true; flags += "HIDE_TEMPER_CONNECT_INTRO" }
        val (activity, completed) = startApplication()
        await { activity.supportFragmentManager.fragments.any { it is EnterVATNumberFragment && it.isResumed } }
        // Nothing opens the sheet: it opens over the step from its class.
        VATBottomSheetFragment.create().show(activity.supportFragmentManager, null)
        await { activity.supportFragmentManager.fragments.any { it is VATBottomSheetFragment && it.isResumed } }
        val binding = FragmentVatBottomSheetBinding.bind(activity.supportFragmentManager.fragments.filterIsInstance<VATBottomSheetFragment>().single().requireView())

        binding.etVatNumber.setText("NL123456789B01")
        binding.btnSubmitVat.performClick()

        await { completed.any { it is CompletedFlowEvent.JobApplication } }
        assertTrue(backend.state.applicants.getValue("worker@example.com").vatVerified)
    }

    @Test
    fun aFreelancerWhoseVatIdWasRefusedGoesOnWithAValidOne() {
        backend.state.region = "UK"
        // A previously refused VAT id makes the flow open the VAT-required step instead of the
        // entry step.
        backend.state.applicants["worker@example.com"] = ApplicationHandlers.Applicant().apply { freelancer = true; flags += "HIDE_TEMPER_CONNECT_INTRO"; vatId = "NL000000000B00"; vatRejected = true }
        val (activity, completed) = startApplication()
        await { activity.supportFragmentManager.fragments.any { it is VATNumberRequiredFragment && it.isResumed } }
        val binding = FragmentVatNumberRequiredBinding.bind(activity.supportFragmentManager.fragments.filterIsInstance<VATNumberRequiredFragment>().single().requireView())

        binding.etVat.setText("NL123456789B01")
        binding.btnSubmitAndContinue.performClick()

        await { completed.any { it is CompletedFlowEvent.JobApplication } }
        // The new id replaces the refused one on the backend.
        assertEquals("NL123456789B01", backend.state.applicants.getValue("worker@example.com").vatId)
    }

    @Test
    fun aWorkerOverTheClientsHoursLimitSeesTheBlockReasonAndItsButtonClosesIt() {
        backend.state.region = "UK"
        // A one-hour limit per client makes the backend answer with the maximum-hours block.
        backend.state.applicants["worker@example.com"] = ApplicationHandlers.Applicant().apply { maxHoursPerClient = 1 }
        val (activity, _) = startApplication()
        await { activity.supportFragmentManager.fragments.any { it is AgreementFragment && it.isResumed } }
        val binding = FragmentAgreementBinding.bind(activity.supportFragmentManager.fragments.filterIsInstance<AgreementFragment>().single().requireView())

        // The texts fill in after the screen opens, so the title is awaited before any comparison.
        await { binding.tvTitle.text.isNotEmpty() }
        assertEquals(app.getString(R.string.block_maximum_hours_title), binding.tvTitle.text.toString())
        assertEquals(app.getString(R.string.block_maximum_hours_description), binding.tvDescription.text.toString())
        assertEquals(app.getString(R.string.block_maximum_hours_more_info), binding.btnMoreInfo.text.toString())
        // This block shows no caption.
        assertEquals(View.GONE, binding.tvCaption.visibility)
        binding.btnAction.performClick()
        // The action button closes the block screen, leaving no AgreementFragment.
        await { activity.supportFragmentManager.fragments.none { it is AgreementFragment } }
    }

    @Test
    fun eachBlockReasonStepOpensTheScreenWithItsTypeAndTheNoShowBlockIsLeftToItsOwnStep() {
        // The navigator is used on its own, outside any flow, so only its routing is tested.
        val navigator = AgreementFlowNavigator()
        val activity = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        // Each deep-link path maps to one AgreementType. Two paths share BEING_FREEFLEXER, and the
        // blacklisted path has no shift-application prefix.
        mapOf(
            "shift-application/cancelling-application" to AgreementType.CANCELLING_APPLICATION,
            "shift-application/being-a-freeflexer" to AgreementType.BEING_FREEFLEXER,
            "shift-application/apply-for-shift-without-vat" to AgreementType.BEING_FREEFLEXER,
            "shift-application/invalid-trial-and-vat" to AgreementType.INVALID_TRIAL_AND_VAT,
            "shift-application/exceeded-maximum-work-hours-for-client" to AgreementType.MAXIMUM_HOURS,
            "applicant-is-blacklisted-for-client" to AgreementType.BLACK_LISTED_FOR_CLIENT,
            "shift-application/applicant-is-blocked" to AgreementType.BLOCKED_BY_TEMPER,
        ).forEach { (path, type) ->
            val screen = NavigationFlowScreen.Deeplink("https://staffing.example/$path")
            // The path is the assertion message, so a failure names the link.
            assertTrue(path, navigator.shouldNavigate(screen))
            navigator.navigate(activity, R.id.nav_host, screen)
            // Runs the fragment transaction the navigator posted before the screen is looked up.
            shadowOf(Looper.getMainLooper()).idle()
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<AgreementFragment>().single()
            assertEquals(path, type, AgreementFragmentArgs.fromBundle(fragment.requireArguments()).params.agreementType)
            // Popping after each check keeps at most one AgreementFragment, which single() relies
            // on in the next round.
            activity.supportFragmentManager.popBackStackImmediate()
        }
        // The no-show block reason is not claimed by this navigator.
        assertFalse(navigator.shouldNavigate(NavigationFlowScreen.Deeplink("https://staffing.example/shift-application/applicant-is-blocked-from-applying?reason_key=no_show")))
    }

    @Test
    fun applyingFromTheJobPageOpensTheStepOfAWorkerWithoutABsn() {
        backend.signIn("worker@example.com")
        val shift = backend.state.shifts.first()
        val activity = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        await { activity.findNavController(R.id.nav_host).currentDestination?.id == R.id.home }

        // Opens the application as the job page does, with no region set; the first step expected
        // is CyvoZaFragment.
        JobPageNavigatorImpl().openShiftApplication(activity, shift.jobId, listOf(shift.id))
        await { activity.supportFragmentManager.fragments.any { it is CyvoZaFragment && it.isResumed } }
    }

    @Test
    fun aFreelancerGoesOnFromTheShiftTypeIntroOnceAndTheApplicationGoesThrough() {
        backend.state.region = "UK"
        // A freelancer with a verified VAT id and no flags yet, so the intro still shows.
        val applicant = ApplicationHandlers.Applicant().apply { freelancer = true; vatId = "NL123456789B01"; vatVerified = true }
        backend.state.applicants["worker@example.com"] = applicant
        backend.signIn("worker@example.com")
        // Picks a shift whose job lists no skills and no clothing.
        val shift = backend.state.shifts.first { backend.state.jobs.getValue(it.jobId).let { job -> job.skills.isEmpty() && job.clothing.isEmpty() } }
        val activity = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        await { activity.findNavController(R.id.nav_host).currentDestination?.id == R.id.home }

        JobPageNavigatorImpl().openShiftApplication(activity, shift.jobId, listOf(shift.id))
        await { activity.supportFragmentManager.fragments.any { it is ShiftTypeIntroFragment && it.isResumed } }
        FragmentShiftTypeIntroBinding.bind(activity.supportFragmentManager.fragments.filterIsInstance<ShiftTypeIntroFragment>().single().requireView())
            .btnGotIt.performClick()

        // The intro is hidden from now on, and the application goes on to its contract step and through.
        await { activity.supportFragmentManager.fragments.any { it is JobRequirementsFragment && it.isResumed } }
        // Got it adds the hide flag to the backend's applicant record, the same object held here.
        assertEquals(setOf("HIDE_TEMPER_CONNECT_INTRO"), applicant.flags)
        RequirementsBinding.bind(activity.supportFragmentManager.fragments.filterIsInstance<JobRequirementsFragment>().single().requireView())
            .loadingButton.performClick()
        // The requirements button submits the application; a match for the shift on the backend
        // shows it went through.
        await { backend.state.planning.matches.any { it.shiftId == shift.id } }
    }

    private fun await(condition: () -> Boolean) {
        // Polls for up to 15 seconds, each round advancing the main looper 100 ms and sleeping 20
        // ms; the final assertTrue fails the test if the deadline passes first.
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(condition())
    }
}
