/*
 * Describes the paginated dordeLia query: limit and page variables go in, and a page of Match
 * objects plus paging info comes back. Each Match is read through the shared PlanningMatchFragment
 * selections, so changing that fragment changes what this query fetches. The lists are declared
 * from the innermost out, since object properties initialize in declaration order.
 */
package works.temper.core.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import works.temper.core.apollo.fragment.selections.PlanningMatchFragmentSelections
import works.temper.core.apollo.type.GraphQLBoolean
import works.temper.core.apollo.type.GraphQLInt
import works.temper.core.apollo.type.GraphQLString
import works.temper.core.apollo.type.Match
import works.temper.core.apollo.type.MatchSimplePaginator
import works.temper.core.apollo.type.SimplePaginatorInfo

object GetDordeLiaQuerySelections {
  private val __data: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type =
        GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Match",
      possibleTypes = listOf("Match")
    )
    .selections(PlanningMatchFragmentSelections.__root)
    .build()
  )

  private val __paginatorInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "currentPage", type =
        GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(name = "hasMorePages", type =
        GraphQLBoolean.type.notNull()
    ).build()
  )

  private val __dordeLia: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "data", type =
        Match.type.notNull().list().notNull()
    )
    .selections(__data)
    .build(),
    CompiledField.Builder(name = "paginatorInfo", type =
        SimplePaginatorInfo.type.notNull()
    )
    .selections(__paginatorInfo)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "dordeLia", type =
        MatchSimplePaginator.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(name = "limit", value = CompiledVariable("limit")).build(),
      CompiledArgument.Builder(name = "page", value = CompiledVariable("page")).build()
    ))
    .selections(__dordeLia)
    .build()
  )
}
