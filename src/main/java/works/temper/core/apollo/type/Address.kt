/*
 * Holds one ObjectType descriptor named Address for referring to this schema type.
 */
package works.temper.core.apollo.type

import com.apollographql.apollo3.api.ObjectType

public class Address {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Address").build()
  }
}
