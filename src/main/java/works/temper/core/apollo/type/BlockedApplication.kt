/*
 * Gives Apollo the GraphQL object type named BlockedApplication for schema references.
 */
package works.temper.core.apollo.type

import com.apollographql.apollo3.api.ObjectType

class BlockedApplication {
  companion object {
    val type: ObjectType = ObjectType.Builder("BlockedApplication").build()
  }
}
