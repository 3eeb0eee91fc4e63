/*
 * Deserializes and serializes a Client2 company profile made of nine JSON fields, which mix
 * required scalars, optional scalars, a nested general_rating object and a documents array.
 * fromJson collects each field into a local nullable variable as selectName reports its index.
 * Once the object holds no more listed keys, it builds Client2 positionally. toJson writes the
 * same nine keys in the same order, and nested objects are delegated to GeneralRatingAdapter and
 * DocumentAdapter through obj(false), which supplies their braces.
 */
package app.graphql.adapters

import app.graphql.Client2
import app.graphql.Document
import app.graphql.GeneralRating
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.ArrayList

object CompanyProfileAdapter : Adapter<Client2>{
    /**
     * Each key's position is its branch number in fromJson, so this list and the when branches
     * must change together.
     */
    val FIELD_NAMES= listOf(
        "name",
        "description",
        "payment_term",
        "factoring_allowed",
        "factoring_payment_term_in_days",
        "general_rating",
        "documents",
        "photo",
        "blocked_minutes_before_shift"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Client2 {

        // Locals start as null so that absence can be detected. name, factoring_allowed,
        // factoring_payment_term_in_days, general_rating and documents are required and checked
        // with !!, while description, payment_term, photo and blocked_minutes_before_shift may
        // stay null.
        var name: String? = null
        var factoringAllowed : Boolean? = null
        var factoringPaymentTermInDays : Int? = null
        var description : String? = null
        var paymentTerm : Int? = null
        var generalRating : GeneralRating?=null
        var documents : ArrayList<Document>?=null
        var photo: String?=null
        var blockedMinutesBeforeShift: Int?=null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // Nullable adapters accept a JSON null for the optional fields, while the required
                // fields use the non-null String, Int and Boolean adapters.
                1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                2 -> paymentTerm = NullableIntAdapter.fromJson(reader, customScalarAdapters) as Int?
                3 -> factoringAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> factoringPaymentTermInDays = IntAdapter.fromJson(reader, customScalarAdapters)
                // general_rating is read without nullable(), and the constructor forces it with
                // !!, so the key must be present.
                5 -> generalRating =  GeneralRatingAdapter.obj(false).fromJson(reader, customScalarAdapters) as GeneralRating?
                6 -> {
                    val adapter = DocumentAdapter.obj(false)
                    reader.beginArray()
                    val list = ArrayList<Document>()
                    // documents is assigned before the loop, so even an empty array leaves an
                    // empty non-null list and documents!! passes; only a missing key throws. A
                    // repeated key replaces the earlier list.
                    documents = list
                    while (reader.hasNext()) {
                        // Each array element is an object decoded by DocumentAdapter, whose
                        // obj(false) wrapper opens and closes that element's braces.
                        list.add(adapter.fromJson(reader, customScalarAdapters) as Document)
                    }
                    reader.endArray()
                }
                7 -> photo = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                8 -> blockedMinutesBeforeShift = NullableIntAdapter.fromJson(reader, customScalarAdapters) as Int?
                else -> return Client2(
                    name!!,
                    description,
                    paymentTerm,
                    factoringAllowed!!,
                    factoringPaymentTermInDays!!,
                    generalRating!!,
                    documents!!,
                    photo,
                    blockedMinutesBeforeShift
                )
            }
        }
    }

    /**
     * Writes the fields in FIELD_NAMES order. Optional values go through nullable adapters, so
     * null is written as JSON null, and documents is emitted as an array of objects, which may be
     * empty.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Client2) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("payment_term")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.paymentTerm)
        writer.name("factoring_allowed")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.factoringAllowed)
        writer.name("factoring_payment_term_in_days")
        IntAdapter.toJson(writer, customScalarAdapters, value.factoringPaymentTermInDays)
        writer.name("general_rating")
        GeneralRatingAdapter.obj(false).toJson(writer, customScalarAdapters, value.generalRating)
        writer.name("documents")
        val documentAdapter = DocumentAdapter.obj(false)
        writer.beginArray()
        for (item in value.documents) {
            documentAdapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()
        writer.name("photo")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.photo)
        writer.name("blocked_minutes_before_shift")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.blockedMinutesBeforeShift)
    }
}
