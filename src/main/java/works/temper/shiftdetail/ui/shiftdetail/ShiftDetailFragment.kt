/*
 * Runs the shift detail screen. It inflates the layout by hand into a ShiftDetailBinding, sets up
 * the list, toolbar and app-bar offset listener, then subscribes to the view model's UI state and
 * two event flows for as long as the view lives. The binding exists only from onCreateView until
 * onDestroyView, and every member that reads it with !! must run in that window. State and events
 * go from ShiftDetailViewModel to callback and collector objects that are given this fragment.
 * Confirmations go through a dialog whose listener holds the chosen ShiftAction.
 */
package works.temper.shiftdetail.ui.shiftdetail

import listadapter.AdapterItem
import listadapter.ItemAdapter
import works.temper.shiftdetail.databinding.ShiftDetailBinding
import app.http.FragmentNavigation
import app.navigation.NavActions
import androidx.annotation.ColorRes
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import decoration.DividerDecoration
import works.temper.shiftdetail.di.ShiftDetailDependency
import kotlinx.coroutines.launch
import itemdecoration.EmptyItemDecoration
import shiftdetail.ui.BaseShiftDetailFragment
import shiftdetail.ShiftDetailCallback
import shiftdetail.ShiftDetailEventCollector
import shiftdetail.ui.ShiftDetailFragmentArgs
import shiftdetail.ShiftDetailLifecycleObserver
import shiftdetail.ShiftDetailOffsetChangedListener
import skill.SkillGroupHeader
import skill.SkillRow
import app.util.ListFactory
import insets.applyInsets
import app.dispatch.ObserverWrapper
import app.http.ViewLookup
import shift.application.ShiftApplicationFlow
import works.temper.designsystem.xml.dialogFragments.BasicDialogFragment
import works.temper.designsystem.xml.error.ErrorStateWidget
import summary.ShiftSummaryItem
import color.ContextColors

class ShiftDetailFragment : BaseShiftDetailFragment() {
  lateinit var dependency: ShiftDetailDependency
  lateinit var navigator: ShiftApplicationFlow
  /**
   * Stable ids are turned on before the adapter is attached to any RecyclerView.
   */
  val adapter = ItemAdapter().apply { setHasStableIds(true) }
  private val args by navArgs<ShiftDetailFragmentArgs>()
  private val viewModelLazy = viewModels<ShiftDetailViewModel>()
  /**
   * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold views after
   * its view is destroyed.
   */
  var binding: ShiftDetailBinding? = null
  /**
   * Read from the navigation arguments on each access, so it is available before the view exists.
   */
  val transitionName: String get() = args.shift.transitionName
  val matchId: String get() = args.shift.matchId
  var text: String = ""

  /**
   * Kept in a field so onDestroyView can remove the exact instance that onViewCreated registered.
   */
  var offsetChangedListener: ShiftDetailOffsetChangedListener? = null

  override fun applyWindowInsets() {
    // Throws if called outside the window where the binding is set.
    val b = binding!!
    applyInsets(b.root, 2)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)

