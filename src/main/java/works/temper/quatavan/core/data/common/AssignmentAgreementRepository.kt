/*
 * Fetches application contract templates for shifts over GraphQL, with separate queries for
 * regular and substitute shifts. Each method builds its query, runs it on the injected Apollo
 * client and hands the response to getResult, so callers get either the query data or an
 * Exception.
 */
package works.temper.quatavan.core.data.common

import com.apollographql.apollo3.ApolloClient
import com.github.michaelbull.result.Result

import javax.inject.Inject

import works.temper.core.apollo.GetRegularShiftApplicationContractTemplateQuery
import works.temper.core.apollo.GetSubstituteShiftApplicationContractTemplateQuery
import works.temper.quatavan.core.apollo.getResult

class AssignmentAgreementRepository @Inject constructor(
    private val apolloClient: ApolloClient
) {
    suspend fun getAgreementForRegularShift(shiftId: String): Result<GetRegularShiftApplicationContractTemplateQuery.Data, Exception> {
        val query = GetRegularShiftApplicationContractTemplateQuery(shiftId)
        val response = apolloClient.query(query)

        return response.getResult()
    }

    suspend fun getAgreementForSubstituteShift(
        shiftId: String,
        substituteFor: String
    ): Result<GetSubstituteShiftApplicationContractTemplateQuery.Data, Exception> {
        // Substitute lookups also pass substituteFor as a second query variable.
        val query = GetSubstituteShiftApplicationContractTemplateQuery(shiftId, substituteFor)
        val response = apolloClient.query(query)

        return response.getResult()
    }
}
