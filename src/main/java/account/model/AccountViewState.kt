/*
 * Screen state holding the ordered list of account options; equality and hash delegate to the
 * list, so two states match only when they hold equal options in the same order.
 */
package account.model

data class AccountViewState(val options: List<AccountOption>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (!(other is AccountViewState)) {
            return false
        }

        if (!(options == other.options)) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return options.hashCode()
    }

    override fun toString(): String {
        return "AccountViewState(options=" + options + ")"
    }
}
