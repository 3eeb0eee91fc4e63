/*
 * Shows why the worker may not apply yet, built from the arguments that create packs: a reason
 * key, a shift id, a match id and an optional count. onViewCreated turns them into a
 * SoftBlockReason and picks the title string by its kind, passing the shift id or the number of
 * blocks into it. The toolbar arrow and the continue button both leave through the activity's back
 * dispatcher. The binding exists only between onCreateView and onDestroyView.
 */
package works.temper.jobapplication.ui.noshowblocked

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import works.temper.shiftapplication.R
import works.temper.shiftapplication.databinding.FragmentNoShowBlockedBinding

/**
 * The application step shown when the backend blocks applying until the worker responds to a
 * checkout or a reported no-show (the MissingStep URL's reason_key, count, shift_id and match_id).
 */
class NoShowBlockedFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no view after its
     * view is gone.
     */
    private var _binding: FragmentNoShowBlockedBinding? = null
    /**
     * Throws when read outside the view's lifetime, for example from a callback that runs after
     * onDestroyView.
     */
    private val binding get() = requireNotNull(_binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNoShowBlockedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // Bundle.getInt gives 0 for a missing key, so the presence check passes null instead,
        // which keeps "no count" apart from a count of zero.
        val reason = SoftBlockReason.getReasonByKey(
            args.getString(ARG_REASON_KEY),
            args.getString(ARG_SHIFT_ID),
            args.getString(ARG_MATCH_ID),
            if (args.containsKey(ARG_COUNT)) args.getInt(ARG_COUNT) else null
        )
        binding.title.text = when (reason) {
            is SoftBlockReason.SingleSoftBlockDueToCheckout -> getString(R.string.no_show_blocked_checkout, reason.shiftId)
            is SoftBlockReason.SingleSoftBlockDueToNoShowDispute -> getString(R.string.no_show_blocked_no_show_dispute, reason.shiftId)
            is SoftBlockReason.MultipleSoftBlocks -> getString(R.string.no_show_blocked_multiple, reason.numberOfBlocks)
            SoftBlockReason.Unknown -> getString(R.string.no_show_blocked_unknown)
        }
        binding.viewToolbar.setNavigationOnClickListener { close() }
        binding.btnContinue.setOnClickListener { close() }
    }

    private fun close() {
        // Going through the back dispatcher lets any registered back handling run, instead of this
        // fragment removing itself.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val ARG_SHIFT_ID = "shift_id"
        private const val ARG_MATCH_ID = "match_id"
        private const val ARG_REASON_KEY = "reason_key"
        private const val ARG_COUNT = "count"

        /**
         * The count is written only when it is non-null, which is what lets onViewCreated tell a
         * missing count from a given one.
         */
        fun create(shiftId: String?, matchId: String?, reasonKey: String, count: Int?) = NoShowBlockedFragment().apply {
            arguments = bundleOf(ARG_SHIFT_ID to shiftId, ARG_MATCH_ID to matchId, ARG_REASON_KEY to reasonKey).apply {
                if (count != null) putInt(ARG_COUNT, count)
            }
        }
    }
}
