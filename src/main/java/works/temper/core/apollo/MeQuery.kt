/*
 * Defines a GraphQL query without variables that fetches the current "me" object, which may be a
 * User with a name and id or a MissingStep with a url. The client sends the id, document and name,
 * decodes the reply with the adapter from adapter(), and gets the selected field tree from
 * rootField(). Instances hold no state, so any two are equal.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import works.temper.core.apollo.adapter.MeQuery_ResponseAdapter
import works.temper.core.apollo.selections.MeQuerySelections

class MeQuery : Query<MeQuery.Data> {

    companion object {
        const val OPERATION_NAME = "Me"
        const val OPERATION_ID =
            "b0077a4671bdcbd0abb244b1cc784272b9d7a4b6e9394cec7a30d59c6e9dcac0"
        val OPERATION_DOCUMENT: String
            get() =
                "query Me { me { __typename ... on User { name id } ... on MissingStep { url } } }"
    }

    data class OnUser(val name: String, val id: String)

    data class OnMissingStep(val url: String)

    /**
     * The fragment fields are nullable because each applies only when __typename names its type.
     */
    data class Me(
        val __typename: String,
        val onUser: OnUser?,
        val onMissingStep: OnMissingStep?
    )

    data class Data(val me: Me) : Query.Data

    override fun id() = OPERATION_ID

    override fun document() = OPERATION_DOCUMENT

    override fun name() = OPERATION_NAME

    /**
     * Writes nothing because the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun adapter(): Adapter<Data> {
        return MeQuery_ResponseAdapter.Data.obj()
    }

    override fun rootField() =
        CompiledField.Builder(name = "data", type = works.temper.core.apollo.type.Query.type)
            .selections(selections = MeQuerySelections.__root)
            .build()

    override fun equals(other: Any?) = other != null && other::class == this::class

    override fun hashCode() = this::class.hashCode()
}
