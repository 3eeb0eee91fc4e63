/*
 * Describes the getNoShowMatches query, which takes no variables. It asks for each fined no-show
 * match's id and the id and status of its deposits, and it names NoShowMatchesAdapter for the
 * reply.
 */
package app.graphql

import app.graphql.adapters.NoShowMatchesAdapter
import app.graphql.core.Adapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.core.OperationAdapter
import app.graphql.core.Query
import com.apollographql.apollo3.api.CustomScalarAdapters

class GetNoShowMatchesQuery : Query {
  override fun responseAdapter(): OperationAdapter<*> = Adapters.adapterOf(NoShowMatchesAdapter,
      false)

  // The query takes no variables.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun operationId(): String =
      "82337c422019b04f682b8c4667cb9ffa9aa2074d189ba55fe611bdcc5522c6b0"

  override fun document(): String =
      "query getNoShowMatches { noShowMatchesWithFine { id deposits { id status } } }"

  /**
   * The class has no fields to compare, so any two instances of exactly this class are equal.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class ==
      GetNoShowMatchesQuery::class

  /**
   * Every instance gets the same hash, which keeps hashCode consistent with equals.
   */
  override fun hashCode(): Int = GetNoShowMatchesQuery::class.hashCode()

  override fun name(): String = "getNoShowMatches"
}
