/*
 * Fetches a shift's contract template text with one of two Apollo queries: one for a regular
 * application and one for a substitute. getResult's Ok or Err becomes the repository's Success or
 * Failure.
 */
package works.temper.quatavan.core.domain

import com.apollographql.apollo3.ApolloClient
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import result.Failure
import result.RepositoryResult
import result.Success
import works.temper.core.apollo.GetRegularShiftApplicationContractTemplateQuery
import works.temper.core.apollo.GetSubstituteShiftApplicationContractTemplateQuery
import works.temper.quatavan.core.apollo.getResult

/** The contract a worker agrees to by applying for a shift, regular or as a substitute. */
class ShiftAgreementRepository(private val apolloClient: ApolloClient) {

    /**
     * Success keeps only the template string. Any error from getResult is passed on unchanged
     * inside Failure.
     */
    suspend fun getAssignmentAgreement(shiftId: String): RepositoryResult<String> =
        when (val result = apolloClient.query(GetRegularShiftApplicationContractTemplateQuery(shiftId)).getResult()) {
            is Ok -> Success(result.value.generateRegularShiftApplicationContractTemplate.template)
            is Err -> Failure(result.error)
        }

    /**
     * Also needs substituteFor, which goes into the substitute query with the shift id.
     */
    suspend fun getReplacementAgreement(shiftId: String, substituteFor: String): RepositoryResult<String> =
        when (val result = apolloClient.query(GetSubstituteShiftApplicationContractTemplateQuery(shiftId, substituteFor)).getResult()) {
            is Ok -> Success(result.value.generateSubstituteShiftApplicationContractTemplate.template)
            is Err -> Failure(result.error)
        }
}
