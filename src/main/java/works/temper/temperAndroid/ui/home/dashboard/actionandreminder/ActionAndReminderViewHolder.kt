/*
 * Binds one dashboard action or reminder row: the title is parsed as compact HTML, the icon is
 * loaded by Glide, and taps go to one of three caller callbacks, chosen by whether the item is a
 * reminder.
 */
package works.temper.temperAndroid.ui.home.dashboard.actionandreminder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import works.temper.quatavan.core.legacymodels.response.ActionsAndRemindersResponseModel.ActionAndReminder
import works.temper.temperAndroid.databinding.ItemDashboardActionBinding

/**
 * An action or a reminder: its icon and text. A reminder is the one that can be marked as read, with
 * its arrow; tapping the row opens it.
 */
class ActionAndReminderViewHolder(private val binding: ItemDashboardActionBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(
        data: ActionAndReminder,
        isLastItem: Boolean,
        clickOnAction: (ActionAndReminder) -> Unit,
        clickOnReminder: (ActionAndReminder) -> Unit,
        clickOnMarkAsRead: (ActionAndReminder) -> Unit,
    ) {
        // A mark-as-read link is what makes an item a reminder; without one it is an action.
        val isReminder = data.links.markAsRead != null
        binding.txtActionDes.text = HtmlCompat.fromHtml(data.title, HtmlCompat.FROM_HTML_MODE_COMPACT)
        Glide.with(binding.imgActionPic).load(data.icon).into(binding.imgActionPic)
        binding.flSeparator.isVisible = !isLastItem
        binding.rlMain.setOnClickListener { if (isReminder) clickOnReminder(data) else clickOnAction(data) }
        // Setting the listener to null for actions clears one left from an earlier reminder, since
        // holders are recycled between items.
        binding.imgArrow.setOnClickListener(if (isReminder) View.OnClickListener { clickOnMarkAsRead(data) } else null)
        // Needed because passing null to setOnClickListener does not make the view unclickable
        // again.
        binding.imgArrow.isClickable = isReminder
    }

    companion object {
        fun create(parent: ViewGroup) =
            ActionAndReminderViewHolder(ItemDashboardActionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
