/*
 * Gives Apollo the GraphQL object type named DocumentType for schema references.
 */
package works.temper.core.apollo.type

import com.apollographql.apollo3.api.ObjectType

class DocumentType {
  companion object {
    val type: ObjectType = ObjectType.Builder("DocumentType").build()
  }
}
