/*
 * Collects optional recipient, bcc, subject and body through chainable setters that return the
 * same instance, then turns them into one string.
 */
package works.temper.quatavan.core.util

data class EmailBuilder(var to: String? = null,
                        var bcc: String? = null,
                        var subject: String? = null,
                        var body: String? = null) {

    fun to(email: String) = apply { this.to = email }
    fun bcc(bcc: String) = apply { this.bcc = bcc }
    fun subject(subject: String) = apply { this.subject = subject }
    fun body(body: String) = apply { this.body = body }

    /**
     * The recipient comes first, followed by "?" and whichever of bcc, subject and body are set,
     * joined with "&" in that fixed order. For example, to "t" and subject "s" give "t?subject=s",
     * and with nothing set the result is just "?".
     */
    fun build(): String {
        var email = ""
        val params = mutableListOf<String>()
        this.to?.let { email = it }
        this.bcc?.let { params.add("bcc=$it") }
        this.subject?.let { params.add("subject=$it") }
        this.body?.let { params.add("body=$it") }
        email += params.joinToString(prefix = "?", separator = "&")
        return email
    }
}
