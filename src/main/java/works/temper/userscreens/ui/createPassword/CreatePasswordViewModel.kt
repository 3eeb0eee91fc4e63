package works.temper.userscreens.ui.createPassword

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import works.temper.quatavan.core.util.RegexHelper

/** The sign-up password step: the new account's email and whether the password typed is valid. */
class CreatePasswordViewModel @Inject constructor() : ViewModel() {

    private val mutableState = MutableStateFlow(CreatePasswordState())
    val state = mutableState.asStateFlow()

    fun setEmail(email: String) = mutableState.update { it.copy(email = email) }

    fun onPasswordChanged(password: String) =
        mutableState.update { it.copy(passwordValidated = RegexHelper.isValidPassword(password)) }
}
