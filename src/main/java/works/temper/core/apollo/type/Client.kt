/*
 * Gives Apollo the GraphQL object type named Client for schema references.
 */
package works.temper.core.apollo.type

import com.apollographql.apollo3.api.ObjectType

class Client {
  companion object {
    val type: ObjectType = ObjectType.Builder("Client").build()
  }
}
