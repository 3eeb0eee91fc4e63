package works.temper.core.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Categories related to job type (i.e. Jobs groups of the Job)
 */
class JobCategory {
  companion object {
    /**
     * The type name "JobCategory" must equal the schema's type name exactly.
     */
    val type: ObjectType = ObjectType.Builder("JobCategory").build()
  }
}
