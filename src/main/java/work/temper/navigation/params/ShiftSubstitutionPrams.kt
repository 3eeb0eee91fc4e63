/*
 * Parcels a match id and an optional shareable shift link as two strings.
 */
package work.temper.navigation.params

import android.os.Parcel
import android.os.Parcelable

data class ShiftSubstitutionPrams(
    val matchId: String,
    val sharableShiftLink: String?
) : Params() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(matchId)
        dest.writeString(sharableShiftLink)
    }

    companion object CREATOR : Parcelable.Creator<ShiftSubstitutionPrams> {
        /**
         * Only the match id is turned into an empty string via orEmpty; a null link stays null, as
         * its nullable type allows.
         */
        override fun createFromParcel(parcel: Parcel): ShiftSubstitutionPrams =
            ShiftSubstitutionPrams(
                parcel.readString().orEmpty(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<ShiftSubstitutionPrams?> = arrayOfNulls(size)
    }
}
