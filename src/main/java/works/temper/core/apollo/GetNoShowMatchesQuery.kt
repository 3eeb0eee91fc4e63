/*
 * Describes a GraphQL query that takes no variables and asks for each no-show match with a fine,
 * together with that match's deposits and their status. The class returns the query text, id and
 * name from its companion constants. rootField() ties the root "data" field to the selection tree
 * in GetNoShowMatchesQuerySelections. adapter() turns the JSON response into Data, then
 * NoShowMatchesWithFine, then Deposit.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

import works.temper.core.apollo.adapter.GetNoShowMatchesQuery_ResponseAdapter
import works.temper.core.apollo.selections.GetNoShowMatchesQuerySelections
import works.temper.core.apollo.type.DepositStatus

public class GetNoShowMatchesQuery : Query<GetNoShowMatchesQuery.Data> {
  /**
   * The query carries no variables, so equality depends only on the runtime class and any two
   * instances compare equal; hashCode follows the same rule.
   */
  public override fun equals(other: Any?) = other != null && other::class == this::class

  public override fun hashCode() = this::class.hashCode()

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun adapter(): Adapter<Data> = GetNoShowMatchesQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField {
    val __data = CompiledField.Builder(
      name = "data", type = works.temper.core.apollo.type.Query.type
    ).selections(GetNoShowMatchesQuerySelections.__root).build()
    return __data
  }

  /**
   * Left empty because the operation declares no variables to write.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  /**
   * The list is nullable, so a null field in the response gives null here, not an empty list.
   */
  public data class Data(
    public val noShowMatchesWithFine: List<NoShowMatchesWithFine>?
  ) : Query.Data

  public data class NoShowMatchesWithFine(
    public val id: String,
    public val deposits: List<Deposit>
  )

  /**
   * status is parsed into the DepositStatus type instead of being kept as a raw string.
   */
  public data class Deposit(
    public val id: String,
    public val status: DepositStatus
  )

  public companion object {
    public
        val OPERATION_DOCUMENT: String
      get() = "query getNoShowMatches { noShowMatchesWithFine { id deposits { id status } } }".trimIndent()

    public const val OPERATION_ID: String =
        "82337c422019b04f682b8c4667cb9ffa9aa2074d189ba55fe611bdcc5522c6b0"

    public const val OPERATION_NAME: String = "getNoShowMatches"
  }
}
