/*
 * Thin wrapper over ShiftDetailApi where each method passes an id to the matching call and returns
 * the payload taken from its data field. The shift and match lookups also send a comma-joined list
 * of names as a second argument.
 */
package com.caltatro.works.shiftdetail.data

import com.caltatro.works.shiftdetail.data.ShiftDetailApi
import com.caltatro.works.shiftdetail.data.entities.MatchDto as ShiftMatchDetails
import shiftdetail.data.entities.JobCategoryDto as ShiftCategory
import shiftdetail.data.entities.JobClientDto as ShiftClient
import shiftdetail.data.entities.ReportAtAddressDto as ShiftReports
import shiftdetail.data.entities.ShiftDto

class ShiftDetailRepositoryImpl(
    private val api: ShiftDetailApi,
) {
    suspend fun getShiftDetail(id: String): ShiftDto {
        // The list joins to "job,contact_user" before it is sent.
        return api.getShiftDetail(id, listOf("job","contact_user").joinToString(",")).data
    }

    suspend fun getJobCategory(id: String): ShiftCategory {
        return api.getJobCategory(id).data
    }

    suspend fun getJobClient(id: String): ShiftClient {
        return api.getJobClient(id).data
    }

    suspend fun getJobReportAtAddress(id: String): ShiftReports {
        return api.getJobReportAtAddress(id).data
    }

    suspend fun getMatchDetails(id: String): ShiftMatchDetails {
        // The second argument is sent as one string,
        // "substituting_for,possible_substitutes_count,invoice_group".
        return api.getMatchDetail(id, listOf("substituting_for",
            "possible_substitutes_count", "invoice_group").joinToString(",")).data
    }
}
