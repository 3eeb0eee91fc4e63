/*
 * Gives Apollo the GraphQL object type named Experience for schema references.
 */
package works.temper.core.apollo.type

import com.apollographql.apollo3.api.ObjectType

class Experience {
  companion object {
    val type: ObjectType = ObjectType.Builder("Experience").build()
  }
}
