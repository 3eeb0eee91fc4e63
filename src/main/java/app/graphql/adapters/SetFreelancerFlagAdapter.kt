/*
 * Decodes the {"setFreelancerFlag": boolean} response into SetFreelancerFlag and encodes it back
 * under the same key. It works only on the object's members, so an obj() wrapper or the caller
 * handles the braces.
 */
package app.graphql.adapters

import app.graphql.SetFreelancerFlag
import app.http.ActionListFactory
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for [SetFreelancerFlag][app.graphql.SetFreelancerFlag].
 */
object SetFreelancerFlagAdapter : Adapter<SetFreelancerFlag> {
    val responseFields = ActionListFactory.listOf("setFreelancerFlag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : SetFreelancerFlag {
        var flag: Boolean? = null
        while (true) {
            when (reader.selectName(responseFields)) {
                0 -> flag = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The flag is required: without a matching key the loop ends with flag still null, and the
        // !! throws.
        return SetFreelancerFlag(flag!!)
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SetFreelancerFlag,
    ) {
        writer.name("setFreelancerFlag")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.setFreelancerFlag)
    }
}
