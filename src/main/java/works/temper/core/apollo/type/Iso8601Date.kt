/*
 * Maps the Iso8601Date scalar to java.time.OffsetDateTime, which is named here as a class-name
 * string.
 */
package works.temper.core.apollo.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * An ISO 8601-encoded datetime.
 */
class Iso8601Date {
  companion object {
    val type: CustomScalarType = CustomScalarType("Iso8601Date", "java.time.OffsetDateTime")
  }
}
