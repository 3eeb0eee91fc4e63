/*
 * Holds the IdDocument object type, built once from its name alone.
 */
package works.temper.core.apollo.type

import com.apollographql.apollo3.api.ObjectType

class IdDocument {
  companion object {
    val type: ObjectType = ObjectType.Builder("IdDocument").build()
  }
}
