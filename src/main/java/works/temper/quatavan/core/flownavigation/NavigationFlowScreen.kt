/*
 * Defines the screens a navigation flow can move to, and makes each one Parcelable so it can
 * travel through a Bundle or saved state. Singleton screens write one int marker and read back the
 * same instance. Screens that carry data write their fields and build a new instance by reading
 * those fields in the same order. The last four cases let the Parcelize plugin generate this code.
 * Any change to a writeToParcel needs the matching change in its createFromParcel.
 */
package works.temper.quatavan.core.flownavigation

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class NavigationFlowScreen : Parcelable {
    /**
     * Singleton screen whose hand-written parcel format is a single int, which is always 1.
     */
    object OnboardingEducation : NavigationFlowScreen() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only a marker is written because the object holds no state, and the creator below
            // maps it back to this same instance.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingEducation?> = object :
            Parcelable.Creator<OnboardingEducation?> {
            override fun createFromParcel(parcel: Parcel): OnboardingEducation? {
                // A non-zero marker stands for the singleton
                if (parcel.readInt() != 0) {
                    return OnboardingEducation
                }
                // Only a zero marker returns null, and writeToParcel above never writes zero.
                return null
            }

            override fun newArray(size: Int): Array<OnboardingEducation?> {
                // newArray only allocates the array, so every entry starts as null.
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses the same one-int marker format as OnboardingEducation.
     */
    object Email : NavigationFlowScreen() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Email?> = object :
            Parcelable.Creator<Email?> {
            override fun createFromParcel(parcel: Parcel): Email? {
                // A non-zero marker stands for the singleton
                if (parcel.readInt() != 0) {
                    return Email
                }
                return null
            }

            override fun newArray(size: Int): Array<Email?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses the same one-int marker format as OnboardingEducation.
     */
    object EducationFreedom : NavigationFlowScreen() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<EducationFreedom?> = object :
            Parcelable.Creator<EducationFreedom?> {
            override fun createFromParcel(parcel: Parcel): EducationFreedom? {
                // A non-zero marker stands for the singleton
                if (parcel.readInt() != 0) {
                    return EducationFreedom
                }
                return null
            }

            override fun newArray(size: Int): Array<EducationFreedom?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses the same one-int marker format as OnboardingEducation.
     */
    object EducationMakeMoney : NavigationFlowScreen() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<EducationMakeMoney?> = object :
            Parcelable.Creator<EducationMakeMoney?> {
            override fun createFromParcel(parcel: Parcel): EducationMakeMoney? {
                // A non-zero marker stands for the singleton
                if (parcel.readInt() != 0) {
                    return EducationMakeMoney
                }
                return null
            }

            override fun newArray(size: Int): Array<EducationMakeMoney?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses the same one-int marker format as OnboardingEducation.
     */
    object EducationSupport : NavigationFlowScreen() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<EducationSupport?> = object :
            Parcelable.Creator<EducationSupport?> {
            override fun createFromParcel(parcel: Parcel): EducationSupport? {
                // A non-zero marker stands for the singleton
                if (parcel.readInt() != 0) {
                    return EducationSupport
                }
                return null
            }

            override fun newArray(size: Int): Array<EducationSupport?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Parcels as a single string holding the email.
     */
    data class MagicLink(val email: String) : NavigationFlowScreen() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(email)
        }

        /**
         * A companion object named CREATOR compiles to the static CREATOR field that Parcelable
         * needs on the class.
         */
        companion object CREATOR : Parcelable.Creator<MagicLink> {
            override fun createFromParcel(parcel: Parcel): MagicLink {
                // The !! depends on writeToParcel having written a non-null email, which the
                // non-null type guarantees. A parcel that holds null at this position throws here.
                return MagicLink(email = parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<MagicLink?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses the same single-string format as MagicLink, carrying the email.
     */
    data class Name(val email: String) : NavigationFlowScreen() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(email)
        }

        companion object CREATOR : Parcelable.Creator<Name> {
            override fun createFromParcel(parcel: Parcel): Name {
                return Name(email = parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Name?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Parcels as a single string holding jobId, and reads it back with the same !! rule as
     * MagicLink.
     */
    data class JobRequirement(val jobId: String) : NavigationFlowScreen() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(jobId)
        }

        companion object CREATOR : Parcelable.Creator<JobRequirement> {
            override fun createFromParcel(parcel: Parcel): JobRequirement {
                return JobRequirement(jobId = parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<JobRequirement?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Parcel layout is the url as a string, then the number of entries, then each key followed by
     * its value.
     */
    data class Deeplink(val url: Uri, val params: Map<String, String> = mapOf()) : NavigationFlowScreen() {
        // Missing-step urls come as strings from the server.
        constructor(url: String, params: Map<String, String> = mapOf()) : this(Uri.parse(url), params)

        /**
         * The same Uri as url; not parcelled, only url is written.
         */
        val url_2: Uri get() = url

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // For example, url u with params {a=b} writes u, 1, a, b. An empty map writes u, 0 and
            // nothing after it.
            dest.writeString(url.toString())
            dest.writeInt(params.size)
            // Keys and values alternate so the reader can pair them by position.
            params.forEach {
                dest.writeString(it.key)
                dest.writeString(it.value)
            }
        }

        companion object CREATOR : Parcelable.Creator<Deeplink> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): Deeplink {
                // Reads mirror writeToParcel exactly: the url, then the count, then that many
                // key/value pairs.
                val url: String = parcel.readString()!!
                val size = parcel.readInt()
                // Each step reads the key and then the value, because the operands of to are
                // evaluated left to right. A count of 0 gives an empty map.
                val map = (0 until size).associate { parcel.readString() to parcel.readString() }
                // readString returns nullable strings, which is why the cast is unchecked. The
                // String constructor parses url back into a Uri.
                return Deeplink(url, map as Map<String, String>)
            }

            override fun newArray(size: Int): Array<Deeplink?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Parcelize generates the parcel code here, including handling of the nullable email.
     */
    @Parcelize
    data class ClientLogInError(val email: String?) : NavigationFlowScreen()

    /**
     * Parcelize also generates the parcel code for singleton objects.
     */
    @Parcelize
    object CountrySelection : NavigationFlowScreen()

    @Parcelize
    object TellaDor : NavigationFlowScreen()

    @Parcelize
    object WelcomeUser : NavigationFlowScreen()
}
