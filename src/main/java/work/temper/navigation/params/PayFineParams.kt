/*
 * Passes a client name, a date and a match id, each possibly null, through a Parcel as three
 * strings.
 */
package work.temper.navigation.params

import android.os.Parcel
import android.os.Parcelable

data class PayFineParams(
    val clientName: String?,
    val date: String?,
    val matchId: String?
) : Params() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(clientName)
        dest.writeString(date)
        dest.writeString(matchId)
    }

    companion object CREATOR : Parcelable.Creator<PayFineParams> {
        /**
         * Reads the strings by position, in the order writeToParcel wrote them, and nulls come
         * back unchanged.
         */
        override fun createFromParcel(parcel: Parcel): PayFineParams {
            return PayFineParams(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PayFineParams?> = arrayOfNulls(size)
    }
}
