/*
 * Describes the updateHomeAddressByAddressProvider mutation as compiled selections. It sends an
 * input object built from two variables and reads back the non-null id and zip_code of the
 * resulting Address.
 */
package works.temper.core.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import works.temper.core.apollo.type.Address
import works.temper.core.apollo.type.GraphQLString
import works.temper.core.apollo.type.HashID

public object PostUpdateAddressMutationSelections {
  /**
   * This list must be declared before __root, which reads it while the object initialises; any
   * other Address field a caller needs has to be added here.
   */
  private val __updateHomeAddressByAddressProvider: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = HashID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "zip_code",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Here input is written out as a map of fields rather than passed as one variable, so each key
   * is an input field name bound to its own variable: address_provider takes addressProvider and
   * address_key takes addressKey.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateHomeAddressByAddressProvider",
      type = Address.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
          name = "input",
          value = mapOf<String, Any>(
            "address_provider" to CompiledVariable("addressProvider"),
            "address_key" to CompiledVariable("addressKey")
          )
       )
       .build()
     ))
    .selections(__updateHomeAddressByAddressProvider)
    .build()
  )
}
