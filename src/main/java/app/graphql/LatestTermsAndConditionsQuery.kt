/*
 * Describes the GraphQL query that fetches the latest terms' id and contents for the Apollo
 * client. It takes no variables. TermsAndConditionsAdapter parses the response into
 * LatestTermsAndConditionsData, and id() gives the operation id Apollo can send when persisted
 * queries are used.
 */
package app.graphql

import app.graphql.adapters.TermsAndConditionsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class LatestTermsAndConditionsQuery : Query<LatestTermsAndConditionsData> {
    override fun adapter(): Adapter<LatestTermsAndConditionsData> {
        // obj(false) wraps the adapter as an object adapter without buffering the response.
        return TermsAndConditionsAdapter.obj(false)
    }

    /**
     * Empty because the query takes no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun id() = "3248a943e71eaea5e7d670529db0bc203b9b52898f63cdb76549f4782cdcf8d6"

    override fun rootField() = com.apollographql.apollo3.api.CompiledField.Builder("data", com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build()

    override fun document() = "query LatestTermsAndConditions { latestTermsAndConditions { id contents } }"

    /**
     * All instances count as equal, since the query carries no state.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && this::class == other::class
    }

    override fun hashCode() = this::class.hashCode()

    override fun name() = "LatestTermsAndConditions"
}