    lifecycle.addObserver(ShiftDetailLifecycleObserver())
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    val view = inflater.inflate(2131558520, container, false)
    // Each required child is looked up in turn; the id of the first missing one is reported.
    var missingId = 2131361953
    val appBar = ViewLookup.findChildViewById(view, 2131361953) as AppBarLayout?
    if (appBar != null) {
      missingId = 2131362149
      if ((ViewLookup.findChildViewById(view, 2131362149) as CoordinatorLayout?) != null) {
        missingId = 2131362179
        val collapsingToolbar = ViewLookup.findChildViewById(view, 2131362179) as CollapsingToolbarLayout?
        if (collapsingToolbar != null) {
          missingId = 2131362332
          val errorState = ViewLookup.findChildViewById(view, 2131362332) as ErrorStateWidget?
          if (errorState != null) {
            missingId = 2131362681
            val imageView = ViewLookup.findChildViewById(view, 2131362681) as ImageView?
            if (imageView != null) {
              missingId = 2131363150
              val recyclerView = ViewLookup.findChildViewById(view, 2131363150) as RecyclerView?
              if (recyclerView != null) {
                missingId = 2131363217
                val composeView = ViewLookup.findChildViewById(view, 2131363217) as ComposeView?
                if (composeView != null) {
                  missingId = 2131363453
                  val toolbar = ViewLookup.findChildViewById(view, 2131363453) as MaterialToolbar?
                  if (toolbar != null) {
                    // The layout root is assumed to be a LinearLayout, and the cast throws
                    // otherwise.
                    val root = view as LinearLayout
                    binding = ShiftDetailBinding(
                      root, appBar, collapsingToolbar, errorState, imageView,
                      recyclerView, composeView, toolbar, 1
                    )
                    return root
                  }
                }
              }
            }
          }
        }
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  override fun onDestroyView() {
    super.onDestroyView()
    val b = binding!!
    val onOffsetChangedListener = offsetChangedListener
    // Removed before the binding is nulled, because the app bar is reachable only through the
    // binding.
    b.appBar.removeOnOffsetChangedListener(onOffsetChangedListener)
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Below API level 23, these two views are set not to fit system windows.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      binding!!.appBar.fitsSystemWindows = false
      binding!!.collapsingToolbar.fitsSystemWindows = false
    }
    binding!!.run {
      recyclerView.layoutManager = LinearLayoutManager(activity)
      recyclerView.adapter = adapter
      recyclerView.addItemDecoration(EmptyItemDecoration())
      recyclerView.addItemDecoration(DividerDecoration(requireContext()))

      // The navigation icon goes back through this fragment's navigation controller.
      toolbar.setNavigationOnClickListener { NavActions.navigateBack(FragmentNavigation.navController(this@ShiftDetailFragment)) }

      // Uses the same name that the view model receives in backgroundImage below.
      imageView.transitionName = transitionName
    }
    // A fresh listener is made for each view, because the previous one was removed in
    // onDestroyView.
    offsetChangedListener = ShiftDetailOffsetChangedListener(this)
    val binding = this.binding!!
    val listener = offsetChangedListener

    binding.appBar.addOnOffsetChangedListener(listener)

    // Observing with viewLifecycleOwner stops delivery once the view is destroyed, even if the
    // fragment itself remains.
    viewModel.uiState.observe(viewLifecycleOwner, ObserverWrapper(ShiftDetailCallback(this, 0), 4))

    val navigationEvents = viewModel.navigationEvents
    val navigationOwner = viewLifecycleOwner
    // repeatOnLifecycle cancels the collection when the view drops below STARTED and starts it
    // again on return.
    navigationOwner.lifecycleScope.launch {
      navigationOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        navigationEvents.collect(ShiftDetailEventCollector(this@ShiftDetailFragment, 0))
      }
    }

    // This uses the same collector class as the navigation flow, built with a different second
    // argument.
    val snackbarEvents = viewModel.events
    val snackbarOwner = viewLifecycleOwner
    snackbarOwner.lifecycleScope.launch {
      snackbarOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        snackbarEvents.collect(ShiftDetailEventCollector(this@ShiftDetailFragment, 1))
      }
    }

    viewModel.backgroundImage(transitionName)
  }

  /**
   * Shows a yes/no dialog with the given text. The listener holds the action so a confirmation can
   * act on it, and the dialog data travels in the argument bundle under ARG_DIALOG_DATA.
   */
  fun showConfirmDialog(text: String, action: ShiftDetailViewModel.ShiftAction) {
    val data = BasicDialogFragment.DialogData(
      text,
      BasicDialogFragment.BasicDialogType.DEFAULT_YES_NO,
      null,
      2132020054,
      2132018723
    )
    val cancelListener = ShiftCancelListener(this, action)
    // It is shown on the activity's fragment manager, not on this fragment's child manager.
    BasicDialogFragment().apply {
      listener = cancelListener
      arguments = bundleOf("ARG_DIALOG_DATA" to data)
    }.show(requireActivity().supportFragmentManager, "BasicDialogFragment")
  }

  /**
   * Delegates to the viewModels() lazy declared above, so the view model is scoped to this
   * fragment and created on first access.
   */
  val viewModel: ShiftDetailViewModel by viewModelLazy

  /**
   * When not loading, the adapter is cleared first. In both cases the same fixed list of five
   * items is then submitted.
   */
  fun updateItems(isLoading: Boolean) {
    if (!isLoading) {
      adapter.clear()
    }

    val items = ListFactory.of(
      *arrayOf<AdapterItem>(
        SkillGroupHeader(1),
        SkillRow(1),
        SkillRow(2),
        ShiftSummaryItem(),
        SkillRow(4)
      )
    )
    adapter.submitItems(items)
  }

  companion object {
    /**
     * Resolves the colour resource against the toolbar's context and tints the navigation icon
     * with SRC_ATOP. It does nothing when there is no icon, and it requires a live binding.
     */
    fun tintNavigationIcon(
      fragment: ShiftDetailFragment,
      @ColorRes tintColor: Int
    ) = fragment.binding!!.toolbar.navigationIcon?.setColorFilter(
      PorterDuffColorFilter(
        ContextColors.getColor(fragment.binding!!.toolbar.context, tintColor),
        PorterDuff.Mode.SRC_ATOP
      )
    )
  }
}
