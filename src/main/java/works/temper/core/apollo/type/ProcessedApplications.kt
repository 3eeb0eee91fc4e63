package works.temper.core.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Job applications that will be processed
 */
class ProcessedApplications {
  companion object {
    /**
     * Member of the ShiftApplications union; the name must match the schema exactly.
     */
    val type: ObjectType = ObjectType.Builder("ProcessedApplications").build()
  }
}
