/*
 * Fetches contract templates for shift applications through Apollo GraphQL queries, one for
 * regular shifts and one for substitute shifts. Each suspend method builds its query, hands it to
 * the shared execute helper and returns that Result, so callers branch on the query data or an
 * Exception.
 */
package works.temper.freeflex_core.data.common

import com.apollographql.apollo.ApolloClient
import com.github.michaelbull.result.Result

import javax.inject.Inject

import works.temper.core.apollo.execute
import works.temper.core.apollo.GetRegularShiftApplicationContractTemplateQuery
import works.temper.core.apollo.GetSubstituteShiftApplicationContractTemplateQuery

class AssignmentAgreementRepository @Inject constructor(
    private val apolloClient: ApolloClient
) {
    suspend fun getAgreementForRegularShift(shiftId: String): Result<GetRegularShiftApplicationContractTemplateQuery.Data, Exception> =
        execute(apolloClient.query(GetRegularShiftApplicationContractTemplateQuery(shiftId)))

    /**
     * substituteFor is passed to the query as the second argument, after shiftId.
     */
    suspend fun getAgreementForSubstituteShift(shiftId: String, substituteFor: String): Result<GetSubstituteShiftApplicationContractTemplateQuery.Data, Exception> =
        execute(
            apolloClient.query(
                GetSubstituteShiftApplicationContractTemplateQuery(
                    shiftId,
                    substituteFor
                )
            )
        )
}
