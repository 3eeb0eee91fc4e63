/*
 * Shows the onboarding checklist in a RecyclerView fed by a Groupie adapter, rebuilding its items
 * from each state the view model posts. The view model comes from the injected factory, so
 * injection in onAttach must happen before the view model is first used. Tapping a step maps it to
 * an editor fragment and opens it over this screen. Back and the support chat come from the view
 * model's navigation events, and other directions are ignored here.
 */
package works.temper.profile.ui.completeProfile

import works.temper.profile.ui.openOverScreen
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.profile.onboarding.CompleteProfileClickListener
import com.xwray.groupie.GroupieAdapter
import io.intercom.android.sdk.Intercom
import javax.inject.Inject
import works.temper.profile.di.inject
import works.temper.profile.common.ListLoadingItem
import works.temper.profile.databinding.FragmentCompleteProfileBinding
import works.temper.profile.ui.addProfilePicture.AddProfilePictureFragment
import works.temper.profile.ui.bio.AddBioFragment
import works.temper.profile.ui.certificates.certificatesOverview.CertificatesOverviewFragment
import works.temper.profile.ui.languages.languagesOverview.LanguagesOverviewFragment
import works.temper.profile.ui.profile.items.ProfileCompleteItem
import works.temper.profile.ui.workExperience.overview.ExperienceOverviewFragment
import works.temper.quatavan.core.domain.onboarding.OnboardingStep
import works.temper.userscreens.ui.documentVerification.ixsafen.IxsafenDocumentScannerFragment
import works.temper.quatavan.core.domain.onboarding.calculateProgress

/** The complete-profile checklist: each open step opens its editor, and the list reloads after. */
class CompleteProfileFragment : Fragment() {

    /**
     * Set by inject, or already present before onAttach; viewModel needs it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** Takes its fields from the profile component unless they were handed in already. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!::viewModelFactory.isInitialized) inject()
    }

    /**
     * Lazy; its first access must come after onAttach.
     */
    val viewModel: CompleteProfileViewModel by viewModels { viewModelFactory }

    /**
     * Held only between onCreateView and onDestroyView, so the fragment keeps no views after they
     * are destroyed.
     */
    private var binding: FragmentCompleteProfileBinding? = null

    /**
     * The adapter belongs to the fragment, so it outlives a destroyed view and is reattached in
     * onViewCreated.
     */
    private val adapter = GroupieAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentCompleteProfileBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // No binding means there is no view to set up.
        val binding = binding ?: return
        binding.backButton.setOnClickListener(CompleteProfileClickListener(this, 0))
        binding.openIntercomButton.setOnClickListener(CompleteProfileClickListener(this, 1))
        // Observed with the view's lifecycle, so events stop reaching this screen once its view is
        // destroyed; only BACK and INTERCOM act here.
        viewModel.navigation.observe(viewLifecycleOwner) { direction ->
            when (direction) {
                CompleteProfileDirections.BACK -> parentFragmentManager.popBackStack()
                // The support chat, as the worker's account was registered with it (the ID check).
                CompleteProfileDirections.INTERCOM -> Intercom.client().present()
                else -> Unit
            }
        }
        binding.itemsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.itemsRecyclerView.adapter = adapter
        // Each state replaces the adapter's whole list, which update diffs against what is shown.
        // A CompleteProfile state gives a progress header plus one item per section, with the last
        // one flagged. An empty section list gives just the header, because last() is only called
        // inside map.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            adapter.update(
                when (state) {
                    CompleteProfileState.Loading -> listOf(ListLoadingItem())
                    // Error clears the list.
                    CompleteProfileState.Error -> emptyList()
                    is CompleteProfileState.CompleteProfile ->
                        listOf(ProfileCompleteItem(state.sections.calculateProgress()) {}) +
                            state.sections.map { section ->
                                OnboardingSectionItem(section, state.isProfileCompleted, section == state.sections.last(), ::openStep)
                            }
                }
            )
        }
    }

    /**
     * Steps without an editor here return without opening anything.
     */
    private fun openStep(step: OnboardingStep) {
        val editor = when (step.step) {
            OnboardingStep.Step.ADD_BIO -> AddBioFragment()
            OnboardingStep.Step.ADD_WORKING_EXPERIENCE -> ExperienceOverviewFragment()
            OnboardingStep.Step.UPLOAD_PROFILE_PICTURE -> AddProfilePictureFragment()
            OnboardingStep.Step.ADD_LANGUAGE_EXPERIENCE -> LanguagesOverviewFragment()
            OnboardingStep.Step.ADD_CERTIFICATES -> CertificatesOverviewFragment()
            // The ID check in its profile mode: no "leave sign-up" dialog, and back returns here.
            OnboardingStep.Step.ID_VERIFICATION -> IxsafenDocumentScannerFragment(showOnboardingExitDialog = false)
            else -> return
        }
        // The chosen editor opens over this screen.
        openOverScreen(editor)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view can be collected.
        binding = null
    }
}
