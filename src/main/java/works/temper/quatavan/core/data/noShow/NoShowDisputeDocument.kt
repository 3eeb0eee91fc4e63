/*
 * A named, typed document that is Parcelable, so it can be put in a Bundle.
 */
package works.temper.quatavan.core.data.noShow

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NoShowDisputeDocument(
    val id: String,
    val name: String,
    val apiUrl: String,
    val mimeType: String,
) : Parcelable
