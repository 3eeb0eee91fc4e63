/*
 * Supplies the foundation details screen's view model and region settings without injection. The
 * default factory builds the view model on the app's API, and onAttach fills in the settings
 * field.
 */
package app.details

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import works.temper.freeflexfoundation.ui.QuatavanFoundationDetailsFragment
import works.temper.freeflexfoundation.ui.QuatavanFoundationDetailsViewModel
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.data.freeflexfoundation.QuatavanFoundationRepository
import works.temper.quatavan.core.domain.FreeflexerInfoDetailsUseCase
import works.temper.temperAndroid.TemperApplication

/**
 * The foundation details screen's base: its view model on the app's server, and the region
 * settings it reads, set when it attaches.
 */
abstract class BindingFragment : Fragment() {

    /**
     * The getter builds a new factory on each read, but ViewModelProvider still keeps one view
     * model per store.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory {
            initializer {
                // requireActivity throws if the fragment is not attached, and the cast fails for
                // any other application class.
                val app = requireActivity().application as TemperApplication
                // The chain runs from the repository on app.temperApi to the use case, and then to
                // the view model.
                QuatavanFoundationDetailsViewModel(FreeflexerInfoDetailsUseCase(QuatavanFoundationRepository(app.temperApi)))
            }
        }

    override fun onAttach(context: Context) {
        // Setting the field in onAttach, before onCreate, means it is ready before the view is
        // built. The cast that follows throws ClassCastException for any subclass other than
        // QuatavanFoundationDetailsFragment.
        super.onAttach(context)
        (this as QuatavanFoundationDetailsFragment).regionSettingsProvider = RegionSettingsProvider.getInstance(context)
    }
}
