package works.temper.jobapplication.data

import com.apollographql.apollo3.ApolloClient
import com.github.michaelbull.result.Result

import javax.inject.Inject

import works.temper.core.apollo.GetClothingRegulationsQuery
import works.temper.core.apollo.GetMissingSkillsForJobQuery
import works.temper.quatavan.core.apollo.getResult

/**
 * Each query sends the job id and returns the Apollo data as a Result, with Exception as the error
 * type.
 */
class ExperienceRepository @Inject constructor(
    private val apolloClient: ApolloClient
) {

    suspend fun getMissingSkillsForJob(jobId: String): Result<GetMissingSkillsForJobQuery.Data, Exception> {
        return apolloClient.query(GetMissingSkillsForJobQuery(jobId)).getResult()
    }

    suspend fun getClothingRegulations(jobId: String): Result<GetClothingRegulationsQuery.Data, Exception> {
        return apolloClient.query(GetClothingRegulationsQuery(jobId)).getResult()
    }

}
