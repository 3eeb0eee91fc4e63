/*
 * Starts account creation on click by reading email, password and names from the fragment view
 * model's current state and launching createUser in that view model's scope.
 */
package works.temper.userscreens.ui.name

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CreateUserClickListener(
    private val fragment: NameInputFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.getViewModel().apply {
            with(mutableState.value) {
                // The non-null assertions throw before any coroutine starts if the state still
                // holds a null email or password.
                val checkedEmail = email!!
                val checkedPassword = password!!
                viewModelScope.launch {
                    createUser(
                        email = checkedEmail,
                        password = checkedPassword,
                        givenName = givenName,
                        familyName = familyName
                    )
                }
            }
        }
    }
}
