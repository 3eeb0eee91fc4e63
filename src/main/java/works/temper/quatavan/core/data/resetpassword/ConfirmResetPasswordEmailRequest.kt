package works.temper.quatavan.core.data.resetpassword

/** The body of the reset-password link request, shared with the reset-password screens. */
typealias ConfirmResetPasswordEmailRequest = app.data.resetpassword.ConfirmResetPasswordEmailRequest
