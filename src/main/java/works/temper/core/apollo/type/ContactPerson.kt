/*
 * Gives Apollo the GraphQL object type named ContactPerson for schema references.
 */
package works.temper.core.apollo.type

import com.apollographql.apollo3.api.ObjectType

class ContactPerson {
  companion object {
    val type: ObjectType = ObjectType.Builder("ContactPerson").build()
  }
}
