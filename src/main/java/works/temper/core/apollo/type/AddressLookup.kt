/*
 * Holds one ObjectType descriptor named AddressLookup for referring to this schema type.
 */
package works.temper.core.apollo.type

import com.apollographql.apollo3.api.ObjectType

public class AddressLookup {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "AddressLookup").build()
  }
}
