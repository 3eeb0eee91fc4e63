/*
 * Builds the Apollo query that fetches one page of pending shift applications, each with its
 * shift, job, client and substitute requests, plus paging info. Apollo calls serializeVariables to
 * write limit and page, sends the document or its id, and decodes the reply through adapter().
 */
package app.graphql

import app.graphql.adapters.PendingShiftsApplicationsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional

data class GetPendingShiftsApplicationsQuery(
	val limit: Optional<Int?>,
	val page: Optional<Int?>,
) : Query<PendingShiftsApplicationsData> {

	override fun name(): String {
		return "getPendingShiftsApplications"
	}

	/**
	 * Apollo can send this fixed identifier in place of the full document when persisted queries
	 * are in use.
	 */
	override fun id(): String {
		return "b05c51777f6f2fd753f6615dab41ec9435fbe3692ea3b6b1310511b7a9825090"
	}

	/**
	 * The variable names in this text, $limit and $page, must match the names written by
	 * serializeVariables.
	 */
	override fun document(): String {
		return "query getPendingShiftsApplications(\$limit: Int, \$page: Int) { pendingShiftsApplications(limit: \$limit, page: \$page) { data { id status shift { id starts_at ends_at earnings_per_hour { currency amount } job { client { id name photo } category { name } is_agency } substitute_requests { id substitution_bonus possible_substitute_count shareable_substitution_link net_earnings_per_hour { currency amount } estimated_net_earnings { currency amount } contractor { id name } } } } paginatorInfo { currentPage hasMorePages } } }"
	}

	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		// Absent values are left out of the variables JSON, so the server applies its own
		// defaults. A Present(null) is still written, as an explicit null.
		if (limit is Optional.Present) {
			writer.name("limit")
			NullableIntAdapter.optional().toJson(writer, customScalarAdapters, limit)
		}
		if (page is Optional.Present) {
			writer.name("page")
			NullableIntAdapter.optional().toJson(writer, customScalarAdapters, page)
		}
	}

	override fun adapter(): Adapter<PendingShiftsApplicationsData> {
		// obj(false) reads the response object without buffering, using the field order
		// PendingShiftsApplicationsAdapter expects.
		return PendingShiftsApplicationsAdapter.obj(false)
	}

}
