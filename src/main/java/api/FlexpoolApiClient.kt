package api

import app.job.dto.JobDto
import zenlenia.serializers.ZenleniaDetailsDto
import zenlenia.serializers.ZenleniaDto

/** The flexpool (zenlenia) calls of the app's server, as `ZenleniaApiImpl` makes them with Ktorfit. */
interface FlexpoolApiClient {
    suspend fun getZenleniaInvitations(): List<ZenleniaDto>

    suspend fun getZenleniaMemberships(): List<ZenleniaDto>

    suspend fun getZenleniaDetails(zenleniaId: String): ZenleniaDetailsDto

    suspend fun getZenleniaJobs(zenleniaId: String): List<JobDto>

    suspend fun acceptZenleniaInvite(zenleniaId: String)

    suspend fun rejectZenleniaInvite(zenleniaId: String)

    suspend fun leaveZenlenia(zenleniaId: String)
}
