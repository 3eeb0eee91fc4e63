package app.navigation

import work.temper.navigation.params.LogInParams
import works.temper.temperAndroid.R

/** The password login screen, opened from get started for an email the server knows. */
class LogInDestination(params: LogInParams) : Destination(R.id.loginWithPassword, params)
