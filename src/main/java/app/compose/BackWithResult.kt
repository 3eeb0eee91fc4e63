/*
 * Holds one AddOrEditCertificateDirections.Result and gives value semantics over it: two instances
 * are equal, hash alike and print alike exactly when their results do.
 */
package app.compose

import works.temper.profile.ui.certificates.addOrEditCertificate.AddOrEditCertificateDirections

class BackWithResult(
    val result: AddOrEditCertificateDirections.Result
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BackWithResult) return false
        return result == other.result
    }

    override fun hashCode(): Int =
        result.hashCode()

    override fun toString(): String =
        "BackWithResult(result=$result)"
}
