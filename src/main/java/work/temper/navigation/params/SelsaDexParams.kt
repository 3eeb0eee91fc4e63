/*
 * Wraps a PastShiftType and parcels it by its enum constant name.
 */
package work.temper.navigation.params

import android.os.Parcel
import android.os.Parcelable
import works.temper.designsystem.xml.groupie.items.shifttype.PastShiftType

data class SelsaDexParams(
    val pastShiftType: PastShiftType
): Params() {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pastShiftType.name)
    }

    companion object CREATOR : Parcelable.Creator<SelsaDexParams> {
        /**
         * valueOf maps the stored name back to the constant; a null string fails on !!, and a name
         * that matches no constant throws IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): SelsaDexParams =
            SelsaDexParams(PastShiftType.valueOf(parcel.readString()!!))

        override fun newArray(size: Int): Array<SelsaDexParams?> = arrayOfNulls(size)
    }
}
