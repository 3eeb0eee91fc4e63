/*
 * Account section variant that carries a single link string; two instances are equal and hash
 * alike exactly when their links are equal, and no superclass state is compared.
 */
package account.model

data class AccountSectionWebLink(val link: String) : AccountSection() {
    override fun toString(): String {
        return "OpenAccountSectionWebView(link=" + link + ")"
    }

    override fun hashCode(): Int {
        return link.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (!(other is AccountSectionWebLink)) {
           return false
        }

        if (!(link == other.link)) {
            return false
        }

        return true
    }
}
