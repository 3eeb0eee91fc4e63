/*
 * Navigation target carrying a single url; equality and hash rest only on that url, so same-url
 * instances are interchangeable.
 */
package app.navigation.open

class OpenNoShowFlow(val url: String) : OpenDestination() {
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OpenNoShowFlow) return false

                if (url != other.url) return false

                return true
        }

        override fun hashCode(): Int {
                return url.hashCode()
        }

        override fun toString(): String {
                return "OpenNoShowFlow(url=$url)"
        }
}
