/*
 * Renders a shift page's sticky footer: one action button and two optional text lines, all driven
 * by LiveData on a StickyButtonViewModel. The constructor inflates the layout first, then wires
 * the observers, then the click listener. On click, a fixed set of shift actions runs the callback
 * given through setAction, and every other action opens the view model's actionUrl in
 * WebViewActivity through the fragment's result launcher. An analytics event is logged after
 * either path.
 */
package works.temper.temperAndroid.components.buttons

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import works.temper.quatavan.core.data.ScreenType
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.components.base.BaseView
import works.temper.temperAndroid.databinding.ViewShiftDetailStickyFooterBinding
import works.temper.temperAndroid.ui.shiftPage.ShiftAction
import works.temper.temperAndroid.ui.webcontainer.ToolbarConfig
import works.temper.temperAndroid.ui.webcontainer.WebViewActivity
import works.temper.temperAndroid.ui.webcontainer.WebViewDataModel
import works.temper.temperAndroid.utils.ActivityResultListener
import works.temper.temperAndroid.utils.AppUtils

class StickyButton: BaseView {
    private lateinit var binding: ViewShiftDetailStickyFooterBinding
    /**
     * Lateinit, so setAction must be called before a click on one of the callback actions;
     * otherwise reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var action:() -> Unit
    private var mViewModel: StickyButtonViewModel
    private var mContext: FragmentActivity
    private  val  fragment: Fragment

    constructor(
        fragment: Fragment,
        viewModel: StickyButtonViewModel
    ) : super(fragment.requireActivity()) {
        mViewModel = viewModel
        mContext = fragment.requireActivity()
        this.fragment = fragment
        // initView must run first because both initObservers and initActions read binding, which
        // it creates.
        initView()
        initObservers()
        initActions()
    }

    private fun initView() {
        binding = ViewShiftDetailStickyFooterBinding.inflate(LayoutInflater.from(context))
    }

    private fun initActions() {
        binding.btnAction.setOnClickListener {
            when (mViewModel.shiftAction) {
                ShiftAction.ACTION_NO_SHOW_DISPUTE_REPORT,

                ShiftAction.ACTION_NO_SHOW_DISPUTE_DECISION,
                ShiftAction.ACTION_CHECKOUT,
                ShiftAction.ACTION_CHECKOUT_DISPUTE,
                ShiftAction.ACTION_OPEN_LEGACY_PAYMENT_FLOW -> action()
                else -> {
                    // Other actions are handled in a web view
                    val webViewDataModel = WebViewDataModel(
                        mViewModel.actionUrl,
                        ScreenType.SHIFT_DETAILS,
                        ToolbarConfig(),
                        mViewModel.jobTitle
                    )
                    (fragment as ActivityResultListener).activityResultLauncher()
                        .launch(WebViewActivity.createIntent(it.context, webViewDataModel))
                }
            }
            // Logging is keyed on actionButtonAppearance's key rather than on shiftAction, so the
            // event can differ from the action just dispatched.
            logFirebaseEvents()
        }
    }

    private fun initObservers() {
        // The activity is the lifecycle owner, so these observers stay active for the activity's
        // lifetime rather than the fragment's.
        mViewModel.actionButtonAppearance.observe(mContext) {
            binding.btnAction.text = mContext.resources.getString(it.action)
            binding.btnAction.setTextColor(
                ContextCompat.getColor(
                    context,
                    it.fontColor
                )
            )
            // backgroundColor is a string resource id whose text is passed to AppUtils, with
            // corners of 4dp converted to pixels.
            binding.btnAction.background =
                AppUtils.createGradientDrawableForBackground(
                    mContext.resources.getString(it.backgroundColor),
                    AppUtils.dpToPx(4.toFloat())
                )
        }

        mViewModel.actionSubDescription.observe(mContext) {
            if (it == null) {
                binding.txtActionSubDes.visibility = View.GONE
            } else {
                binding.txtActionSubDes.visibility = View.VISIBLE
                // A value is either a literal String or a string resource id; any other type makes
                // the view visible but leaves its previous text.
                when (it) {
                    is String -> binding.txtActionSubDes.text = it
                    is Int -> binding.txtActionSubDes.text =
                        mContext.resources.getString(it)
                }
            }
        }

        mViewModel.actionDescription.observe(mContext) {
            if (it == null) {
                binding.txtActionDes.visibility = View.GONE
            } else {
                binding.txtActionDes.visibility = View.VISIBLE
                when (it) {
                    is String -> binding.txtActionDes.text = it
                    is Int -> binding.txtActionDes.text =
                        mContext.resources.getQuantityString(
                            it, mViewModel.substituteCount,
                            mViewModel.substituteCount
                        )
                }
            }
        }

    }


    private fun logFirebaseEvents() {
        val analytics = TemperApplication.instance.analyticsService
        // Unlisted keys and a null appearance log nothing.
        when (mViewModel.actionButtonAppearance.value?.key) {
            ShiftAction.ACTION_CHECKOUT -> analytics.logEvent(
                "complete_checkout_clicked"
            )
            ShiftAction.ACTION_CHECKOUT_DISPUTE -> analytics.logEvent(
                "view_offer_clicked"
            )
            ShiftAction.ACTION_REQUESTED_SUBSTITUTE -> analytics.logEvent(
                "pick_someone_clicked"
            )
            ShiftAction.ACTION_CLAIM_CANCELLATION_FEE ->
                analytics.logEvent("claim_fifty_percent_clicked")
            else -> {}
        }
    }

    override fun getView(): View {
        // Only valid once initView has run, which the constructor guarantees.
        return binding.root
    }

    fun setAction(action: () -> Unit) {
        this.action = action
    }

}
