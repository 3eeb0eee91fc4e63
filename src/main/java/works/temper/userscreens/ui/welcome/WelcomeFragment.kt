/*
 * Shows the welcome screen from a view binding and, when its button is tapped, records in the
 * onboarding preferences that the welcome was visited, then asks the flow navigator for the
 * country-selection step. Its dependencies are injected in onAttach, which runs before any view
 * callback that uses them. The binding exists only between onCreateView and onDestroyView.
 */
package works.temper.userscreens.ui.welcome

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import works.temper.quatavan.core.domain.preferences.OnboardingPreferencesRepository
import works.temper.quatavan.core.flownavigation.NavigateNextFlowUseCase
import works.temper.quatavan.core.flownavigation.NavigationFlowScreen
import works.temper.userscreens.databinding.FragmentWelcomeBinding
import works.temper.userscreens.di.UserScreensGraph

/**
 * The welcome, the first of the onboarding steps: "let's go" marks it seen and goes on to the
 * next step that MissingOnboardingStepUseCase orders after it, the country.
 */
class WelcomeFragment : Fragment() {

    /**
     * lateinit: reading one before it is assigned throws UninitializedPropertyAccessException, so
     * the inject call in onAttach must run before the click handler fires.
     */
    lateinit var navigateNextFlowUseCase: NavigateNextFlowUseCase
    lateinit var onBoardingPreferencesRepository: OnboardingPreferencesRepository
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Held only while the view exists and nulled in onDestroyView, so the fragment does not keep
     * an old view hierarchy.
     */
    private var binding: FragmentWelcomeBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        UserScreensGraph.get(context).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentWelcomeBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.btnLetsGo.setOnClickListener {
            // Tied to the view lifecycle, so the coroutine is cancelled if the view goes away
            // mid-way; the flag call finishes before navigateOnboardingStep starts, since both run
            // in sequence in one coroutine.
            viewLifecycleOwner.lifecycleScope.launch {
                onBoardingPreferencesRepository.setVisitedWelcomeScreenFlag(true)
                navigateNextFlowUseCase.navigateOnboardingStep(NavigationFlowScreen.CountrySelection)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
