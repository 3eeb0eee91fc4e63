/*
 * Pairs an integer difference with the unit it counts.
 */
package works.temper.quatavan.core.ext

class DateDiff(
    val difference: Int,
    val chronoType: Type
) {
    enum class Type {
        SECONDS,
        MINUTES,
        HOURS,
        DAYS
    }
}
