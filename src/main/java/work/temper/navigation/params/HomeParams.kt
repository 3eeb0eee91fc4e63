package work.temper.navigation.params

import kotlinx.parcelize.Parcelize

/** Arguments of the home container: what it opens with, or null for its default tab. */
@Parcelize
data class HomeParams(val mode: Mode?) : Params() {

    sealed class Mode : android.os.Parcelable {
        @Parcelize
        data object OpenDashboard : Mode()

        @Parcelize
        data object OpenExplore : Mode()

        @Parcelize
        data class BeginShiftApplication(val jobId: String, val shiftIds: List<String>, val negotiate: Boolean = false) : Mode()
    }
}
