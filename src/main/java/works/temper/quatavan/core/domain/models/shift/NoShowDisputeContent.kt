/*
 * Parcelable wrapper that pairs a no-show report screen mode with a shift overview, and writes and
 * reads both fields by hand through a nested creator.
 */
package works.temper.quatavan.core.domain.models.shift

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class NoShowDisputeContent(
    val screenMode: NoShowReportScreenMode,
    val shiftBriefOverview: ShiftBriefOverview
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here must match createFromParcel: the screen mode goes first, then the
        // overview is written inline without a class tag.
        parcel.writeParcelable(screenMode as Parcelable, flags)
        shiftBriefOverview.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<NoShowDisputeContent> {
        override fun createFromParcel(parcel: Parcel): NoShowDisputeContent {
            return NoShowDisputeContent(
                parcel.readParcelable<Parcelable>(NoShowDisputeContent::class.java.classLoader) as NoShowReportScreenMode,
                parcelableCreator<ShiftBriefOverview>().createFromParcel(parcel)
            )

        }

        override fun newArray(size: Int): Array<NoShowDisputeContent?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoShowDisputeContent> = Creator()
    }
}
