package work.temper.navigation.params

import kotlinx.parcelize.Parcelize

/** Arguments of the client-login error screen: the email of the client account that tried to log in. */
@Parcelize
data class ClientLoginErrorParams(val reason: String?) : Params()
