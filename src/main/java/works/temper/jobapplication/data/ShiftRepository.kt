package works.temper.jobapplication.data

import calls.GraphQlCall
import client.ApolloClientHolder
import app.graphql.PostSetFreelancerFlagMutation
import input.Optionals
import requests.SsnUpdateBody
import results.ApiResult
import results.Failure
import results.Success
import app.worker.api.WorkerApi
import works.temper.core.apollo.type.FreelancerFlag
import works.temper.quatavan.core.apollo.ApolloExecutor

class ShiftRepository {
    /**
     * Holds a WorkerApi or an ApolloClientHolder, depending on the constructor used. Each call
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
            Optionals.present(FreelancerFlag.HIDE_TEMPER_CONNECT_INTRO),
            Optionals.present(true)
        )

        val result = ApolloExecutor.execute(GraphQlCall(api as ApolloClientHolder, updateFlag))
        // A failure is passed through unchanged; a success is narrowed to the returned flag value.
        return when (result) {
            is Success -> Success(result.value.flag)
            is Failure -> result
        }
    }

    suspend fun updateBSNNumber(ssn: String): Boolean {
        val response = (api as WorkerApi).updateSsn(SsnUpdateBody().apply {
            this.ssn = ssn
            skipCommunication = true
        })
        // Only 200 counts as success; 422 throws, and every other code returns false.
        return when (response.raw.code) {
            422 -> throw IllegalArgumentException()
            200 -> true
            else -> false
        }
    }

    suspend fun updateFlagForIntroShiftType() = ApolloExecutor.mapResult(
        setFreeFlexerFlag()
    )

    constructor(api: ApolloClientHolder) {
        this.api = api
    }
}
