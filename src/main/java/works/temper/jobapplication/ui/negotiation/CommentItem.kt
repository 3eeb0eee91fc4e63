/*
 * A Groupie list item that shows an editable comment field with a helper line under it. bind
 * writes message into the field, reports every edit through onTextUpdate, and sets the helper text
 * and its colour from helperTextState. Each bind keeps its watcher in the field's tag, so the next
 * bind on a recycled view can detach it before attaching a new one.
 */
package works.temper.jobapplication.ui.negotiation

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.designsystem.xml.negotiation.CommentItemUIModel
import works.temper.localisation.R
import works.temper.shiftapplication.databinding.ListItemNegotiationCommentBinding

class CommentItem(
    private val message: String,
    private val helperTextState: CommentItemUIModel.CommentHelperTextState,
    private val onTextUpdate: (String) -> Unit
) : BindableItem<ListItemNegotiationCommentBinding>() {

    override fun bind(viewBinding: ListItemNegotiationCommentBinding, position: Int) {
        val context = viewBinding.root.context

        (viewBinding.etComment.tag as? TextWatcher)?.let { viewBinding.etComment.removeTextChangedListener(it) }
        // This line runs after the watcher stored in the tag has been removed, so writing message
        // here does not call onTextUpdate back, and recycled views do not pile up watchers.
        viewBinding.etComment.setText(message)
        // The caret goes to the end of the text. For example, a 12-character message puts it at
        // index 12.
        viewBinding.etComment.setSelection(message.length)

        val watcher = object: TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // The callback fires on every change and receives the whole current text, not just
                // the changed range.
                onTextUpdate(text.toString())
            }

            override fun afterTextChanged(s: Editable?) {
                // Do nothing
            }
        }
        viewBinding.etComment.addTextChangedListener(watcher)
        // The watcher is stored here so the next bind of this view can find it and remove it.
        viewBinding.etComment.tag = watcher

        // Each branch sets both the text and the colour, so a recycled view never keeps the other
        // state's colour.
        when(helperTextState){
            CommentItemUIModel.CommentHelperTextState.MaxCharacterHint -> {
                viewBinding.tvNegotiationHelperText.setText(R.string.text_negotiation_comment_max_letters)
                viewBinding.tvNegotiationHelperText.setTextColor(ContextCompat.getColor(context, works.temper.designsystem.R.color.G700))
            }
            CommentItemUIModel.CommentHelperTextState.CommentRequiredError -> {
                viewBinding.tvNegotiationHelperText.setText(R.string.error_negotiation_comment_required)
                viewBinding.tvNegotiationHelperText.setTextColor(ContextCompat.getColor(context, works.temper.designsystem.R.color.F500))
            }
        }
    }

    override fun getLayout() = works.temper.shiftapplication.R.layout.list_item_negotiation_comment

    /**
     * Any two CommentItems count as the same item, whatever their message or state.
     */
    override fun isSameAs(other: Item<*>) = other is CommentItem

    override fun initializeViewBinding(view: View) = ListItemNegotiationCommentBinding.bind(view)
}
