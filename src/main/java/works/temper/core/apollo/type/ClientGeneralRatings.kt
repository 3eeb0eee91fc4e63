/*
 * Gives Apollo the GraphQL object type named ClientGeneralRatings for schema references.
 */
package works.temper.core.apollo.type

import com.apollographql.apollo3.api.ObjectType

class ClientGeneralRatings {
  companion object {
    val type: ObjectType = ObjectType.Builder("ClientGeneralRatings").build()
  }
}
