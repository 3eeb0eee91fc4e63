package works.temper.quatavan.core.data.onboarding

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import works.temper.quatavan.core.domain.onboarding.OnboardingSection
import works.temper.quatavan.core.domain.onboarding.OnboardingStep
import works.temper.quatavan.core.domain.onboarding.calculateProgress
import works.temper.quatavan.core.domain.onboarding.isProfileCompleted

/** The onboarding progress response as the complete-profile job reads it. */
class OnboardingResponseEntityTest {
    /**
     * Only action 1 has a completed_at; actions 2 and 3 are null, and step c has no actions at
     * all.
     */
    private val json = """
        {"sections":[{"id":"s1","key":"freeflexer.onboarding.section.optimize-profile","completed":false,
          "steps":[
            {"id":"a","key":"freeflexer.onboarding.step.add-bio","mandatory":true,"show_in_screen":true,"completed":true,
             "actions":[{"id":"1","key":"bio","mandatory":true,"completed_at":"2026-12-01T10:00:00Z"}]},
            {"id":"b","key":"freeflexer.onboarding.step.upload-profile-picture","mandatory":false,"show_in_screen":true,"completed":false,
             "actions":[{"id":"2","key":"photo","mandatory":false,"completed_at":null},
                        {"id":"3","key":"photo-check","mandatory":false,"completed_at":null}]},
            {"id":"c","key":"freeflexer.onboarding.step.from-a-newer-app","mandatory":false,"show_in_screen":true,"completed":false,
             "actions":[]}]}]}
    """

    @Test
    fun mapsSectionsAndStepsAndCountsProgressByActions() {
        val sections = Gson().fromJson(json, OnboardingResponseEntity::class.java).sections.map { it.toDomain() }

        val section = sections.single()
        assertEquals(OnboardingSection.Section.OPTIMIZE_PROFILE, section.section)
        // Step c, whose key matches no Step value, is left out without failing the mapping, and a
        // and b keep their order.
        assertEquals(listOf(OnboardingStep.Step.ADD_BIO, OnboardingStep.Step.UPLOAD_PROFILE_PICTURE), section.steps.map { it.step })
        // One of three actions is done.
        assertEquals(33, sections.calculateProgress())
        // The profile is not complete here, even though the only mandatory step is marked
        // completed, because the section itself is not completed.
        assertFalse(sections.isProfileCompleted())
    }
}
