/*
 * Parcels a Mode, NORMAL or MODAL, by its constant name.
 */
package work.temper.navigation.params

import android.os.Parcel
import android.os.Parcelable

data class SiretNumberParams(val mode: Mode) : Params() {

    enum class Mode {
        NORMAL, MODAL
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mode.name)
    }

    companion object CREATOR : Parcelable.Creator<SiretNumberParams> {
        override fun createFromParcel(parcel: Parcel): SiretNumberParams {
            // A null name fails on !!, and a name with no matching Mode constant makes valueOf
            // throw IllegalArgumentException, so reading never falls back to a default mode.
            val mode = Mode.valueOf(parcel.readString()!!)
            return SiretNumberParams(mode)
        }

        override fun newArray(size: Int): Array<SiretNumberParams?> {
            return arrayOfNulls(size)
        }
    }
}
