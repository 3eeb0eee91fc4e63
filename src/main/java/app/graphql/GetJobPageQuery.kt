/*
 * Describes the getJobPage operation for one job. name(), d() and c() return its name, the query
 * text in OPERATION_DOCUMENT and a fixed hex string; b() hands the writer the three variables, and
 * a() returns the adapter built from JobWrapperAdapter. The coordinates feed distance_from inside
 * report_at_address, so the same job asked from two places makes two unequal queries.
 */
package app.graphql

import app.graphql.adapters.JobWrapperAdapter
import app.graphql.type.HashIdAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters

class GetJobPageQuery(
    val latitude: Double,
    val longitude: Double,
    val id: String,
) : X5.y_2 {

    override fun name(): String {
        return "getJobPage"
    }

    override fun d(): kotlin.String {
        return OPERATION_DOCUMENT
    }

    override fun c(): kotlin.String {
        return "46e71c37e5fa1172a13c0b8021b5c52dc86c94ae43a6ba3acdbf8524d7d450a0"
    }

    override fun b(
        writer: b6.f_2,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // id goes first even though it is the last constructor parameter. Its value passes through
        // the adapter that customScalarAdapters gives for HashIdAdapter.type, matching the HashID!
        // type declared in OPERATION_DOCUMENT, while latitude and longitude, declared Float!,
        // share one fixed adapter.
        writer.Y0("id")
        customScalarAdapters.e(HashIdAdapter.type).a(writer, customScalarAdapters, id)

        writer.Y0("latitude")
        X5.c_2.c.a(writer, customScalarAdapters, latitude)

        writer.Y0("longitude")
        X5.c_2.c.a(writer, customScalarAdapters, longitude)
    }

    override fun a(): X5.t_2 {
        return X5.c_2.b(JobWrapperAdapter, false)
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is GetJobPageQuery) return false
        // Coordinates use compareTo, so equality follows the same Double rules as the Double hash
        // codes below: 0.0 and -0.0 count as different, and two NaN values count as equal.
        return id == o.id && latitude.compareTo(o.latitude) == 0 && longitude.compareTo(o.longitude) == 0
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetJobPageQuery(id=$id, latitude=$latitude, longitude=$longitude)"
    }

    companion object {
        const val OPERATION_DOCUMENT =
            "query getJobPage(${'$'}id: HashID!, ${'$'}latitude: Float!, ${'$'}longitude: Float!) { job(id: ${'$'}id) { photo briefing tips cancellation_policy category { name } report_at_address { line1 line2 line3 zip_code street number number_with_extra city geo { lat lon } directions_url distance_from(location: { lat: ${'$'}latitude lon: ${'$'}longitude } ) } client { name description payment_term factoring_allowed factoring_payment_term_in_days general_rating { avg count } documents { sub_type { name } download_url } photo blocked_minutes_before_shift } languages { id name } skills { id name } clothing_regulations { name } applicable_shifts { id starts_at ends_at estimated_earnings_per_hour { __typename ...MoneyFragment } open_positions applications_count is_flexible start_time_earlier_variation start_time_later_variation end_time_earlier_variation end_time_later_variation cancellation_policy factoring_allowed is_zenlenia_member substitute_requests { id substitution_bonus possible_substitute_count shareable_substitution_link net_earnings_per_hour { currency amount } estimated_net_earnings { currency amount } contractor { name } } } negotiation_allowed is_agency } }  fragment MoneyFragment on Money { currency amount }"
    }
}
