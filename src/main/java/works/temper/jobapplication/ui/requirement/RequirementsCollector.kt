package works.temper.jobapplication.ui.requirement

import kotlinx.coroutines.flow.FlowCollector
import works.temper.quatavan.core.data.shiftapplication.ShiftsApplication

/** Reads the requirements of the application once it is known: the job's missing skills and regulations. */
internal class RequirementsCollector(private val fragment: JobRequirementsFragment) : FlowCollector<ShiftsApplication?> {
    override suspend fun emit(value: ShiftsApplication?) {
        if (value == null) return
        fragment.selectedShiftId = value.shifts.firstOrNull()?.shiftId
        fragment.viewModel.getMissingSkillsAndClothingRegulationsForJob(value.jobId)
    }
}
