/*
 * Converts the response object holding shiftsApplicationsWaitingForPayments to and from
 * ShiftsWaitingForPaymentData. Each list item goes to ShiftsApplicationWaitingForPaymentAdapter
 * through the same list, ListAdapter and operationAdapter chain in both directions.
 */
package app.graphql.adapters

import app.graphql.ShiftsApplicationWaitingForPayment
import app.graphql.ShiftsWaitingForPaymentData
import app.graphql.api.Adapter
import app.graphql.api.Adapters.list
import app.graphql.api.Adapters.operationAdapter
import app.graphql.api.ListAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.http.ActionListFactory
import com.apollographql.apollo3.api.CustomScalarAdapters

object WaitingForPaymentsAdapter: Adapter<ShiftsWaitingForPaymentData> {
	val RESPONSE_NAMES = ActionListFactory.listOf("shiftsApplicationsWaitingForPayments")


	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShiftsWaitingForPaymentData) {
		// Taking the key from RESPONSE_NAMES keeps the written name identical to the one fromJson
		// selects, so renaming it in one place covers both.
		writer.name(RESPONSE_NAMES[0])
		list(ListAdapter(operationAdapter(ShiftsApplicationWaitingForPaymentAdapter, true)))
			.toJson(writer, customScalarAdapters, value.shiftsApplicationsWaitingForPayments)
	}

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShiftsWaitingForPaymentData {
		var shiftsApplicationsWaitingForPayments: List<ShiftsApplicationWaitingForPayment>? = null
		// Only index 0 is handled; the loop stops at any other index, and the list stays null if
		// the key is absent.
		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> shiftsApplicationsWaitingForPayments = list(
					ListAdapter(operationAdapter(ShiftsApplicationWaitingForPaymentAdapter, true))
				).fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		return ShiftsWaitingForPaymentData(shiftsApplicationsWaitingForPayments = shiftsApplicationsWaitingForPayments)
	}

}
