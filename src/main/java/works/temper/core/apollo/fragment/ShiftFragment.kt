/*
 * Holds one shift as Apollo fragment data: start and end times, hourly earnings, the job's client
 * and optional category, and substitute requests that each name a contractor.
 */
package works.temper.core.apollo.fragment

import com.apollographql.apollo3.api.Fragment
import java.time.OffsetDateTime

data class ShiftFragment(
	val id: String,
	val starts_at: OffsetDateTime,
	val ends_at: OffsetDateTime,
	@Deprecated("use estimated_earnings_per_hour")
	val earnings_per_hour: Earnings_per_hour,
	val job: Job,
	val substitute_requests: List<Substitute_request>
) : Fragment.Data {
	/**
	 * Reaches the amount only through the nested CurrencyFragment, which is kept beside its
	 * __typename.
	 */
	data class Earnings_per_hour(
		val __typename: String,
		val currencyFragment: CurrencyFragment
	)

	data class Job(
		val category: Category?,
		val client: Client
	)

	data class Client(
		val id: String,
		val name: String,
		val photo: String?
	)

	data class Category(
		val name: String
	)

	data class Substitute_request(
		val id: String,
		val contractor: Contractor
	)

	data class Contractor(
		val name: String
	)
}
