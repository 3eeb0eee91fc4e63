/*
 * Converts a JobPosting between JSON and thirteen fields, handing nested objects and lists to
 * other adapters. NameAdapter4 handles category, AddressAdapter2 handles report_at_address and
 * CompanyProfileAdapter handles client. LanguageAdapter and SkillAdapter2 handle the optional
 * lists, ClientNameAdapter handles clothing_regulations and ShiftAdapter2 handles
 * applicable_shifts. fromJson fills one local slot per key in any order, then builds the
 * JobPosting and asserts the required fields. It reads two required lists element by element with
 * explicit beginArray and endArray, while toJson writes them through Adapters.obj(...).list(), so
 * the two paths must describe the same array shape.
 */
package app.graphql.adapters

import app.graphql.Category2
import app.graphql.Client2
import app.graphql.JobPosting
import app.graphql.Language2
import app.graphql.ReportAtAddress
import app.graphql.Shift
import app.graphql.Skill
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.util.helpers.ListFactory
import com.apollographql.apollo3.api.CustomScalarAdapters

object WorkerProfileAdapter : Adapter<JobPosting> {
    /**
     * Thirteen keys map to branches 0 through 12 in fromJson. Inserting or moving a name shifts
     * every later index and must be matched there.
     */
    val RESPONSE_NAMES = ListFactory.of(
        "photo",
        "briefing",
        "tips",
        "cancellation_policy",
        "category",
        "report_at_address",
        "client",
        "languages",
        "skills",
        "clothing_regulations",
        "applicable_shifts",
        "negotiation_allowed",
        "is_agency"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobPosting {
        var _photo: String? = null
        var _briefing: String? = null
        var _tips: Boolean? = null
        var _cancellationPolicy: Int? = null
        var _category: Category2? = null
        var _reportAtAddress: ReportAtAddress? = null
        var _client: Client2? = null
        var _languages: List<Language2>? = null
        var _skills: List<Skill>? = null
        var _clothingRegulations: ArrayList<String>? = null
        var _applicableShifts: ArrayList<Shift>? = null
        var _negotiationAllowed: Boolean? = null
        var _isAgency: Boolean? = null
        // The loop ends at the first selectName result with no branch. A repeated key overwrites
        // its slot, and for the two hand-read arrays it replaces the whole list.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _photo = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _briefing = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _tips = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> _cancellationPolicy = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // Category may be null: Adapters.nullable wraps the NameAdapter4 object adapter,
                // and the slot is passed on without !!.
                4 -> _category = Adapters.nullable(Adapters.obj(NameAdapter4, false))
                    .fromJson(reader, customScalarAdapters)
                5 -> _reportAtAddress = Adapters.nullable(Adapters.obj(AddressAdapter2, false))
                    .fromJson(reader, customScalarAdapters)
                // Client is not wrapped in Adapters.nullable and is asserted with !! below, so it
                // is required.
                6 -> _client = Adapters.obj(CompanyProfileAdapter, false).fromJson(reader, customScalarAdapters)
                // The nullable wrapper sits outside list(), so the whole languages list may be
                // null, but it is not wrapped per element.
                7 -> _languages =
                    Adapters.nullable(Adapters.obj(LanguageAdapter, false).list()).fromJson(reader, customScalarAdapters)
                8 -> _skills =
                    Adapters.nullable(Adapters.obj(SkillAdapter2, false).list()).fromJson(reader, customScalarAdapters)
                // Reads the array by hand, starting a fresh ArrayList each time the key appears.
                // beginArray is called directly, with no null path, and an empty array gives an
                // empty list rather than null.
                9 -> {
                    _clothingRegulations = ArrayList()
                    reader.beginArray()
                    while (reader.hasNext()) {
                        val it_ = Adapters.obj(ClientNameAdapter, false).fromJson(reader, customScalarAdapters)
                        _clothingRegulations.add(it_)
                    }
                    reader.endArray()
                }
                // Same hand-read pattern as clothing_regulations, with ShiftAdapter2 reading each
                // element.
                10 -> {
                    _applicableShifts = ArrayList()
                    reader.beginArray()
                    while (reader.hasNext()) {
                        val it_ = Adapters.obj(ShiftAdapter2, false).fromJson(reader, customScalarAdapters)
                        _applicableShifts.add(it_)
                    }
                    reader.endArray()
                }
                // negotiation_allowed and is_agency use the non-null BooleanAdapter and are
                // asserted below, so both must be present.
                11 -> _negotiationAllowed = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                12 -> _isAgency = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Six fields are asserted with !!: briefing, client, clothingRegulations,
        // applicableShifts, negotiationAllowed and isAgency. A posting without "is_agency" fails
        // here even if every other key came; the remaining seven pass through as null.
        return JobPosting(
            _photo,
            _briefing!!,
            _tips,
            _cancellationPolicy,
            _category,
            _reportAtAddress,
            _client!!,
            _languages,
            _skills,
            _clothingRegulations!!,
            _applicableShifts!!,
            _negotiationAllowed!!,
            _isAgency!!
        )
    }

    /**
     * Writes name/value pairs in RESPONSE_NAMES order; the enclosing object is begun and ended by
     * the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobPosting) {
        writer.name("photo")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.photo)
        writer.name("briefing")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.briefing)
        writer.name("tips")
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.tips)
        writer.name("cancellation_policy")
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.cancellationPolicy)
        writer.name("category")
        Adapters.nullable(Adapters.obj(NameAdapter4, false))
            .toJson(writer, customScalarAdapters, value.category)
        writer.name("report_at_address")
        Adapters.nullable(Adapters.obj(AddressAdapter2, false))
            .toJson(writer, customScalarAdapters, value.reportAtAddress)
        writer.name("client")
        Adapters.obj(CompanyProfileAdapter, false).toJson(writer, customScalarAdapters, value.client)
        writer.name("languages")
        Adapters.nullable(Adapters.obj(LanguageAdapter, false).list()).toJson(writer, customScalarAdapters, value.languages)
        writer.name("skills")
        Adapters.nullable(Adapters.obj(SkillAdapter2, false).list()).toJson(writer, customScalarAdapters, value.skills)
        writer.name("clothing_regulations")
        // Written with list() rather than the hand loop used in fromJson, so each element goes
        // through ClientNameAdapter via Adapters.obj.
        Adapters.obj(ClientNameAdapter, false).list().toJson(writer, customScalarAdapters, value.clothingRegulations)
        writer.name("applicable_shifts")
        // Applicable shifts are written the same way, with ShiftAdapter2 per element inside
        // list().
        Adapters.obj(ShiftAdapter2, false).list().toJson(writer, customScalarAdapters, value.applicableShifts)
        writer.name("negotiation_allowed")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.negotiationAllowed)
        writer.name("is_agency")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isAgency)
    }
}
