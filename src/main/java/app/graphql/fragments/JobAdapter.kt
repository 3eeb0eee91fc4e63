/*
 * Converts the job object into a Job. The nested "category" and "client" objects go to
 * CategoryAdapter and ClientAdapter, and "is_agency" is read directly as a boolean. toJson writes
 * the three fields back in RESPONSE_NAMES order using the same adapters.
 */
package app.graphql.fragments

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object JobAdapter: Adapter<Job> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Job {
        var category: CategoryRef? = null
        var client: CheckoutModelCompanion? = null
        var is_agency: Boolean? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // category is wrapped with nullable() and may be JSON null. client on the next
                // branch has no such wrapper, so it is expected to be an object.
                0 -> category = CategoryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> client = ClientAdapter.obj().fromJson(reader, customScalarAdapters)
                2 -> is_agency = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // client and is_agency are required and throw when absent. category may be missing or null
        // and is passed on as null.
        return Job(
            category = category, client = client!!, isAgency = is_agency!!
        )
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Job) {
        writer.name("category")
        CategoryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.category)
        writer.name("client")
        ClientAdapter.obj().toJson(writer, customScalarAdapters, value.client)
        writer.name("is_agency")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isAgency)
    }
    val RESPONSE_NAMES = listOf(
        "category", "client", "is_agency"
    )
}
