/*
 * Holds one ObjectType descriptor named Appearance for referring to this schema type.
 */
package works.temper.core.apollo.type

import com.apollographql.apollo3.api.ObjectType

public class Appearance {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Appearance").build()
  }
}
