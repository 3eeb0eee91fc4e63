/*
 * Tests the rules the profile editor and onboarding progress enforce without reaching a server.
 * Each test builds an editor view model over a Robolectric application, seeds its shared job
 * sections by hand, drives it through its setters and selection view model, and checks the built
 * state and the edited experience. Date-picker bounds and onboarding completion are checked
 * directly on plain values.
 */
package works.temper.profile

import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import experience.Complete
import experience.Incomplete
import works.temper.profile.common.DatePickerUtil
import works.temper.profile.data.model.WorkExperience
import works.temper.profile.data.telbeTo.WorkExperienceCategoryMapper
import works.temper.profile.data.telbeTo.WorkExperienceCategoryRepository
import works.temper.profile.data.workExperience.WorkExperienceRepository
import works.temper.profile.domain.AddUserWorkExperienceUseCase
import works.temper.profile.domain.DeleteUserWorkExperienceUseCase
import works.temper.profile.domain.GetJobSectionsUseCase
import works.temper.profile.domain.UpdateUserWorkExperienceUseCase
import works.temper.profile.ui.workExperience.ExperienceViewModel
import works.temper.profile.ui.workExperience.detail.ExperienceDetailViewModel
import works.temper.profile.ui.workExperience.row.SelectionViewModel
import works.temper.quatavan.core.ServerEnvironmentProvider
import works.temper.quatavan.core.di.module.QuataVanApiModule
import works.temper.quatavan.core.domain.onboarding.OnboardingAction
import works.temper.quatavan.core.domain.onboarding.OnboardingSection
import works.temper.quatavan.core.domain.onboarding.OnboardingStep
import works.temper.quatavan.core.domain.onboarding.calculateProgress
import works.temper.quatavan.core.domain.onboarding.isProfileCompleted
import works.temper.quatavan.core.logging.DebugTemperLogger
import works.temper.quatavan.core.network.TemperApi
import works.temper.temperAndroid.TemperApplication

/** The rules the profile's sections rest on: an experience's completeness and dates, the profile's completion. */
@RunWith(RobolectricTestRunner::class)
class ProfileRulesTest {

    /**
     * Category "2" with roles "21" and "22"; the editor's shared sections also hold it, so picks
     * by these ids resolve against it.
     */
    private val section = WorkExperience.Category("2", "Logistics", listOf(WorkExperience.Role("21", "Order picker"), WorkExperience.Role("22", "Driver")))

