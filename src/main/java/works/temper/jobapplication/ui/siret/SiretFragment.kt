package works.temper.jobapplication.ui.siret

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import works.temper.jobapplication.di.ShiftApplicationGraph
import works.temper.shiftapplication.databinding.FragmentSiretBinding

/**
 * The company number step (FR), opened by MissingSiretFlowNavigator: it holds the step's
 * [SiretViewModel] and shows the number input in its container.
 */
class SiretFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!::viewModelFactory.isInitialized) ShiftApplicationGraph.get(context).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The input screen finds this instance in its parent's store.
        ViewModelProvider(this, viewModelFactory)[SiretViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSiretBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(FragmentSiretBinding.bind(view).fragmentContainerView.id, SiretNumberInputFragment())
                .commitNow()
        }
    }
}
