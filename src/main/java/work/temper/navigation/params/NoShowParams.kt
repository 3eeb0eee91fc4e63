/*
 * Carries a no-show dispute mode, an optional dispute and a shift overview through a Parcel,
 * writing and reading them in one fixed order: mode name, dispute, then overview.
 */
package work.temper.navigation.params

import android.os.Parcel
import android.os.Parcelable
import works.temper.quatavan.core.data.noShow.NoShowDispute
import works.temper.quatavan.core.data.noShow.NoShowDisputeMode
import works.temper.quatavan.core.domain.models.shift.ShiftBriefOverview

data class NoShowParams(
    val mode: NoShowDisputeMode,
    val dispute: NoShowDispute?,
    val shiftBriefOverview: ShiftBriefOverview
) : Params() {

    companion object CREATOR : Parcelable.Creator<NoShowParams> {
        override fun createFromParcel(parcel: Parcel): NoShowParams {
            // A mode name that matches no constant makes valueOf throw, and a null mode or
            // overview fails on !!, whereas a null dispute is read back as null.
            return NoShowParams(
                mode = NoShowDisputeMode.valueOf(parcel.readString()!!),
                dispute = parcel.readParcelable(NoShowDispute::class.java.classLoader),
                shiftBriefOverview = parcel.readParcelable(ShiftBriefOverview::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<NoShowParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mode.name)
        parcel.writeParcelable(dispute, flags)
        parcel.writeParcelable(shiftBriefOverview, flags)
    }
}
