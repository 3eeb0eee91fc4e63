/*
 * Fills the intro's three text blocks, sends both buttons to ShiftTypeIntroViewModel.proceed, and
 * follows its state to run the Got-it button's spinner and show a toast when it fails.
 */
package works.temper.jobapplication.ui.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import dispatch.AvailableInsurancesCompanion
import intro.ErrorStateDone
import intro.ErrorStateFailure
import intro.ErrorStateLoading
import works.temper.designsystem.databinding.ViewAgencyDescriptionItemBinding
import works.temper.shiftapplication.R
import works.temper.shiftapplication.databinding.FragmentShiftTypeIntroBinding

/** The shift-type intro of an application, shown until the worker goes on from it once. */
class ShiftTypeIntroFragment : AvailableInsurancesCompanion<ShiftTypeIntroViewModel>() {

    override val viewModel: ShiftTypeIntroViewModel by viewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView. The state observer checks it for null
     * before touching the button.
     */
    var binding: FragmentShiftTypeIntroBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentShiftTypeIntroBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! holds here because onCreateView has just set binding.
        with(binding!!) {
            viewToolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            viewAdministration.show(R.string.shift_type_intro_administration_title, R.string.shift_type_intro_administration)
            viewFastPayment.show(R.string.shift_type_intro_fast_payment_title, R.string.shift_type_intro_fast_payment)
            viewSocialBenefit.show(R.string.shift_type_intro_social_benefit_title, R.string.shift_type_intro_social_benefit)
            // Either button hides the intro from now on and goes on with the application.
            btnGotIt.setOnClickListener { viewModel.proceed() }
            btnDontShowAgain.setOnClickListener { viewModel.proceed() }
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            val button = binding?.btnGotIt ?: return@observe
            when (state) {
                // Only btnGotIt shows progress, even when the other button was the one tapped.
                ErrorStateLoading -> button.startLoading()
                ErrorStateFailure -> {
                    // After a failure the toast shows and the button can be tapped again, so
                    // proceed can be retried.
                    Toast.makeText(requireContext(), getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
                    button.stopLoading()
                }
                ErrorStateDone -> button.stopLoading()
            }
        }
    }

    /**
     * Takes string resource ids for the block's header and its description.
     */
    private fun ViewAgencyDescriptionItemBinding.show(header: Int, description: Int) {
        this.header.setText(header)
        this.description.setText(description)
    }
}
