/*
 * Fetches the contract template text for applying to a regular or a substitute shift, and loads
 * the details of a shift. The two agreement methods run a GraphQL query through ApolloExecutor.
 * They reduce a successful response to its template string and pass failures through unchanged.
 * Each method casts the single held dependency to the type it needs only when it is called, so a
 * dependency of the wrong type fails with ClassCastException at that call.
 */
package works.temper.freeflex.core.domain

import component.DataComponent
import app.graphql.GetRegularShiftApplicationContractTemplateQuery
import app.graphql.GetSubstituteShiftApplicationContractTemplateQuery
import request.QueryRequest
import result.ApiResult
import works.temper.freeflex.core.apollo.ApolloExecutor
import works.temper.freeflex.core.data.shiftDetails.ShiftDetailsRepository

// The held dependency is a DataComponent for the agreement queries and a ShiftDetailsRepository for the shift details lookup.
internal class AssignmentAgreementUseCase(
    private val container: Any,
) {
    suspend fun getAgreementForRegularShift(shiftId: String): ApiResult<String> {
        val result = ApolloExecutor.execute(
            QueryRequest(
                client = (container as DataComponent).apolloClientHolder,
                query = GetRegularShiftApplicationContractTemplateQuery(shiftId),
            )
        )
        // A failure is returned as it is, so its error details reach the caller.
        return when (result) {
            is ApiResult.Success -> ApiResult.Success(result.data.generateRegularShiftApplicationContractTemplate.template)
            is ApiResult.Failure -> result
        }
    }

    suspend fun getAgreementForSubstituteShift(shiftId: String, substituteFor: String): ApiResult<String> {
        val result = ApolloExecutor.execute(
            QueryRequest(
                client = (container as DataComponent).apolloClientHolder,
                query = GetSubstituteShiftApplicationContractTemplateQuery(shiftId, substituteFor = substituteFor)
            )
        )
        return when (result) {
            is ApiResult.Success -> ApiResult.Success(result.data.generateSubstituteShiftApplicationContractTemplate.template)
            is ApiResult.Failure -> result
        }
    }

    /**
     * Unlike the agreement methods, this does not wrap the result in ApiResult. It returns the
     * response's data directly, so errors from the api call are not turned into a Failure here.
     */
    suspend fun getShiftDetails(shiftId: String, substituteShift: String): ShiftDetailsResponseBody {
        return (container as ShiftDetailsRepository).api
            .getShiftDetails(shiftId = shiftId, substituteType = substituteShift)
            .data
    }
}
