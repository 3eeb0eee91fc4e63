/*
 * Parcels one showBackButton flag, stored as an int.
 */
package work.temper.navigation.params

import android.os.Parcel
import android.os.Parcelable

data class VatRequestedParams(
    val showBackButton: Boolean
) : Params() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean is stored as 1 for true and 0 for false.
        dest.writeInt(if (showBackButton) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<VatRequestedParams> {
        override fun createFromParcel(parcel: Parcel): VatRequestedParams {
            // Any non-zero int reads as true, so a written 1 restores true and a written 0
            // restores false.
            return VatRequestedParams(
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<VatRequestedParams?> = arrayOfNulls(size)
    }
}
