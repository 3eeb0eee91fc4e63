package works.temper.temperAndroid.components.cancelAction

import address.models.MatchModel
import androidx.lifecycle.MutableLiveData
import works.temper.temperAndroid.ui.base.BaseViewModel
import works.temper.temperAndroid.ui.shiftPage.ShiftAction

/**
 * The way out of an accepted shift that the match links: the open substitute request, else
 * cancelling within the policy, else asking for a substitute.
 */
class CancelActionViewModel(match: MatchModel?, jobTitle: String?) : BaseViewModel() {

    /** The title of the page the action opens. */
    val jobTitle: String = jobTitle.orEmpty()

    val cancelActionData = MutableLiveData<CancelActionData?>(
        match?.links?.let { links ->
            when {
                links.requestedSubstitute != null ->
                    CancelActionData.RequestedSubstituteAction(ShiftAction.ACTION_REQUESTED_SUBSTITUTE, links.requestedSubstitute)
                links.cancel != null ->
                    CancelActionData.CancelAction(ShiftAction.ACTION_CANCEL, links.cancel, match?.cancellationPolicy ?: 0)
                links.requestSubstitute != null ->
                    CancelActionData.RequestSubstituteAction(ShiftAction.ACTION_REQUEST_SUBSTITUTE, links.requestSubstitute)
                else -> null
            }
        }
    )
}
