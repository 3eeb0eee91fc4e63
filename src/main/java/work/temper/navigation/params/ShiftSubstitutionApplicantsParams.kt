/*
 * Parcels a match id, a user uuid and a selected applicant index: two strings, then one int, read
 * back in the same order.
 */
package work.temper.navigation.params

import android.os.Parcel
import android.os.Parcelable

data class ShiftSubstitutionApplicantsParams(
    val originalMatchId: String,
    val userUuid: String,
    val selectedApplicantIndex: Int
) : Params(){

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(originalMatchId)
        dest.writeString(userUuid)
        dest.writeInt(selectedApplicantIndex)
    }

    companion object CREATOR : Parcelable.Creator<ShiftSubstitutionApplicantsParams> {
        /**
         * orEmpty turns null strings into empty ones; the index is read as written with no range
         * check, so a written -1 comes back as -1.
         */
        override fun createFromParcel(parcel: Parcel): ShiftSubstitutionApplicantsParams =
            ShiftSubstitutionApplicantsParams(
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readInt()
            )

        override fun newArray(size: Int): Array<ShiftSubstitutionApplicantsParams?> =
            arrayOfNulls(size)
    }
}
