/*
 * Parcels a match id and a shift id as two strings, match id first.
 */
package work.temper.navigation.params

import android.os.Parcel
import android.os.Parcelable

data class ShiftDetailsParams(
    val matchId: String,
    val shiftId: String
) : Params() {

    /** The name of the shared element the shift details open with: the match's id. */
    val transitionName: String get() = matchId

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(matchId)
        dest.writeString(shiftId)
    }

    companion object CREATOR : Parcelable.Creator<ShiftDetailsParams> {
        /**
         * orEmpty turns null strings into empty ones, so a parcel that lacks either id still
         * yields an object, with an empty id rather than an exception.
         */
        override fun createFromParcel(parcel: Parcel): ShiftDetailsParams =
            ShiftDetailsParams(
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty()
            )

        override fun newArray(size: Int): Array<ShiftDetailsParams?> = arrayOfNulls(size)
    }
}
