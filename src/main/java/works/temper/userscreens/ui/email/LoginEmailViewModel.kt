/*
 * Runs an email login screen. Each login call first posts Loading, then runs its use case in the
 * view model's coroutine scope and posts either Loaded or a Failed state to one LiveEvent stream.
 * The email-only call reports the type name of submitEmail. The password call saves the access
 * token and then reports the login type name. Email validation posts its result right away, with
 * no Loading state.
 */
package works.temper.userscreens.ui.email

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.getError
import com.hadilq.liveevent.LiveEvent
import java.util.NoSuchElementException
import javax.inject.Inject
import kotlinx.coroutines.launch
import works.temper.quatavan.core.util.RegexHelper
import works.temper.quatavan.core.viewmodel.ScopedViewModel
import works.temper.designsystem.xml.error.ErrorType
import works.temper.userscreens.domain.PostLoginEmailUseCase
import works.temper.userscreens.domain.PostLoginEmailWithPasswordUseCase
import works.temper.userscreens.domain.SaveUserAuthTokenUseCase

class LoginEmailViewModel @Inject constructor(
    private val postLoginEmailUseCase: PostLoginEmailUseCase,
    private val postLoginEmailWithPasswordUseCase: PostLoginEmailWithPasswordUseCase,
    private val saveUserAuthTokenUseCase: SaveUserAuthTokenUseCase
) : ScopedViewModel() {

    /**
     * Loading, Loaded, Failed and EmailValidated all go through this one stream, so observers must
     * branch on the subclass.
     */
    val viewState = LiveEvent<LoginEmailViewState>()

    fun postLoginEmail(email: String) {
        viewState.postValue(LoginEmailViewState.Loading)
        launch {

            // The use case result is either Ok or an error. The __typename of submitEmail is
            // passed on so the screen can tell which result type came back.
            with(postLoginEmailUseCase(email)) {
                if (this is Ok) {
                    viewState.postValue(
                        LoginEmailViewState.Loaded(
                            this.value.submitEmail.__typename,
                            email
                        )
                    )
                } else {
                    onError(this.getError())
                }
            }
        }
    }

    fun postLoginEmail(email: String, password: String) {
        viewState.postValue(LoginEmailViewState.Loading)
        launch {

            with(postLoginEmailWithPasswordUseCase(email, password)) {
                if (this is Ok) {
                    // The token is saved before Loaded is posted.
                    saveUserAuthTokenUseCase(this.value.login.access_token)
                    viewState.postValue(
                        LoginEmailViewState.Loaded(
                            this.value.login.__typename,
                            email
                        )
                    )
                } else {
                    onError(this.getError())
                }
            }
        }
    }

    /**
     * A NoSuchElementException maps to GRAPHQL_ERROR and an ApolloNetworkException to NO_INTERNET.
     * Any other exception is rethrown inside the coroutine, and a null error makes requireNotNull
     * throw IllegalArgumentException.
     */
    private fun onError(exception: Exception?) {
        when (exception) {

            is NoSuchElementException -> viewState.postValue(
                LoginEmailViewState.Failed(
                    ErrorType.GRAPHQL_ERROR
                )
            )

            is ApolloNetworkException -> viewState.postValue(
                LoginEmailViewState.Failed(
                    ErrorType.NO_INTERNET
                )
            )

            // Unknown errors are rethrown
            else -> throw requireNotNull(exception)
        }
    }

    fun checkValidEmail(email: String) {
        viewState.postValue(
            LoginEmailViewState.EmailValidated(
                RegexHelper.isEmailValid(
                    email
                )
            )
        )
    }

    /**
     * The error field stays NONE for every state except Failed, which overrides it.
     */
    sealed class LoginEmailViewState(
        open val error: ErrorType = ErrorType.NONE,
    ) {
        object Loading : LoginEmailViewState()
        data class Failed(override val error: ErrorType) : LoginEmailViewState(error)
        data class EmailValidated(val isValid: Boolean) : LoginEmailViewState()
        data class Loaded(
            val resultTypeName: String,
            val email: String
        ) : LoginEmailViewState()
    }
}
