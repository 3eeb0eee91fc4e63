/*
 * Picks the shift page's note from the match's contractor status, once, at construction. A
 * disputed checkout gives an orange note with a description. A client cancellation gives a red
 * note, with a fee-claimed description when a cancellation fee was claimed. Any other status gives
 * null, so no note shows.
 */
package works.temper.temperAndroid.components.specialNotes

import address.models.MatchModel
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import works.temper.temperAndroid.R
import works.temper.temperAndroid.ui.base.BaseViewModel

/** The note the page shows for a disputed checkout or a shift the client cancelled. */
class SpecialNoteViewModel(match: MatchModel) : BaseViewModel(), SpecialNoteViewModelInterface {

    /**
     * The description is null for a plain client cancellation, which has only a title.
     */
    data class SpecialNoteData(@StringRes val title: Int, @ColorRes val color: Int, @StringRes val description: Int?)

    override val specialNote = MutableLiveData<SpecialNoteData?>(
        when (match.contractorStatus) {
            "checkout_dispute" -> SpecialNoteData(R.string.special_note_checkout_dispute, R.color.colorOrange, R.string.special_note_checkout_dispute_description)
            "cancelled_by_client" -> SpecialNoteData(R.string.special_note_cancelled_by_client, R.color.colorRed, null)
            "cancelled_by_client_claimed_cancellation_fee" ->
                SpecialNoteData(R.string.special_note_cancelled_by_client, R.color.colorRed, R.string.special_note_cancellation_fee_claimed)
            else -> null
        }
    )
}
