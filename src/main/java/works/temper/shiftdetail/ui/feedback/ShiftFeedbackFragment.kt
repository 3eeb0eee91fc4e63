/*
 * Wires the feedback screen's views to ShiftFeedbackViewModel. The rating bar feeds setRating, and
 * the two text fields and two send buttons are handled by helper objects built with this fragment
 * and an index. Navigation events and UI state come back through ShiftFeedbackCollector instances.
 */
package works.temper.shiftdetail.ui.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.feedback.support.FeedbackTextWatcher
import app.feedback.support.HiltFragmentBase
import app.feedback.support.ShiftFeedbackCollector
import app.feedback.support.ShiftFeedbackFragmentArgs
import kotlinx.coroutines.launch
import works.temper.shiftdetail.R
import works.temper.shiftdetail.databinding.FragmentShiftFeedbackBinding

/** Rates a checked-out shift and leaves a note to the client and to the agency. */
class ShiftFeedbackFragment : HiltFragmentBase() {

    private val args: ShiftFeedbackFragmentArgs by navArgs()

    val viewModel: ShiftFeedbackViewModel by viewModels()

    var binding: FragmentShiftFeedbackBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentShiftFeedbackBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // submitFeedback reads the lateinit matchId, so it is copied before any button is wired.
        viewModel.matchId = args.matchId
        binding!!.run {
            textViewTitle.text = getString(R.string.shift_feedback_title, args.clientName)
            // The toolbar posts CANCEL to the view model instead of navigating itself, so leaving
            // without feedback goes through the same navigation collector as FINISH.
            toolbar.setNavigationOnClickListener { viewModel.navigationEvents.value = ShiftFeedbackNavigationAction.CANCEL }
            ratingBarFeedBack.onRatingChanged = viewModel::setRating
            editTextFeedbackToClient.addTextChangedListener(FeedbackTextWatcher(this@ShiftFeedbackFragment, 0))
            editTextToTemper.addTextChangedListener(FeedbackTextWatcher(this@ShiftFeedbackFragment, 1))
            buttonSendInsideScrollView.setOnClickListener(ShiftFeedbackClickListener(this@ShiftFeedbackFragment, 0))
            buttonSendInFooter.setOnClickListener(ShiftFeedbackClickListener(this@ShiftFeedbackFragment, 1))
        }
        val navigation = ShiftFeedbackCollector(this, 0)
        // navigationEvents is LiveData while the collector's emit suspends, so each value is
        // relaunched in the view's lifecycle scope.
        viewModel.navigationEvents.observe(viewLifecycleOwner) { action ->
            viewLifecycleOwner.lifecycleScope.launch { navigation.emit(action) }
        }
        // UI state is collected only while the view exists.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.uiState.collect(ShiftFeedbackCollector(this@ShiftFeedbackFragment, 1)) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
