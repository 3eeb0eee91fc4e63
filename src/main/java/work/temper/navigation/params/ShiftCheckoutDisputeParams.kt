/*
 * Carries a ScreenType and a shift overview through a Parcel: the enum goes as its constant name,
 * the overview as a nested Parcelable.
 */
package work.temper.navigation.params

import android.os.Parcel
import android.os.Parcelable
import works.temper.quatavan.core.domain.models.shift.ShiftBriefOverview

data class ShiftCheckoutDisputeParams(
    val screenType: ScreenType, val data: ShiftBriefOverview
) : Params(){

    enum class ScreenType {
        CLIENT_PROPOSAL, FREEFLEXER_REVISION
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(screenType.name)
        parcel.writeParcelable(data, flags)
    }

    companion object CREATOR : Parcelable.Creator<ShiftCheckoutDisputeParams> {
        /**
         * Reads the name and then the overview, in write order; an unknown name throws in valueOf,
         * and a null overview fails on !!.
         */
        override fun createFromParcel(parcel: Parcel) = ShiftCheckoutDisputeParams(
            screenType = ScreenType.valueOf(parcel.readString()!!),
            data = parcel.readParcelable(ShiftBriefOverview::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<ShiftCheckoutDisputeParams?> {
            return arrayOfNulls(size)
        }
    }
}
