/*
 * Value type for one account menu entry, pairing a title string resource, a drawable resource and
 * a link string; equality and hashing both use all three fields.
 */
package account.model

data class AccountOption(val optionTitleResId: Int, val drawableResId: Int, val optionLink: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (!(other is AccountOption)) {
              return false
        }

        if (!(optionTitleResId == other.optionTitleResId)) {
            return false
        }

        if (!(drawableResId == other.drawableResId)) {
           return false
        }

        if (!(optionLink == other.optionLink)) {
            return false
        }

        return true
    }

    override fun toString(): String {
        return "AccountOption(" + "optionTitleResId=" + optionTitleResId.toString() +
                ", drawableResId=" + drawableResId.toString() + ", optionLink=" + optionLink +
                ")"
    }

    override fun hashCode(): Int {
        // Combines the fields with multiplier 31: for example, title 2 and drawable 3 give
        // (2*31+3)*31 = 2015, plus the link's hash.
        return (optionTitleResId * 31 + drawableResId) * 31 + optionLink.hashCode()
    }

}
