package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import works.temper.core.apollo.adapter.GetJobSectionsQuery_ResponseAdapter
import works.temper.core.apollo.selections.GetJobSectionsQuerySelections

/**
 * Query for job sections list
 */
class GetJobSectionsQuery : Query<GetJobSectionsQuery.Data> {
    /**
     * The query takes no variables, so any two instances are equal; equality depends only on the
     * class.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    /**
     * Kept consistent with equals: every instance hashes to the same value.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Left empty because the operation document declares no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Do nothing.
    }

    override fun adapter(): Adapter<Data> = GetJobSectionsQuery_ResponseAdapter.Data.obj()

    /**
     * The selections used here should list the same fields as OPERATION_DOCUMENT, so that the
     * parsed Data matches what the document requests.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = works.temper.core.apollo.type.Query.type
        ).selections(GetJobSectionsQuerySelections.__root)
            .build()

    /**
     * @param jobSections List of job sections
     */
    data class Data(val jobSections: List<TelbeTo>,) : Query.Data

    /**
     * TelbeTo model
     *
     * @param id job section id
     * @param name job section name
     * @param categories categories
     */
    data class TelbeTo(
        val id: String,
        val name: String,
        val categories: List<Category>,
    )

    /**
     * Category model
     *
     * @param id category id
     * @param name category name
     */
    data class Category(
        val id: String,
        val name: String,
    )

    companion object {
        /** Operation document id */
        const val OPERATION_ID: String =
            "930bd01d968a460dce1331501c594766ee3d80d28d66c2c31451780c36678895"

        /** Operation document name */
        const val OPERATION_NAME: String = "getJobSections"

        /** Operation document text */
        val OPERATION_DOCUMENT: String =
            "query getJobSections { jobSections { id name categories { id name } } }"
    }
}
