package works.temper.jobapplication.ui.requirement

import requirementitems.AgreementState
import requirementitems.ContractorModelCompanion
import requirementitems.RequirementsState
import requirementitems.ViewStateIdle
import works.temper.designsystem.xml.error.ErrorType
import works.temper.jobapplication.R

/**
 * Shows the view model's states on the requirements step (kind 0): the requirements with the
 * apply button, an agreement being fetched or fetched, or the end of a submission.
 */
internal class RequirementEventHandler(private val fragment: JobRequirementsFragment, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        val binding = fragment.binding ?: return Unit
        if (kind != 0) return Unit
        when (state) {
            is RequirementsState -> {
                binding.loadingButton.stopLoading()
                fragment.showError(state.errorType)
                binding.tvTitle.setText(state.title)
                binding.tvDescription.setText(state.message)
                fragment.adapter.onItemChanged = { fragment.viewModel.updateState(ErrorType.NONE) }
                fragment.adapter.submitList(state.items)
                binding.loadingButton.isEnabled = state.enableAction
            }
            ContractorModelCompanion -> binding.loadingButton.startLoading()
            is AgreementState -> {
                binding.loadingButton.stopLoading()
                if (state.text.isNotEmpty()) {
                    fragment.webNavigator.loadData(fragment.requireContext(), state.text, fragment.getString(R.string.assignment_agreement_title))
                } else {
                    fragment.showError(state.errorType)
                }
            }
            ViewStateIdle -> binding.loadingButton.stopLoading()
        }
        return Unit
    }
}
