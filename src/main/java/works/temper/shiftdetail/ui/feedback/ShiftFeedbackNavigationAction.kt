package works.temper.shiftdetail.ui.feedback

/** Where the feedback screen goes: back after the feedback is sent, or back without it. */
enum class ShiftFeedbackNavigationAction { FINISH, CANCEL }
