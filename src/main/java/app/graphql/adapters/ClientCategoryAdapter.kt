/*
 * Reads and writes a JobBrief2 as three JSON fields: a nested client object, an optional nested
 * category object and a required is_agency flag. Nested objects go through PersonAdapter and
 * NameAdapter3 wrapped by obj(false), which opens and closes their braces around the wrapped
 * adapter. This adapter itself never opens or closes its own object, so it must be called with the
 * reader or writer already inside it.
 */
package app.graphql.adapters

import app.graphql.CategoryLabel
import app.graphql.ClientSummary2
import app.graphql.JobBrief2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ClientCategoryAdapter : Adapter<JobBrief2> {
    /**
     * The index of each key here is its branch number in fromJson, so reordering or inserting keys
     * must be matched in the when branches.
     */
    val FIELD_NAMES = listOf(
        "client",
        "category",
        "is_agency"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): JobBrief2 {
        var client: ClientSummary2? = null
        var category: CategoryLabel? = null
        var isAgency: Boolean? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> client = PersonAdapter.obj(false).fromJson(reader, customScalarAdapters)
                // nullable() lets a JSON null category become null. Category is the only field
                // allowed to be absent or null, while client and is_agency are forced with !! and
                // throw when missing.
                1 -> category = NameAdapter3.obj(false).nullable().fromJson(reader, customScalarAdapters)
                2 -> isAgency = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return JobBrief2(
                    client!!,
                    category,
                    isAgency!!
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: JobBrief2
    ) {
        writer.name("client")
        PersonAdapter.obj(false).toJson(writer, customScalarAdapters, value.client)
        writer.name("category")
        NameAdapter3.obj(false).nullable().toJson(writer, customScalarAdapters, value.category)
        writer.name("is_agency")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isAgency)
    }

}
