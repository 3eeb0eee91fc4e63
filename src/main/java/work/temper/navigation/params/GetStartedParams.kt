package work.temper.navigation.params

import kotlinx.parcelize.Parcelize

/** Arguments of the get-started screen: what made the app ask the user to log in. */
@Parcelize
data class GetStartedParams(val loginTriggerSource: LoginTriggerSource) : Params() {

    enum class LoginTriggerSource { DEFAULT, SHIFTPAGE }
}
