/*
 * Event carrying a URL; equality, hashing and toString depend only on that URL, so two events with
 * the same URL compare equal.
 */
package app.compose2

import howitworks.HowItWorksEvent

internal class RequestVatId(url: String) : HowItWorksEvent() {
    val url: String

    init {
        this.url = url
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestVatId) return false
        if (url != other.url) return false
        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "RequestVatId(url=$url)"
    }
}
