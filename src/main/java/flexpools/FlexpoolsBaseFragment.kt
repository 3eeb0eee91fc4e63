package flexpools

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import flexpooldomain.ZenleniaMapper
import flexpooldomain.ZenleniaSyncService
import works.temper.quatavan.core.data.ResourceProviderImpl
import works.temper.quatavan.core.domain.preferences.ZenleniaPreferencesRepository
import works.temper.temperAndroid.TemperApplication
import works.temper.zenlenia.list.ui.FlexpoolsViewModel

/** The flexpools list's base: its view model on the app's flexpool repository, and its insets. */
abstract class FlexpoolsBaseFragment : Fragment() {

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory {
            initializer {
                val app = requireActivity().application as TemperApplication
                val repository = app.zenleniaRepository
                FlexpoolsViewModel(ZenleniaMapper(repository), ZenleniaSyncService(repository),
                    ZenleniaPreferencesRepository(app.dataStore), ResourceProviderImpl(app))
            }
        }

    abstract fun applyWindowInsets()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyWindowInsets()
    }
}
