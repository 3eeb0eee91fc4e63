/*
 * Renders one onboarding section as a vertical list of step rows inflated into its steps layout,
 * rebuilt on each setup call. Each visible step gets a row showing either its done layout or its
 * to-do layout, and a tap on the row passes the step to the click listener. The end image shows
 * only when both of its flags are set.
 */
package works.temper.profile.ui.completeProfile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import works.temper.profile.R
import works.temper.profile.databinding.ItemOnboardingStepBinding
import works.temper.profile.databinding.ViewOnboardingSectionBinding
import works.temper.quatavan.core.domain.onboarding.OnboardingSection
import works.temper.quatavan.core.domain.onboarding.OnboardingStep

/** One onboarding section of the checklist: its steps, each done or still to do, and each opens its editor. */
class SectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val binding = ViewOnboardingSectionBinding.inflate(LayoutInflater.from(context), this, true)

    fun setup(
        section: OnboardingSection,
        isProfileCompleted: Boolean,
        needsProfileCompletedSection: Boolean,
        onItemClickListener: (OnboardingStep) -> Unit,
    ) {
        // Both flags must hold for the end image to show.
        binding.endImageView.visibility = if (isProfileCompleted && needsProfileCompletedSection) View.VISIBLE else View.GONE
        // Old rows are removed first, so calling setup again does not stack duplicates.
        binding.stepsLinearLayout.removeAllViews()
        // Steps with showInScreen false get no row.
        section.steps.filter { it.showInScreen }.forEach { step ->
            val item = ItemOnboardingStepBinding.inflate(LayoutInflater.from(context), binding.stepsLinearLayout, true)
            val title = context.getString(step.step.title())
            item.txtCompleteProfileItemTitle.text = title
            // Both title views get the same text, since only one of their two layouts is visible.
            item.txtCompleteProfileItemTitleCompleted.text = title
            // Exactly one of the done and to-do layouts shows, picked by completed.
            item.layoutTaskCompleted.visibility = if (step.completed) View.VISIBLE else View.GONE
            item.layoutTaskNotCompleted.visibility = if (step.completed) View.GONE else View.VISIBLE
            // The whole step goes to the listener, which chooses what to open.
            item.root.setOnClickListener { onItemClickListener(step) }
        }
    }

    /**
     * Steps not listed fall back to a generic title.
     */
    private fun OnboardingStep.Step.title(): Int = when (this) {
        OnboardingStep.Step.ADD_WORKING_EXPERIENCE -> R.string.feature_profile_step_experience
        OnboardingStep.Step.ADD_BIO -> R.string.feature_profile_step_bio
        OnboardingStep.Step.UPLOAD_PROFILE_PICTURE -> R.string.feature_profile_step_photo
        OnboardingStep.Step.ADD_LANGUAGE_EXPERIENCE -> R.string.feature_profile_step_languages
        OnboardingStep.Step.ADD_CERTIFICATES -> R.string.feature_profile_step_certificates
        OnboardingStep.Step.ID_VERIFICATION -> R.string.document_scanner_scan_your_identity
        else -> R.string.feature_profile_step_other
    }
}
