/*
 * Parcels an email and a reset token as two strings, email first.
 */
package work.temper.navigation.params

import android.os.Parcel
import android.os.Parcelable

data class SetNewPasswordParams(
    val email: String,
    val resetToken: String
) : Params() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeString(resetToken)
    }

    companion object CREATOR : Parcelable.Creator<SetNewPasswordParams> {
        override fun createFromParcel(parcel: Parcel): SetNewPasswordParams {
            // A null read of either string becomes empty via orEmpty, so both non-null fields stay
            // non-null; reading in any other order would put the token in email.
            return SetNewPasswordParams(
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty()
            )
        }

        override fun newArray(size: Int): Array<SetNewPasswordParams?> = arrayOfNulls(size)
    }
}
