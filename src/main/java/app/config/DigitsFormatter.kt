package app.config

/**
 * value is typed Any, so readers must check whether it holds a List or a getter.
 */
class DigitsFormatter : Formatter {

    // Either the list of formatters or the getter, depending on the constructor used.
    val value: Any

    constructor(formatters: List<*>) {
        value = formatters
    }

    constructor(minimumLength: Int, variant: Int, getter: (Any?) -> Any?) {
        // Every variant keeps the getter and validates the same way.
        when (variant) {
            3 -> {
                value = getter
                // Accepts 0 through 9 inclusive; -1 or 10 throws IllegalArgumentException.
                require(minimumLength >= 0) { "The minimum number of digits ($minimumLength) is negative" }
                require(minimumLength <= 9) {
                    "The minimum number of digits ($minimumLength) exceeds the length of an Int"
                }
            }
            else -> {
                value = getter
                require(minimumLength >= 0) { "The minimum number of digits ($minimumLength) is negative" }
                require(minimumLength <= 9) {
                    "The minimum number of digits ($minimumLength) exceeds the length of an Int"
                }
            }
        }
    }

    // The formatter is checked for null but only the getter is kept.
    constructor(formatter: Formatter, getter: (Any?) -> Any?) {
        value = getter
    }

    /**
     * Performs no length check, unlike the three-argument constructor.
     */
    constructor(getter: (Any?) -> Any?) {
        value = getter
    }
}
