/*
 * Groupie list row for one onboarding section that inflates item_onboarding_section and binds it
 * to the row's data. On each bind, all four constructor values, including the step click callback,
 * are handed to the root view's setup.
 */
package works.temper.profile.ui.completeProfile

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.quatavan.core.domain.onboarding.OnboardingSection
import works.temper.quatavan.core.domain.onboarding.OnboardingStep
import works.temper.profile.R
import works.temper.profile.databinding.ItemOnboardingSectionBinding

class OnboardingSectionItem(
    private val onboardingSection: OnboardingSection,
    private val isProfileCompleted: Boolean,
    private val needsProfileCompletedSection: Boolean,
    private val onItemClickListener: (OnboardingStep) -> Unit
) : BindableItem<ItemOnboardingSectionBinding>() {
    /**
     * Runs on every bind, including for recycled rows, so the root view is reconfigured from this
     * item's values each time; position is not used.
     */
    override fun bind(viewBinding: ItemOnboardingSectionBinding, position: Int) {
        viewBinding.root.setup(
            onboardingSection,
            isProfileCompleted,
            needsProfileCompletedSection,
            onItemClickListener
        )
    }

    override fun getLayout(): Int = R.layout.item_onboarding_section

    /**
     * Wraps the already-inflated layout view instead of inflating a new one.
     */
    override fun initializeViewBinding(view: View): ItemOnboardingSectionBinding =
        ItemOnboardingSectionBinding.bind(view)
}
