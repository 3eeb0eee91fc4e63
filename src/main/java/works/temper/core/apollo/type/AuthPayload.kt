/*
 * Gives Apollo the GraphQL object type named AuthPayload for schema references.
 */
package works.temper.core.apollo.type

import com.apollographql.apollo3.api.ObjectType

class AuthPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("AuthPayload").build()
  }
}
