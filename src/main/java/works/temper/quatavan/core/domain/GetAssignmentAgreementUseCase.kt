/*
 * Fetches contract template text for applying to a regular shift or a substitute shift. Both
 * methods reduce the repository's query data to just the template string, so callers get
 * Result<String, Exception>.
 */
package works.temper.quatavan.core.domain

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result

import javax.inject.Inject

import works.temper.core.apollo.GetRegularShiftApplicationContractTemplateQuery
import works.temper.core.apollo.GetSubstituteShiftApplicationContractTemplateQuery
import works.temper.quatavan.core.data.common.AssignmentAgreementRepository

class GetAssignmentAgreementUseCase @Inject constructor(
    private val assignmentAgreementRepository: AssignmentAgreementRepository,
) {

    suspend fun getAgreementForRegularShift(shiftId: String): Result<String, Exception> {
        // On success, only the generated template string is kept. An Err is passed through as is,
        // which type-checks because Err has no success type.
        return when (val result =
            assignmentAgreementRepository.getAgreementForRegularShift(shiftId)) {
            is Ok ->
                Ok(result.value.generateRegularShiftApplicationContractTemplate.template)
            is Err -> result
        }
    }

    suspend fun getAgreementForSubstituteShift(
        shiftId: String,
        substituteFor: String,
    ): Result<String, Exception> {
        // Uses the same mapping as the regular case. substituteFor is forwarded to the repository
        // without any checks here.
        return when (val result =
            assignmentAgreementRepository.getAgreementForSubstituteShift(shiftId, substituteFor)) {
            is Ok ->
                Ok(result.value.generateSubstituteShiftApplicationContractTemplate.template)
            is Err -> result
        }
    }
}
