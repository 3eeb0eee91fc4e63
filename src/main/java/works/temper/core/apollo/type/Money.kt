/*
 * Holds the Money object type, built once from its name alone.
 */
package works.temper.core.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Model object of money
 */
class Money {
  companion object {
    val type: ObjectType = ObjectType.Builder("Money").build()
  }
}
