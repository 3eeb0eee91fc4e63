/*
 * Converts between a JSON deposit object holding an id and a status, and the Deposit type. The id
 * goes through the adapter registered for the hashIdAdapter scalar, and the status is matched by
 * its raw string against DepositStatus.
 */
package app.graphql.adapters

import app.graphql.Deposit
import app.graphql.scalars.hashIdAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import works.temper.core.apollo.type.DepositStatus

object DepositAdapter : Adapter<Deposit> {

    val RESPONSE_NAMES = listOf(
        "id",
        "status"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Deposit {
        var id: String? = null
        var status: DepositStatus? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = customScalarAdapters.responseAdapterFor<String>(hashIdAdapter).fromJson(reader, customScalarAdapters)
                // Values that match no known status become UNKNOWN__
                1 -> status = reader.nextString()!!.let { json -> DepositStatus.values().find { it.rawValue == json } ?: DepositStatus.UNKNOWN__ }
                else -> break@loop
            }
        }
        // Both keys are required; if either is missing, its !! throws.
        return Deposit(id!!, status!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Deposit) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(hashIdAdapter).toJson(writer, customScalarAdapters, value.depositId)
        writer.name("status")
        // Writes rawValue directly, so a status read as UNKNOWN__ is written back as that entry's
        // rawValue rather than the string originally received.
        writer.value(value.status.rawValue)
    }
}
