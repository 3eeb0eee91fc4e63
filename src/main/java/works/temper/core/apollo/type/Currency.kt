/*
 * Gives Apollo the GraphQL object type named Currency for schema references.
 */
package works.temper.core.apollo.type

import com.apollographql.apollo3.api.ObjectType

class Currency {
  companion object {
    val type: ObjectType = ObjectType.Builder("Currency").build()
  }
}
