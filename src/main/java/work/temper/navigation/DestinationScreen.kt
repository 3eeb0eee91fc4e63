package work.temper.navigation

/** The app's screens as the newer modules name them, with the results they close with. */
sealed class DestinationScreen {

    class ShiftDetailsV2 : DestinationScreen() {
        companion object {
            /** What the V2 shift details closed with: the worker withdrew the application or cancelled the shift. */
            enum class ShiftDetailsV2ResultType {
                APPLICATION_CANCELLED_RESULT,
                SHIFT_CANCELLED_RESULT,
            }
        }
    }
}
