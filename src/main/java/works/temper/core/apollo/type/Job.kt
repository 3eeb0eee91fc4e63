/*
 * Gives Apollo the GraphQL object type named Job for schema references.
 */
package works.temper.core.apollo.type

import com.apollographql.apollo3.api.ObjectType

class Job {
  companion object {
    val type: ObjectType = ObjectType.Builder("Job").build()
  }
}
