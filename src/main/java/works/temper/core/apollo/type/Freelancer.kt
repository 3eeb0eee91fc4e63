/*
 * Gives Apollo the GraphQL object type named Freelancer for schema references.
 */
package works.temper.core.apollo.type

import com.apollographql.apollo3.api.ObjectType

class Freelancer {
  companion object {
    val type: ObjectType = ObjectType.Builder("Freelancer").build()
  }
}
