/*
 * Holds the ShiftApplicationSubmission object type, built once from its name alone, with nothing
 * else set.
 */
package works.temper.core.apollo.type

import com.apollographql.apollo3.api.ObjectType

class ShiftApplicationSubmission {
  companion object {
    val type: ObjectType = ObjectType.Builder("ShiftApplicationSubmission").build()
  }
}
