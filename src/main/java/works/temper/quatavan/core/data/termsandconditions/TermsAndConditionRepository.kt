package works.temper.quatavan.core.data.termsandconditions

import V5.a_2
import M7.f_2
import result.ApiResult
import result.Failure
import result.Success
import app.graphql.AcceptTermsAndConditionsMutation
import app.graphql.LatestTermsAndConditionsQuery
import terms.TermsAndCondition
import javax.inject.Inject
import works.temper.quatavan.core.apollo.execute
import works.temper.quatavan.core.apollo.toResult

class TermsAndConditionRepository @Inject constructor(
    private val apolloClient: a_2
) {
    /**
     * Sends the acceptance for this id. On success only the returned terms fragment is kept,
     * wrapped in TermsAndCondition.
     */
    suspend fun acceptTermsAndConditions(termsConditionsId: String): ApiResult<TermsAndCondition> {
        val response =
            f_2(apolloClient, AcceptTermsAndConditionsMutation(id = termsConditionsId)).execute()

        val mappedResponse = when (response) {
            is Success -> {
                Success(TermsAndCondition(termsAndConditions = response.value.acceptTermsAndConditions.termsAndConditionsFragment))
            }

            is Failure -> {
                // The failure is passed on unchanged, so the caller gets the original error.
                response
            }
        }
        return mappedResponse.toResult()
    }

    /**
     * Same mapping as acceptance, but reads the latest terms instead of changing them.
     */
    suspend fun getLatestTermsAndConditions(): ApiResult<TermsAndCondition> {
        val response =
            f_2(apolloClient, LatestTermsAndConditionsQuery()).execute()

        val mappedResponse = when (response) {
            is Success -> {
                Success(TermsAndCondition(termsAndConditions = response.value.latestTermsAndConditions.termsAndConditionsFragment))
            }

            is Failure -> {
                response
            }
        }
        return mappedResponse.toResult()
    }
}
