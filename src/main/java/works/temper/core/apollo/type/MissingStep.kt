/*
 * Holds the MissingStep object type, built once from its name alone.
 */
package works.temper.core.apollo.type

import com.apollographql.apollo3.api.ObjectType

class MissingStep {
  companion object {
    val type: ObjectType = ObjectType.Builder("MissingStep").build()
  }
}