    /** An editor whose calls go nowhere: these rules are worked out before anything is sent. */
    private fun editor(): ExperienceDetailViewModel {
        val app = RuntimeEnvironment.getApplication() as TemperApplication
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET, android.Manifest.permission.ACCESS_NETWORK_STATE)
        // The base URL is a loopback address on port 9, so no request is expected to reach a
        // server; the tests only read state the editor computes locally.
        val environment = object : ServerEnvironmentProvider { override val baseUrl = "http://127.0.0.1:9/" }
        // One TemperApi instance backs both the experience repository and the category repository,
        // whose mapper logs through a debug logger.
        val api = QuataVanApiModule.provideRetrofitWithGson(environment, OkHttpClient()).create(TemperApi::class.java)
        val experiences = WorkExperienceRepository(api)
        val shared = ExperienceViewModel(GetJobSectionsUseCase(WorkExperienceCategoryRepository(api, WorkExperienceCategoryMapper(DebugTemperLogger()))))
        // Setting jobSections directly bypasses GetJobSectionsUseCase and gives the pickers two
        // sections, "2" Logistics and "3" Retail, to choose from by id.
        shared.jobSections.value = listOf(section, WorkExperience.Category("3", "Retail", listOf(WorkExperience.Role("31", "Cashier"))))
        return ExperienceDetailViewModel(shared, SelectionViewModel(), AddUserWorkExperienceUseCase(experiences),
            UpdateUserWorkExperienceUseCase(experiences), DeleteUserWorkExperienceUseCase(experiences), app.analyticsService)
    }

    @Test
    fun anExperienceIsCompleteWithSectionRolesCompanyStartAndAnEndOrCurrent() {
        val editor = editor()
        // start(null) begins a blank experience, which has none of the required fields.
        editor.start(null)
        assertTrue(editor.buildState() is Incomplete)
        // Section, roles, company and start are set, but neither an end date nor the current flag.
        editor.workExperience = WorkExperience(category = section, roles = section.roles, company = "Depot", from = LocalDateTime.of(2020, 1, 1, 0, 0))
        // No end date and not current: still incomplete.
        assertTrue(editor.buildState() is Incomplete)
        editor.setStillWorking(true)
        assertTrue(editor.buildState() is Complete)
        // Choosing an end clears "current"; turning "current" on drops the end.
        editor.workExperience = editor.workExperience.copy(until = LocalDateTime.of(2021, 1, 1, 0, 0), isCurrent = false)
        assertTrue(editor.buildState() is Complete)
        editor.setStillWorking(true)
        assertEquals(null, editor.workExperience.until)
        // A company made only of whitespace counts as missing, so a complete experience turns
        // incomplete again.
        editor.setCompany("  ")
        assertTrue(editor.buildState() is Incomplete)
    }

    @Test
    fun aNewSectionClearsTheRolesAndRolesComeOnlyFromTheSection() {
        val editor = editor()
        editor.start(WorkExperience(category = section, roles = section.roles))
        editor.pickRoles()
        // "31" belongs to Retail, not to the current section, so it is dropped and only "21" is
        // kept.
        editor.selectionViewModel.onSelected(listOf("21", "31"))
        assertEquals(listOf("21"), editor.workExperience.roles.map { it.id })
        editor.pickCategory()
        // Switching to section "3" replaces the category and empties the roles, which belonged to
        // the previous section.
        editor.selectionViewModel.onSelected(listOf("3"))
        assertEquals("Retail", editor.workExperience.category?.name)
        assertTrue(editor.workExperience.roles.isEmpty())
        // Picking no section keeps the one there is.
        editor.pickCategory()
        editor.selectionViewModel.onSelected(emptyList())
        assertEquals("Retail", editor.workExperience.category?.name)
    }

    @Test
    fun datePickersOfferOnlyDaysStrictlyInsideTheRange() {
        // Bounds are epoch milliseconds of midnight UTC on the first day of each year.
        val from = LocalDateTime.of(2020, 1, 1, 0, 0).toInstant(ZoneOffset.UTC).toEpochMilli()
        val until = LocalDateTime.of(2021, 1, 1, 0, 0).toInstant(ZoneOffset.UTC).toEpochMilli()
        val bounded = DatePickerUtil.RangeValidator(from, until)
        // Both bounds are exclusive: the start millisecond is refused while one millisecond later
        // is allowed, and the end millisecond is refused too.
        assertFalse(bounded.isValid(from))
        assertTrue(bounded.isValid(from + 1))
        assertFalse(bounded.isValid(until))
        // Without bounds: the last hundred years up to now.
        val open = DatePickerUtil.RangeValidator(null, null)
        // 99 years back falls inside, while 101 years back and one day ahead fall outside, pinning
        // both ends of the open window.
        assertTrue(open.isValid(OffsetDateTime.now().minusYears(99).toInstant().toEpochMilli()))
        assertFalse(open.isValid(OffsetDateTime.now().minusYears(101).toInstant().toEpochMilli()))
        assertFalse(open.isValid(OffsetDateTime.now().plusDays(1).toInstant().toEpochMilli()))
    }

    @Test
    fun profileCompletionCountsDoneActionsAndEverySectionMustBeDone() {
        // Each flag becomes one action, dated when true and undated when false; the step counts as
        // done only when every flag is true.
        fun step(vararg done: Boolean) = OnboardingStep("s", OnboardingStep.Step.ADD_BIO, false, true, done.all { it },
            done.map { OnboardingAction("a", "k", false, if (it) "2024-01-01" else null) })
        val optimise = OnboardingSection("1", OnboardingSection.Section.OPTIMIZE_PROFILE, true, listOf(step(true, true)))
        val earn = OnboardingSection("2", OnboardingSection.Section.START_EARNING, false, listOf(step(true, false), step(false)))
        // Five actions in all, two in the first section and three in the second, with three dated:
        // 3 of 5 gives 60.
        assertEquals(60, listOf(optimise, earn).calculateProgress())
        // The second section still has undone actions, so the profile is not complete; the first
        // section alone is.
        assertFalse(listOf(optimise, earn).isProfileCompleted())
        assertTrue(listOf(optimise).isProfileCompleted())
        // No sections yields 0 rather than failing on an empty count.
        assertEquals(0, emptyList<OnboardingSection>().calculateProgress())
    }
}
