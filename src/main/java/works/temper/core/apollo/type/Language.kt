/*
 * Holds the Language object type, built once from its name alone.
 */
package works.temper.core.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Languages
 */
class Language {
  companion object {
    val type: ObjectType = ObjectType.Builder("Language").build()
  }
}
