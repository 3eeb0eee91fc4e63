/*
 * Passes the block reason to its screen through a hand-written parcel that holds only the
 * constant's name.
 */
package work.temper.navigation.params

import android.os.Parcel
import android.os.Parcelable

/** The block-reason screen's argument: why the application can't go on. */
data class AgreementParams(val agreementType: AgreementType) : Params() {

    enum class AgreementType {
        CANCELLING_APPLICATION, BEING_FREEFLEXER, INVALID_TRIAL_AND_VAT, MAXIMUM_HOURS, BLACK_LISTED_FOR_CLIENT, BLOCKED_BY_TEMPER
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the name, not the ordinal, so reordering constants is harmless but renaming one
        // breaks reading.
        dest.writeString(agreementType.name)
    }

    companion object CREATOR : Parcelable.Creator<AgreementParams> {
        /**
         * valueOf throws for an unknown name, and !! throws for a missing one.
         */
        override fun createFromParcel(parcel: Parcel) = AgreementParams(AgreementType.valueOf(parcel.readString()!!))

        override fun newArray(size: Int): Array<AgreementParams?> = arrayOfNulls(size)
    }
}
