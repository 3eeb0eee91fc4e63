/*
 * Binds the country cards and the confirm button to CountrySelectionViewModel's flows, and runs
 * every collector in the view's lifecycle scope. The country list rebuilds the Groupie items and
 * enables the button only while one card is selected. The loading flag toggles the button's
 * spinner. Errors and navigation events go to CountrySelectionCollector instances. On a navigation
 * event, the onboarding-flow mode opens the education step, while any other mode hands the event
 * to the back collector.
 */
package works.temper.userscreens.ui.countrySelection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.xwray.groupie.GroupieAdapter
import countryselection.ui.CountrySelectionCollector
import kotlinx.coroutines.launch
import works.temper.quatavan.core.SupportedCountry
import works.temper.quatavan.core.flownavigation.NavigateNextFlowUseCase
import works.temper.quatavan.core.flownavigation.NavigationFlowScreen
import works.temper.userscreens.databinding.FragmentCountrySelectionBinding
import works.temper.userscreens.di.UserScreensGraph
import works.temper.userscreens.ui.countrySelection.items.FranceCountryItem
import works.temper.userscreens.ui.countrySelection.items.NetherlandsCountryItem
import works.temper.userscreens.ui.countrySelection.items.UkCountryItem

/**
 * The country cards; the chosen one is confirmed with the button. Changing the country (from get
 * started) goes back with [RESULT_KEY] set; in the onboarding flow the next step follows.
 */
class CountrySelectionFragment : Fragment() {

    /**
     * Must be set before the view is created, because the viewModels delegate reads it on first
     * use in onViewCreated.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var navigateNextFlowUseCase: NavigateNextFlowUseCase

    private val viewModel: CountrySelectionViewModel by viewModels { viewModelFactory }
    private var binding: FragmentCountrySelectionBinding? = null
    private val adapter = GroupieAdapter()

    /**
     * Read from the arguments on each access. A missing mode means CHANGE_COUNTRY, and a name that
     * matches no enum entry makes valueOf throw.
     */
    private val mode: CountrySelectionMode
        get() = CountrySelectionMode.valueOf(requireArguments().getString(MODE, CountrySelectionMode.CHANGE_COUNTRY.name))

    override fun onAttach(context: Context) {
        super.onAttach(context)
        UserScreensGraph.get(context).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentCountrySelectionBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.countriesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.countriesRecyclerView.adapter = adapter
        binding.selectCountryButton.setOnClickListener { viewModel.onSelectCountry() }

        // One callback is shared by every card. The view model, not the item, decides which card
        // ends up selected.
        val onClick: (SupportedCountry) -> Unit = viewModel::onCountryClicked
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.countries.collect { countries ->
                adapter.update(countries.map { country ->
                    when (country.country) {
                        // The when must cover every SupportedCountry for the map to compile, so a
                        // new country needs its own item here.
                        SupportedCountry.NETHERLANDS -> NetherlandsCountryItem(country, onClick)
                        SupportedCountry.UK -> UkCountryItem(country, onClick)
                        SupportedCountry.FRANCE -> FranceCountryItem(country, onClick)
                    }
                })
                // Goes through the field rather than the local binding, so nothing is touched once
                // onDestroyView has cleared it. With no stored country, every card starts
                // unselected and the button stays disabled.
                this@CountrySelectionFragment.binding?.selectCountryButton?.isEnabled = countries.any { it.selected }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isLoading.collect { loading ->
                val button = this@CountrySelectionFragment.binding?.selectCountryButton ?: return@collect
                if (loading) button.startLoading() else button.stopLoading()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.errors.collect(CountrySelectionCollector(this@CountrySelectionFragment, 0)) }
        val back = CountrySelectionCollector(this, 1)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigation.collect { direction ->
                if (mode == CountrySelectionMode.ONBOARDING_FLOW) {
                    // The direction is ignored in the onboarding flow: confirming always leads on
                    // to the education step.
                    navigateNextFlowUseCase.navigateOnboardingStep(NavigationFlowScreen.OnboardingEducation)
                } else {
                    back.emit(direction)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val MODE = "mode"
        const val RESULT_KEY = "country_selection_result_key"

        /**
         * The mode travels as its enum name, and the mode getter turns it back with valueOf.
         */
        fun create(mode: CountrySelectionMode) = CountrySelectionFragment().apply { arguments = bundleOf(MODE to mode.name) }
    }
}
