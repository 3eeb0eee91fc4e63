package works.temper.jobapplication.data

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import works.temper.core.apollo.PostSetFreelancerFlagMutation
import works.temper.quatavan.core.data.bsn.SubmitBSNNumber
import results.ApiResult
import results.Failure
import results.Success
import app.worker.api.WorkerApi
import works.temper.core.apollo.type.FreelancerFlag
import works.temper.quatavan.core.apollo.ApolloExecutor

class ShiftRepository {
    /**
     * Holds a WorkerApi or an ApolloClient, depending on the constructor used. Each call
     * casts to one of them and throws ClassCastException if built with the other.
     */
    val api: Any

    constructor(temp: WorkerApi) {
        api = temp
    }

    /**
     * Sets the connect-intro freelancer flag to true and returns the flag's new value.
     */
    suspend fun setFreeFlexerFlag(): ApiResult<Boolean> {

        val updateFlag = PostSetFreelancerFlagMutation(
            Optional.present(FreelancerFlag.HIDE_TEMPER_CONNECT_INTRO),
            Optional.present(true)
        )

        val result = ApolloExecutor.execute((api as ApolloClient).mutation(updateFlag))
        // A failure is passed through unchanged; a success is narrowed to the returned flag value.
        return when (result) {
            is Success -> Success(result.value.setFreelancerFlag)
            is Failure -> result
        }
    }

    suspend fun updateBSNNumber(ssn: String): Boolean {
        val response = (api as WorkerApi).updateSsn(SubmitBSNNumber(ssn, true))
        // Only 200 counts as success; 422 throws, and every other code returns false.
        return when (response.code()) {
            422 -> throw IllegalArgumentException()
            200 -> true
            else -> false
        }
    }

    suspend fun updateFlagForIntroShiftType() = ApolloExecutor.toResult(
        setFreeFlexerFlag()
    )

    constructor(api: ApolloClient) {
        this.api = api
    }
}
