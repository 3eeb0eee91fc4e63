/*
 * Describes getShiftApplicationSubmissionStatus, which asks for one submission by request id; b()
 * hands the writer requestId, and a() returns the adapter built from
 * ShiftApplicationSubmissionAdapter. The selected request_id, shift { id starts_at ends_at },
 * reason_blocked, processed_at and match { id } line up with the properties of
 * ShiftApplicationSubmission, Shift and Match.
 */
package app.graphql

import app.graphql.adapters.ShiftApplicationSubmissionAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters

class GetShiftApplicationSubmissionStatusQuery(val requestId: String) : X5.y_2 {

    override fun name(): String {
        return "getShiftApplicationSubmissionStatus"
    }

    override fun d(): kotlin.String {
        return OPERATION_DOCUMENT
    }

    override fun c(): kotlin.String {
        return "4e09e62206adfdeaea4bab6ac50e8d69244526f9efd520c87b4def3f5259f7bc"
    }

    override fun b(
        writer: b6.f_2,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.Y0("requestId")
        // requestId is declared String!, not HashID!, so it goes through a fixed adapter instead
        // of one obtained from customScalarAdapters as in GetJobPageQuery.
        X5.c_2.a.a(writer, customScalarAdapters, requestId)
    }

    override fun a(): X5.t_2 {
        return X5.c_2.b(ShiftApplicationSubmissionAdapter, false)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is GetShiftApplicationSubmissionStatusQuery)
            return false
        if (requestId != other.requestId)
            return false
        return true
    }

    override fun hashCode(): Int {
        return requestId.hashCode()
    }

    override fun toString(): String {
        return "GetShiftApplicationSubmissionStatusQuery(requestId=$requestId)"
    }

    companion object {
        const val OPERATION_DOCUMENT =
            "query getShiftApplicationSubmissionStatus(${'$'}requestId: String!) { shiftApplicationSubmission(request_id: ${'$'}requestId) { request_id shift { id starts_at ends_at } reason_blocked processed_at match { id } } }"
    }
}
