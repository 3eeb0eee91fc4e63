/*
 * Shows one special note. The layout is bound at construction, then an observer tied to the
 * activity fills the title, colour, indicator line and optional description each time the view
 * model publishes a non-null note. Null values leave the last shown note in place.
 */
package works.temper.temperAndroid.components.specialNotes

import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.FragmentActivity

import works.temper.temperAndroid.components.base.BaseView
import works.temper.temperAndroid.databinding.ViewShiftDetailSpecialNoteBinding
import works.temper.temperAndroid.ui.base.BaseViewModel

class SpecialNoteView(context: FragmentActivity, viewModel: BaseViewModel) : BaseView(context) {

    /**
     * Throws ClassCastException if the passed view model is not a SpecialNoteViewModel.
     */
    private val mViewModel = viewModel as SpecialNoteViewModel
    private val mContext = context
    private lateinit var binding: ViewShiftDetailSpecialNoteBinding

    init {
        // Must run before initObservers, because observing can deliver a value at once and
        // setUpView needs binding.
        initView()
        initObservers()
    }

    private fun initObservers() {
        mViewModel.specialNote.observe(mContext) { specialNote ->
            specialNote?.let {
                setUpView(it)
            }
        }
    }

    private fun initView() {
        binding = ViewShiftDetailSpecialNoteBinding.inflate(LayoutInflater.from(context))
    }

    private fun setUpView(specialNote: SpecialNoteViewModel.SpecialNoteData) {
        binding.txtTitle.text = mContext.resources.getString(specialNote.title)
        binding.txtTitle.setTextColor(mContext.resources.getColor(specialNote.color))
        binding.viewLineIndication.setBackgroundColor(mContext.resources.getColor(specialNote.color))
        specialNote.description?.let {
            binding.txtDescription.text = mContext.resources.getString(it)
            binding.txtDescription.visibility = View.VISIBLE
        } ?: run {
            // GONE drops the description's space, so a title-only note has no empty gap.
            binding.txtDescription.visibility = View.GONE
        }
    }

    override fun getView(): View {
        return binding.root
    }
}
