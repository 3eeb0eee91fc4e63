/*
 * Gives Apollo the GraphQL object type named GeoCoordinate for schema references.
 */
package works.temper.core.apollo.type

import com.apollographql.apollo3.api.ObjectType

class GeoCoordinate {
  companion object {
    val type: ObjectType = ObjectType.Builder("GeoCoordinate").build()
  }
}
