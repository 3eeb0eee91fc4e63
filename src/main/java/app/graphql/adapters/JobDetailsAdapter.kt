/*
 * Converts a twelve-field object to a Job and back, handing nested objects to other adapters in
 * this package: NameOnlyAdapter for each clothing regulation, plus AddressAdapter, NameAdapter,
 * NameAndPhoneAdapter and ProviderProfileAdapter. fromJson fills one local nullable variable per
 * key in whatever order the keys arrive, then builds the Job once the object ends. toJson writes
 * the keys in the fixed order of responseFields. Fields that are nullable in the model go through
 * Nullable* or nullable() adapters, while id, title, briefing, clothing_regulations, client and
 * is_agency are required and fail when absent.
 */
package app.graphql.adapters

import app.graphql.Category
import app.graphql.ClientModel
import app.graphql.ClothingRegulation
import app.graphql.ContactPerson
import app.graphql.Job
import app.graphql.ReportAtAddress2
import app.graphql.scalars.HashIdAdapter
import app.util.ListFactory
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapter for [Job][app.graphql.Job].
 */
object JobDetailsAdapter : Adapter<Job> {
    /**
     * The order of these twelve names must match branches 0 to 11 in fromJson, so inserting a name
     * shifts every branch that follows it.
     */
    val responseFields = ListFactory.listOf(
            "id",
            "title",
            "briefing",
            "photo",
            "clothing_regulations",
            "report_at_address",
            "category",
            "tips",
            "cancellation_policy",
            "contact_person",
            "client",
            "is_agency",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : Job {
        var id: String? = null
        var title: String? = null
        var briefing: String? = null
        var photo: String? = null
        var clothingRegulations: ArrayList<ClothingRegulation>? = null
        var reportAtAddress: ReportAtAddress2? = null
        var category: Category? = null
        var tips: Boolean? = null
        var cancellationPolicy: Int? = null
        var contactPerson: ContactPerson? = null
        var client: ClientModel? = null
        var isAgency: Boolean? = null
        while (true) {
            when (reader.selectName(responseFields)) {
                // As in IdAdapter, the id is decoded by the custom scalar adapter registered for
                // HashIdAdapter.idAdapter.
                0 -> id = customScalarAdapters.responseAdapterFor<String>(HashIdAdapter.idAdapter).fromJson(reader, customScalarAdapters)
                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> briefing = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> photo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The value must be an array, since no nullable wrapper is used here. Each element
                // is read as an object by the obj-wrapped NameOnlyAdapter, so [{...},{...}] yields
                // two ClothingRegulation entries and [] yields an empty list rather than null.
                4 -> {
                    val clothingRegulationAdapter = NameOnlyAdapter.obj(false)
                    reader.beginArray()
                    // The list is created only when the key is present, so a response without
                    // clothing_regulations leaves it null and the !! in the constructor call
                    // throws.
                    clothingRegulations = ArrayList()
                    while (reader.hasNext()) {
                        clothingRegulations.add(clothingRegulationAdapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                }
                // nullable() returns null for a JSON null without calling AddressAdapter, and
                // obj(false) consumes the braces around the object for the inner adapter.
                5 -> reportAtAddress = AddressAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                6 -> category = NameAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                7 -> tips = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                8 -> cancellationPolicy = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                9 -> contactPerson = NameAndPhoneAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                // Unlike the other nested objects, client has no nullable() wrapper, so a JSON
                // null here fails instead of yielding null.
                10 -> client = ProviderProfileAdapter.obj(false).fromJson(reader, customScalarAdapters)
                11 -> isAgency = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If a key occurs twice, the later value wins, because each branch simply reassigns its
        // variable.
        return Job(id!!, title!!, briefing!!, photo, clothingRegulations!!, reportAtAddress, category, tips, cancellationPolicy, contactPerson, client!!, isAgency!!)
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Job,
    ) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(HashIdAdapter.idAdapter).toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("briefing")
        StringAdapter.toJson(writer, customScalarAdapters, value.briefing)
        writer.name("photo")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.photo)
        writer.name("clothing_regulations")
        // toJson writes every key, with nullable ones written as JSON null, so the output always
        // holds all twelve fields in responseFields order.
        val clothingRegulationAdapter = NameOnlyAdapter.obj(false)
        writer.beginArray()
        for (clothingRegulation in value.clothingRegulations) {
            clothingRegulationAdapter.toJson(writer, customScalarAdapters, clothingRegulation)
        }
        writer.endArray()
        writer.name("report_at_address")
        AddressAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.reportAtAddress)
        writer.name("category")
        NameAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.category)
        writer.name("tips")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.tips)
        writer.name("cancellation_policy")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.cancellationPolicy)
        writer.name("contact_person")
        NameAndPhoneAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.contactPerson)
        writer.name("client")
        ProviderProfileAdapter.obj(false).toJson(writer, customScalarAdapters, value.client)
        writer.name("is_agency")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isAgency)
    }
}
