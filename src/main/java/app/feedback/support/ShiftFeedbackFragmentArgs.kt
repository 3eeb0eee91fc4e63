/*
 * Reads the two required string arguments of the shift feedback screen from a navigation Bundle
 * and returns them as a NavArgs value.
 */
package app.feedback.support

import android.os.Bundle
import androidx.navigation.NavArgs

data class ShiftFeedbackFragmentArgs(
    val clientName: String,
    val matchId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShiftFeedbackFragmentArgs {
            // The class loader is set before any read, so the Bundle unpacks its contents with
            // this class's loader.
            bundle.setClassLoader(ShiftFeedbackFragmentArgs::class.java.classLoader)
            // A missing key and a key holding null each raise an IllegalArgumentException with its
            // own message. matchId is then checked the same way.
            if (!bundle.containsKey("clientName")) {
                throw IllegalArgumentException("Required argument \"clientName\" is missing and does not have an android:defaultValue")
            }
            val string = bundle.getString("clientName")
                ?: throw IllegalArgumentException("Argument \"clientName\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("matchId")) {
                throw IllegalArgumentException("Required argument \"matchId\" is missing and does not have an android:defaultValue")
            }
            val string2 = bundle.getString("matchId")
                ?: throw IllegalArgumentException("Argument \"matchId\" is marked as non-null but was passed a null value.")
            return ShiftFeedbackFragmentArgs(string, string2)
        }
    }
}
