/*
 * Describes the addressLookup query's shape for the Apollo runtime: an input object built from two
 * variables goes in, and the city, the street and a nested geo coordinate come back. The innermost
 * lists are declared first, so each parent list finds its children already initialized.
 */
package works.temper.core.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import works.temper.core.apollo.type.AddressLookup
import works.temper.core.apollo.type.GeoCoordinate
import works.temper.core.apollo.type.GraphQLFloat
import works.temper.core.apollo.type.GraphQLString

object GetAddressQuerySelections {
  /**
   * lat and lon lack notNull, so either may be null even though geo itself is required.
   */
  private val __geo: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "lat", type = GraphQLFloat.type)
    .build(),
    CompiledField.Builder(name = "lon", type = GraphQLFloat.type)
    .build()
  )

  private val __addressLookup: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "city", type = GraphQLString.type.notNull())
    .build(),
    CompiledField.Builder(name = "street", type =
        GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(name = "geo", type = GeoCoordinate.type.notNull())
    .selections(__geo)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "addressLookup", type =
        AddressLookup.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(name = "input", value = mapOf<String, Any?>("zip_code" to
          CompiledVariable("zipcode"),
          "number" to CompiledVariable("number"))
      ).build()
    ))
    .selections(__addressLookup)
    .build()
  )
}
