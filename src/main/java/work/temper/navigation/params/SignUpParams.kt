/*
 * Wraps one email string so it can be written to and rebuilt from a Parcel.
 */
package work.temper.navigation.params

import android.os.Parcel
import android.os.Parcelable

data class SignUpParams(
    val email: String
) : Params() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
    }

    companion object CREATOR : Parcelable.Creator<SignUpParams> {
        override fun createFromParcel(parcel: Parcel): SignUpParams {
            // orEmpty turns a null read into an empty string, so the non-null email is never null.
            return SignUpParams(parcel.readString().orEmpty())
        }

        override fun newArray(size: Int): Array<SignUpParams?> {
            return arrayOfNulls(size)
        }
    }
}
