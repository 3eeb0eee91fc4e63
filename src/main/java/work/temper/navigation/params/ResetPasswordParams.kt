/*
 * Wraps one email string so it can be written to and rebuilt from a Parcel.
 */
package work.temper.navigation.params

import android.os.Parcel
import android.os.Parcelable

data class ResetPasswordParams(
    val email: String
) : Params() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
    }

    companion object CREATOR : Parcelable.Creator<ResetPasswordParams> {
        override fun createFromParcel(parcel: Parcel): ResetPasswordParams {
            // A null read becomes an empty string through orEmpty, so the non-null email field
            // never receives null.
            return ResetPasswordParams(parcel.readString().orEmpty())
        }

        override fun newArray(size: Int): Array<ResetPasswordParams?> = arrayOfNulls(size)
    }
}
