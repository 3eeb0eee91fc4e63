/*
 * Builds navigation arguments from a Bundle, requiring both section strings to be present and
 * non-null.
 */
package filtercategories

import android.os.Bundle
import androidx.navigation.NavArgs
import navargs.ApplicationStateRenderer

data class FilterCategoryFragmentArgs(
    @JvmField val sectionName: String,
    @JvmField val sectionId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FilterCategoryFragmentArgs {
            // Each argument is checked twice, and a missing key and a key holding null throw
            // IllegalArgumentException with different messages; sectionName's presence check goes
            // through ApplicationStateRenderer, while sectionId's goes through containsKey.
            if (!ApplicationStateRenderer.hasArgument(bundle, "bundle", FilterCategoryFragmentArgs::class.java, "sectionName")) {
                throw IllegalArgumentException("Required argument \"sectionName\" is missing and does not have an android:defaultValue")
            }

            val sectionName = bundle.getString("sectionName") ?:
                throw IllegalArgumentException("Argument \"sectionName\" is marked as non-null but was passed a null value.")

            if (!bundle.containsKey("sectionId")) {
                throw IllegalArgumentException("Required argument \"sectionId\" is missing and does not have an android:defaultValue")
            }
            val sectionId = bundle.getString("sectionId") ?:
                throw IllegalArgumentException("Argument \"sectionId\" is marked as non-null but was passed a null value.")

            return FilterCategoryFragmentArgs(sectionName, sectionId)
        }
    }

}
