package works.temper.core.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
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
  /**
   * __typename is needed to apply the Match type condition. Each item's fields come from the
   * shared PlanningMatchFragmentSelections.__root, so edits there change this query too.
   */
  private val __data: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type =
        CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Match",
      possibleTypes = listOf("Match")
    )
    .selections(PlanningMatchFragmentSelections.__root)
    .build()
  )

  /**
   * No total count is selected, so paging must continue until hasMorePages is false.
   */
  private val __paginatorInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "currentPage", type =
        CompiledGraphQL._notNull(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(name = "hasMorePages", type =
        CompiledGraphQL._notNull(GraphQLBoolean.type)
    ).build()
  )

  private val __dordeLia: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "data", type =
        CompiledGraphQL._notNull(CompiledGraphQL._list_2(CompiledGraphQL._notNull(Match.type)))
    )
    .selections(__data)
    .build(),
    CompiledField.Builder(name = "paginatorInfo", type =
        CompiledGraphQL._notNull(SimplePaginatorInfo.type)
    )
    .selections(__paginatorInfo)
    .build()
  )

  /**
   * limit and page are taken straight from the variables of the same names. For example, limit 20
   * with page 2 asks for the second block of 20 shifts.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "dordeLia", type =
        CompiledGraphQL._notNull(MatchSimplePaginator.type)
    )
    .arguments(listOf(
      CompiledArgument.Builder(name = "limit", value = CompiledVariable("limit")).build(),
      CompiledArgument.Builder(name = "page", value = CompiledVariable("page")).build()
    ))
    .selections(__dordeLia)
    .build()
  )
}
