package works.temper.core.apollo.type

import com.apollographql.apollo3.api.UnionType

/**
 * Shift applications will be processed, or there is missing data
 */
class ShiftApplications {
  companion object {
    /**
     * A ShiftApplications value is one of exactly these three object types.
     */
    val type: UnionType = UnionType("ShiftApplications", ProcessedApplications.type,
        MissingStep.type, OperationStatus.type)
  }
}
