package intro

import app.shift.ui2.BaseErrorState

/** The shift-type intro's progress: the flag being set and the application going on. */
object ErrorStateLoading : BaseErrorState()

object ErrorStateFailure : BaseErrorState()

object ErrorStateDone : BaseErrorState()
