/*
 * Gives Apollo the GraphQL object type named Deposit for schema references.
 */
package works.temper.core.apollo.type

import com.apollographql.apollo3.api.ObjectType

class Deposit {
  companion object {
    val type: ObjectType = ObjectType.Builder("Deposit").build()
  }
}
