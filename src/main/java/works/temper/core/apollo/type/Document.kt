/*
 * Gives Apollo the GraphQL object type named Document for schema references.
 */
package works.temper.core.apollo.type

import com.apollographql.apollo3.api.ObjectType

class Document {
  companion object {
    val type: ObjectType = ObjectType.Builder("Document").build()
  }
}
