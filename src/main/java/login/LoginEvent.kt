package login

/** One-off events of the password login screen, handled by LoginWithPasswordCollector. */
sealed class LoginEvent
