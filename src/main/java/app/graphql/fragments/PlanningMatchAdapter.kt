/*
 * Converts the planning match JSON object into a PlanningMatchFragment and back. fromJson walks
 * the object once and dispatches each field by its index in RESPONSE_NAMES to one of three things:
 * a scalar read, an enum lookup or a nested adapter. Each result is held in a nullable local.
 * After the loop, the required locals are unwrapped with !! and passed to the constructor. toJson
 * writes all twelve fields in RESPONSE_NAMES order, writing enums as their raw strings and
 * invoices as a JSON array.
 */
package app.graphql.fragments

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.time.OffsetDateTime
import works.temper.core.apollo.type.MatchStatus
import works.temper.core.apollo.type.PaymentState

object PlanningMatchAdapter : Adapter<PlanningMatchFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlanningMatchFragment {
        // Each local stays null until its field is read. If a field is repeated in the JSON, the
        // later value overwrites the earlier one.
        var matchId: String? = null
        var netEarningsPerHour: Category? = null
        var status: MatchStatus? = null
        var claimedCancellationFeeAt: OffsetDateTime? = null
        var substitutedBy: SubstitutedBy? = null
        var contractor: ClientLinksSerializer? = null
        var shift: Shift? = null
        var paymentState: PaymentState? = null
        var fineState: PaymentState? = null
        var checkoutStart: OffsetDateTime? = null
        var checkoutEnd: OffsetDateTime? = null
        var invoices: ArrayList<ExperienceLevelDto>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> matchId =
                    customScalarAdapters.responseAdapterFor<String>(HashIdAdapter).fromJson(reader, customScalarAdapters)
                // The buffered form obj(true) is needed because NetEarningsAdapter rewinds this
                // nested object to parse it a second time.
                1 -> netEarningsPerHour =
                    NetEarningsAdapter.obj(true).fromJson(
                        reader,
                        customScalarAdapters
                    )
                // The string is compared with each MatchStatus rawValue. Any string that no
                // constant carries becomes UNKNOWN__ instead of throwing.
                2 -> {
                    val statusName = reader.nextString()!!
                    status = MatchStatus.values().firstOrNull { it.rawValue == statusName }
                        ?: MatchStatus.UNKNOWN__
                }
                // nullable() lets claimed_cancellation_fee_at be JSON null. The adapter registered
                // for DateTimeAdapter in customScalarAdapters decides how the string becomes an
                // OffsetDateTime.
                3 -> claimedCancellationFeeAt =
                    customScalarAdapters.responseAdapterFor<OffsetDateTime>(DateTimeAdapter).nullable()
                        .fromJson(reader, customScalarAdapters)
                // substituted_by may be JSON null. contractor and shift below use plain obj() and
                // are expected to be objects.
                4 -> substitutedBy = SubstitutedByAdapter.obj().nullable().fromJson(
                    reader,
                    customScalarAdapters
                )
                5 -> contractor = ContractorAdapter.obj().fromJson(
                    reader,
                    customScalarAdapters
                )
                6 -> shift = ShiftAdapter.obj().fromJson(reader, customScalarAdapters)
                // Uses the same fallback as status: a payment_state string that matches no
                // PaymentState rawValue becomes PaymentState.UNKNOWN__.
                7 -> {
                    val paymentStateName = reader.nextString()!!
                    paymentState = PaymentState.values()
                        .firstOrNull { it.rawValue == paymentStateName } ?: PaymentState.UNKNOWN__
                }
                // fine_state shares the PaymentState enum and its UNKNOWN__ fallback with
                // payment_state.
                8 -> {
                    val paymentStateName = reader.nextString()!!
                    fineState = PaymentState.values()
                        .firstOrNull { it.rawValue == paymentStateName } ?: PaymentState.UNKNOWN__
                }
                9 -> checkoutStart =
                    customScalarAdapters.responseAdapterFor<OffsetDateTime>(DateTimeAdapter).nullable()
                        .fromJson(reader, customScalarAdapters)
                10 -> checkoutEnd =
                    customScalarAdapters.responseAdapterFor<OffsetDateTime>(DateTimeAdapter).nullable()
                        .fromJson(reader, customScalarAdapters)
                // Each array element is read as an object into a fresh list. An empty array gives
                // an empty list. A missing "invoices" key leaves the local null, and the
                // constructor call below then throws.
                11 -> {
                    val adapter =
                        InvoiceGroupAdapter.obj()
                    invoices = ArrayList()
                    reader.beginArray()
                    while (reader.hasNext()) {
                        invoices.add(adapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                }
                else -> break@loop
            }

        }
        // The positional arguments must line up with PlanningMatchFragment's parameter order. The
        // !! arguments throw when their field was absent. claimed_cancellation_fee_at,
        // substituted_by, checkout_start and checkout_end may stay null.
        return PlanningMatchFragment(
            matchId!!,
            netEarningsPerHour!!,
            status!!,
            claimedCancellationFeeAt,
            substitutedBy,
            contractor!!,
            shift!!,
            paymentState!!,
            fineState!!,
            checkoutStart,
            checkoutEnd,
            invoices!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlanningMatchFragment) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(HashIdAdapter).toJson(writer, customScalarAdapters, value.matchId)
        writer.name("net_earnings_per_hour")
        NetEarningsAdapter.obj(true).toJson(
            writer,
            customScalarAdapters,
            value.netEarningsPerHour
        )
        // Enums are written as their rawValue. A status that was read as UNKNOWN__ is therefore
        // written with UNKNOWN__'s raw value, not the original string.
        writer.name("status").value(value.status.rawValue)
        writer.name("claimed_cancellation_fee_at")

        customScalarAdapters.responseAdapterFor<OffsetDateTime>(DateTimeAdapter).nullable().toJson(
            writer,
            customScalarAdapters,
            value.claimedCancellationFeeAt
        )
        writer.name("substituted_by")
        SubstitutedByAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.substitutedBy)
        writer.name("contractor")
        ContractorAdapter.obj().toJson(writer, customScalarAdapters, value.contractor)
        writer.name("shift")
        ShiftAdapter.obj().toJson(writer, customScalarAdapters, value.shift)
        writer.name("payment_state").value(value.paymentState.rawValue)
        writer.name("fine_state").value(value.fineState.rawValue)
        writer.name("checkout_start")
        customScalarAdapters.responseAdapterFor<OffsetDateTime>(DateTimeAdapter).nullable().toJson(
            writer,
            customScalarAdapters,
            value.checkoutStart
        )
        writer.name("checkout_end")
        customScalarAdapters.responseAdapterFor<OffsetDateTime>(DateTimeAdapter).nullable().toJson(
            writer,
            customScalarAdapters,
            value.checkoutEnd
        )
        writer.name("invoices")
        // Each group is written through obj(), which opens and closes its braces. An empty
        // invoices list is written as an empty array.
        val adapter =
            InvoiceGroupAdapter.obj()
        writer.beginArray()
        value.invoices.forEach {
            adapter.toJson(writer, customScalarAdapters, it)
        }
        writer.endArray()
    }

    /**
     * The order of this list sets the index that selectName returns for each name. Inserting a
     * name therefore shifts every later branch in fromJson.
     */
    val RESPONSE_NAMES = listOf(
        "id", "net_earnings_per_hour", "status",
        "claimed_cancellation_fee_at", "substituted_by", "contractor", "shift",
        "payment_state", "fine_state", "checkout_start", "checkout_end", "invoices"
    )

}
