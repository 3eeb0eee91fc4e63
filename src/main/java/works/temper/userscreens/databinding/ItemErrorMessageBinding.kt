package works.temper.userscreens.databinding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import works.temper.userscreens.R

/** The views of item_error_message: one line of an ID check's error list. */
class ItemErrorMessageBinding private constructor(private val rootView: View, val txtErrormessage: TextView) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun bind(view: View): ItemErrorMessageBinding = ItemErrorMessageBinding(view, view.findViewById<TextView>(R.id.txtErrormessage)!!)
    }
}
