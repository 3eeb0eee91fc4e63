/*
 * Hosts a client screen inside a fragment and exposes the binding's root as its view; viewModel
 * and binding are lateinit, so getView before binding is assigned throws
 * UninitializedPropertyAccessException.
 */
package app.ui.actions

import android.view.View
import androidx.fragment.app.Fragment
import app.fragment.host.FragmentHostView
import app.storage.model.ClientLayoutBinding
import works.temper.temperAndroid.components.client.ClientViewModel

class ClientViewHolder(source: Fragment) : FragmentHostView(source) {
    lateinit var viewModel: ClientViewModel
    lateinit var binding: ClientLayoutBinding
    override fun getView(): View {
        return binding.root
    }

}
