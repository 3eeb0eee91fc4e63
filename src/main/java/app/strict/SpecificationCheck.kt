package app.strict

import androidx.window.core.a_2
import java.util.regex.Pattern

internal abstract class SpecificationCheck {

  /**
   * After the first failed condition, later calls return that same failure and keep its message.
   */
  internal abstract fun <D : Any> require(
      condition: (D) -> Boolean,
      message: String
  ): SpecificationCheck

  internal abstract fun <T : Any> evaluate(): T?

  internal companion object {

    // For example, buildMessage(5, "too small") gives "too small value: 5".
    internal fun <D : Any> buildMessage(value: D, message: String): String =
        "$message value: $value"

    /**
     * Parses a version string and returns it as a new version object, or null if the
     * version string is blank or not in a valid format (expected
     * major.minor.patch[-prerelease]).
     */
    internal fun parseVersion(version: String?): a_2? {
      if (version == null || version.isBlank()) {
        return null
      }
      val matcher =
          Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?").matcher(version)
      if (!matcher.matches()) {
        return null
      }
      // A digit run too large for Int makes toInt throw instead of returning null.
      val major = matcher.group(1)?.toInt() ?: return null
      val minor = matcher.group(2)?.toInt() ?: return null
      val patch = matcher.group(3)?.toInt() ?: return null
      // A version with no prerelease part gets an empty string, never null.
      val prerelease = matcher.group(4)?: ""
      return a_2(prerelease, major, minor, patch)
    }
  }
}
