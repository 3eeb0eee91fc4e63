/*
 * Holds the OperationStatus object type, built from its name alone.
 */
package works.temper.core.apollo.type

import com.apollographql.apollo3.api.ObjectType

class OperationStatus {
  companion object {
    val type: ObjectType = ObjectType.Builder("OperationStatus").build()
  }
}
