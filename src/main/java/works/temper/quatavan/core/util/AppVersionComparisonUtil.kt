/*
 * Decides whether a dotted major.minor.patch version string is numerically below a minimum one,
 * comparing the parts in order of importance.
 */
package works.temper.quatavan.core.util

fun isCurrentVersionLowerThanMinimum(
    currentAppVersion: String,
    minAppVersion: String,
): Boolean {
    // major.minor.patch
    val current = currentAppVersion.split(".")
    val min = minAppVersion.split(".")

    var result = false

    // Either string having fewer than three parts gives false, parts past the third are ignored,
    // and a non-numeric part throws NumberFormatException, which is not caught here.
    try {
        val currentMajor = Integer.parseInt(current[0])
        val currentMinor = Integer.parseInt(current[1])
        val currentPatch = Integer.parseInt(current[2])
        val minMajor = Integer.parseInt(min[0])
        val minMinor = Integer.parseInt(min[1])
        val minPatch = Integer.parseInt(min[2])

        // Major decides first, then minor, then patch, so 2.3.9 against 2.4.0 is lower because
        // minor 3 < 4, while 3.0.0 against 2.9.9 is not.
        if (currentMajor < minMajor || currentMajor == minMajor && currentMinor < minMinor || currentMajor == minMajor && currentMinor == minMinor && currentPatch < minPatch) {
            result = true
        }
    } catch (_: IndexOutOfBoundsException) {
    }
    return result
}
