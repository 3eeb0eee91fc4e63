package work.temper.navigation.params

import kotlinx.parcelize.Parcelize

/** Arguments of the password login screen: the email the user entered on get started. */
@Parcelize
data class LogInParams(val email: String) : Params()
