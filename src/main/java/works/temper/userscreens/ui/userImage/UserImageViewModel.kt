/*
 * Uploads a bitmap as the user's image and reports progress through viewState. Inside a coroutine,
 * the bitmap is scaled, Base64-encoded and passed to the post use case. A success moves the flow
 * manager on and then posts Loaded. A NoSuchElementException or an ApolloNetworkException becomes
 * a Failed state, and any other error is rethrown.
 */
package works.temper.userscreens.ui.userImage

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.github.michaelbull.result.fold
import java.util.NoSuchElementException
import javax.inject.Inject
import kotlinx.coroutines.launch
import works.temper.designsystem.xml.error.ErrorType
import works.temper.quatavan.core.flownavigation.FlowManager
import works.temper.quatavan.core.util.BitmapUtil
import works.temper.quatavan.core.viewmodel.ScopedViewModel
import works.temper.localisation.R

/**
 * [UserImageViewModel] uploads the user's image with [postUserImageUseCase] and moves the flow on when it succeeds
 */
internal class UserImageViewModel @Inject constructor(
    private val postUserImageUseCase: PostUserImageUseCase,
    private val bitmapUtil: BitmapUtil,
    private val flowManager: FlowManager
) : ScopedViewModel() {

    internal val viewState: MutableLiveData<UserImageUpdateState> = MutableLiveData()

    /**
     * Update users selfie
     */
    fun updateUserImage(userImage: Bitmap) {
        launch {
            // Loading is posted before the upload starts; postValue lets the update come from a
            // coroutine off the main thread.
            viewState.postValue(UserImageUpdateState.Loading)

            val response = postUserImageUseCase(bitmapUtil.toBase64(bitmapUtil.scaleBitmap(userImage), true))
            response.fold({
                // if success
                flowManager.next()
                // The flow is advanced before Loaded is posted, so navigation is requested even if
                // nothing observes the state.
                viewState.postValue(UserImageUpdateState.Loaded)
            }, {
                // if failed
                when (it) {
                    is NoSuchElementException -> viewState.postValue(
                        UserImageUpdateState.Failed(
                            ErrorType.GRAPHQL_ERROR,
                            R.string.something_went_wrong_try_again_error_message
                        )
                    )
                    is ApolloNetworkException -> viewState.postValue(UserImageUpdateState.Failed(ErrorType.NO_INTERNET))
                    else -> throw it
                }
            })
        }
    }

    /**
     * The base error defaults to NONE; only Failed passes its errorType up as error, so Loading
     * and Loaded report NONE.
     */
    sealed class UserImageUpdateState(open val error: ErrorType = ErrorType.NONE) {
        data class Failed(val errorType: ErrorType, val errorResource: Int? = null) :
            UserImageUpdateState(errorType)

        object Loaded : UserImageUpdateState()
        object Loading : UserImageUpdateState()
    }
}
