package com.caltatro.works.shiftdetail.data

import app.dto.MatchReceipt
import com.caltatro.works.shiftdetail.data.entities.MatchDto
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import shiftdetail.api.JobRequestBuilder
import shiftdetail.api.ShiftRequestBuilder
import shiftdetail.data.entities.JobCategoryDto
import shiftdetail.data.entities.JobClientDto
import shiftdetail.data.entities.ReportAtAddressDto
import shiftdetail.data.entities.ShiftDto
import works.temper.quatavan.core.ServerEnvironmentProvider

/**
 * The V2 shift details' REST calls at [environment]'s base URL, each a JSON:API document under
 * `data`; the requests are the `shiftdetail.api` builders', sent without their own authorization
 * header (the app's client authorizes every call).
 */
class ShiftDetailApi(private val client: HttpClient, val environment: ServerEnvironmentProvider) {

    suspend fun getShiftDetail(id: String, include: String): MatchReceipt<ShiftDto> =
        client.request { ShiftRequestBuilder(this@ShiftDetailApi, id, null, 0)(this); parameter("include", include) }.body()

    suspend fun getMatchDetail(id: String, include: String): MatchReceipt<MatchDto> =
        client.request { ShiftRequestBuilder(this@ShiftDetailApi, id, null, 1)(this); parameter("include", include) }.body()

    suspend fun getJobClient(id: String): MatchReceipt<JobClientDto> = client.request(JobRequestBuilder(this, id, 0)).body()

    suspend fun getJobCategory(id: String): MatchReceipt<JobCategoryDto> = client.request(JobRequestBuilder(this, id, 1)).body()

    suspend fun getJobReportAtAddress(id: String): MatchReceipt<ReportAtAddressDto> = client.request(JobRequestBuilder(this, id, 2)).body()
}
