/*
 * Shows a list of action-and-reminder items in a RecyclerView, with one row per list entry. Each
 * row gets its item, a flag saying whether it is the final row, and the three click callbacks
 * passed to the constructor. updateList replaces the whole backing list and redraws every row.
 */
package works.temper.temperAndroid.ui.home.dashboard.actionandreminder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import works.temper.quatavan.core.legacymodels.response.ActionsAndRemindersResponseModel.ActionAndReminder

class ActionsAndRemindersAdapter(private var actionList: ArrayList<ActionAndReminder>,
                                 private val clickOnAction: (ActionAndReminder) -> Unit,
                                 private val clickOnReminder: (ActionAndReminder) -> Unit,
                                 private val clickOnMarkAsRead: (ActionAndReminder) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionAndReminderViewHolder {
        return ActionAndReminderViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ActionAndReminderViewHolder
        val data = actionList[position]

        // With a list of 3 items, only position 2 gets true.
        val isLastItem = actionList.size - 1 == position
        viewHolder.bindData(data, isLastItem, clickOnAction, clickOnReminder, clickOnMarkAsRead)
    }

    override fun getItemCount(): Int = actionList.size


    fun updateList(data: ArrayList<ActionAndReminder>) {
        actionList = data
        notifyDataSetChanged()
    }
}
