/*
 * Parcelable argument telling the documents verification screen which of three flows opened it.
 */
package work.temper.navigation.params

import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentsVerificationParams(val mode: DocumentsVerificationScreenMode) : Params()

enum class DocumentsVerificationScreenMode { IN_PROFILE, IN_CHECK_ELIGIBILITY, IN_SHIFT_APPLICATION }
