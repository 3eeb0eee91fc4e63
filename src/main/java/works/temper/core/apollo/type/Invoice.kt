/*
 * Holds the Invoice object type, built once from its name alone.
 */
package works.temper.core.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Invoice of a candidate
 */
class Invoice {
  companion object {
    val type: ObjectType = ObjectType.Builder("Invoice").build()
  }
}
