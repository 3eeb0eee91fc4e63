package works.temper.quatavan.core.data.auth

/** The body of the email-exists check, shared with the login screens. */
typealias EmailAlreadyExistsRequest = app.auth.entities.EmailAlreadyExistsRequest
