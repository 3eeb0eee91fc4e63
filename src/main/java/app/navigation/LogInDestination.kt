package app.navigation

import work.temper.navigation.params.LogInParams
import work.temper.navigation.params.ResetPasswordParams
import works.temper.temperAndroid.R

/** The password login screen, opened from get started for an email the server knows. */
class LogInDestination(params: LogInParams) : Destination(R.id.loginWithPassword, params)

/** The reset-password request, opened from the password login screen. */
class NavigateToResetPasswordAction(params: ResetPasswordParams) : Destination(R.id.reset_password, params)
