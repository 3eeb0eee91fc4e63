/*
 * Holds one ObjectType descriptor named AccessToken for referring to this schema type.
 */
package works.temper.core.apollo.type

import com.apollographql.apollo3.api.ObjectType

public class AccessToken {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "AccessToken").build()
  }
}
