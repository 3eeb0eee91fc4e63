package works.temper.freeflex.core.domain.auth

/** Whether the app holds a worker's session (AUTHORISED) or is used without one (GUEST). */
enum class AuthorisationState {
    GUEST,
    AUTHORISED,
}
