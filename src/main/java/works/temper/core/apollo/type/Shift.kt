/*
 * Holds the Shift object type, built once from its name alone.
 */
package works.temper.core.apollo.type

import com.apollographql.apollo3.api.ObjectType

class Shift {
  companion object {
    val type: ObjectType = ObjectType.Builder("Shift").build()
  }
}
