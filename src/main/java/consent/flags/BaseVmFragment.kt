package consent.flags

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/** A screen on one view model: the application's steps and its negotiation step. */
abstract class BaseVmFragment<VM : ViewModel> : Fragment() {
    abstract val viewModel: VM
}
