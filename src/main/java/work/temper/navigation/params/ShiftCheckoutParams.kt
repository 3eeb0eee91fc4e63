/*
 * Wraps a ShiftCheckoutData and parcels it as one nested Parcelable.
 */
package work.temper.navigation.params

import android.os.Parcel
import android.os.Parcelable
import works.temper.quatavan.core.data.checkout.ShiftCheckoutData

data class ShiftCheckoutParams(
    val data: ShiftCheckoutData
) : Params(){

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(data, flags)
    }

    companion object CREATOR : Parcelable.Creator<ShiftCheckoutParams> {
        /**
         * The data's own class loader lets readParcelable load its class, and a null result fails
         * on !! because the field is non-null.
         */
        override fun createFromParcel(parcel: Parcel) = ShiftCheckoutParams(
            data = parcel.readParcelable(ShiftCheckoutData::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<ShiftCheckoutParams?> {
            return arrayOfNulls(size)
        }
    }
}
