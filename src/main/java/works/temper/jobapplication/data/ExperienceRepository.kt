/*
 * Wraps the GraphQL API for a worker's job experience: reading what a job still requires, and
 * creating, updating or deleting experience entries. Each method sends one Apollo query or
 * mutation and passes the response through getResult, which yields a Result holding either the
 * data or an Exception. Add and update build their mutation arguments from the same Experience
 * fields and encode dates with asDay.
 */
package works.temper.jobapplication.data

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.github.michaelbull.result.Result

import java.time.ZoneOffset
import java.util.Date
import javax.inject.Inject

import works.temper.core.apollo.GetClothingRegulationsQuery
import works.temper.core.apollo.GetJobSectionsQuery
import works.temper.core.apollo.GetMissingCaregoriesForJobQuery
import works.temper.core.apollo.GetMissingSkillsForJobQuery
import works.temper.core.apollo.PostAddExperienceMutation
import works.temper.core.apollo.PostDeleteExperienceMutation
import works.temper.core.apollo.PostUpdateExperienceMutation
import works.temper.quatavan.core.apollo.getResult

class ExperienceRepository @Inject constructor(
    private val apolloClient: ApolloClient
) {

    suspend fun getMissingSkillsForJob(jobId: String): Result<GetMissingSkillsForJobQuery.Data, Exception> {
        return apolloClient.query(GetMissingSkillsForJobQuery(jobId)).getResult()
    }

    suspend fun getClothingRegulations(jobId: String): Result<GetClothingRegulationsQuery.Data, Exception> {
        return apolloClient.query(GetClothingRegulationsQuery(jobId)).getResult()
    }

    suspend fun getJobSections(): Result<GetJobSectionsQuery.Data, Exception> =
        apolloClient.query(GetJobSectionsQuery()).getResult()

    /** The job's categories the worker has no experience in. */
    suspend fun getMissingCategoriesForJob(jobId: String): Result<GetMissingCaregoriesForJobQuery.Data, Exception> =
        apolloClient.query(GetMissingCaregoriesForJobQuery(jobId)).getResult()

    /**
     * Requires category and from to be set, because a null in either throws NullPointerException
     * before any request is sent. When to is null, Optional.present sends an explicit null end
     * date instead of leaving the field out.
     */
    suspend fun addExperience(experience: Experience): Result<PostAddExperienceMutation.Data, Exception> =
        apolloClient.mutation(
            PostAddExperienceMutation(
                experience.category!!.id, experience.company, experience.roles.map { it.id },
                experience.from!!.asDay(), Optional.present(experience.to?.asDay()),
            )
        ).getResult()

    /**
     * Follows the same argument rules as addExperience, and stableId picks which existing entry
     * the server updates.
     */
    suspend fun updateExperience(experience: Experience): Result<PostUpdateExperienceMutation.Data, Exception> =
        apolloClient.mutation(
            PostUpdateExperienceMutation(
                experience.stableId, experience.category!!.id, experience.company, experience.roles.map { it.id },
                experience.from!!.asDay(), Optional.present(experience.to?.asDay()),
            )
        ).getResult()

    suspend fun deleteExperience(experienceId: String): Result<PostDeleteExperienceMutation.Data, Exception> =
        apolloClient.mutation(PostDeleteExperienceMutation(experienceId)).getResult()

    /** The day of a picked date (the picker's dates are UTC midnights), as the API reads it. */
    private fun Date.asDay(): String = toInstant().atZone(ZoneOffset.UTC).toLocalDate().toString()
}
