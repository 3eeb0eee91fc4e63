/*
 * Renders the cancel-action block of a shift screen from whichever CancelActionData variant the
 * view model publishes. Construction inflates the binding, then subscribes to the view model's
 * cancelActionData. Each emitted value goes through getFormattedActionData into texts, a colour
 * and a URL, which setUpView binds. Tapping the button opens that URL in WebViewActivity and logs
 * an analytics event named after the variant.
 */
package works.temper.temperAndroid.components.cancelAction

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import works.temper.quatavan.core.data.ScreenType
import works.temper.localisation.R
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.components.base.BaseView
import works.temper.temperAndroid.databinding.ViewShiftDetailCancelActionBinding
import works.temper.temperAndroid.ui.base.BaseViewModel
import works.temper.temperAndroid.ui.webcontainer.ToolbarConfig
import works.temper.temperAndroid.ui.webcontainer.WebViewActivity
import works.temper.temperAndroid.ui.webcontainer.WebViewDataModel
import works.temper.temperAndroid.utils.AppUtils

/**
 * The view model is typed only as BaseViewModel here, but init casts it, so passing anything other
 * than a CancelActionViewModel throws ClassCastException at construction.
 */
class CancelActionView(context: FragmentActivity, val viewModel: BaseViewModel) :
    BaseView(context) {

    private lateinit var binding: ViewShiftDetailCancelActionBinding
    private var mContext: FragmentActivity
    private var mViewModel: CancelActionViewModel

    /**
     * initView must run before initObservers because binding is lateinit and the observer may call
     * setUpView as soon as the activity is active and a value is already held.
     */
    init {
        mViewModel = (viewModel as CancelActionViewModel)
        mContext = context
        initView()
        initObservers()
    }

    private fun initObservers() {
        // The activity is the lifecycle owner, so the observer is dropped when it is destroyed;
        // null values are skipped and leave the previous content showing.
        mViewModel.cancelActionData.observe(mContext, Observer {
            it?.let {
                setUpView(it)
            }
        })
    }

    private fun initView() {
        binding = ViewShiftDetailCancelActionBinding.inflate(LayoutInflater.from(context))
    }

    private fun setUpView(cancelActionData: CancelActionData) {
        val formattedActionData = getFormattedActionData(cancelActionData)
        binding.apply {
            txtTitle.text = formattedActionData.title
            txtDescription.text = formattedActionData.description
            // INVISIBLE rather than GONE keeps the button's space in the layout when there is no
            // label.
            btnCancel.visibility =
                if (formattedActionData.buttonText.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            btnCancel.text = formattedActionData.buttonText
            btnCancel.setTextColor(formattedActionData.buttonColor)
            // One colour both tints the label and outlines the button; both dp values are
            // converted to pixels before the drawable is built.
            btnCancel.background = AppUtils.createGradientDrawableWithStroke(
                formattedActionData.buttonColor, AppUtils.dpToPx(1f),
                AppUtils.dpToPx(4f)
            )
            // The listener captures this emission's data, so a later emission replaces it with one
            // for the new variant's URL and event.
            btnCancel.setOnClickListener {
                val model = WebViewDataModel(
                    formattedActionData.url,
                    ScreenType.SHIFT_DETAILS,
                    ToolbarConfig(),
                    mViewModel.jobTitle
                )
                mContext.startActivity(WebViewActivity.createIntent(it.context, model))
                logEvent(cancelActionData)
            }
        }
    }

    private fun logEvent(cancelActionData: CancelActionData) {
        val analyticsService = TemperApplication.instance.analyticsService
        // Each variant maps to a single event name, sent once per tap.
        when (cancelActionData) {
            is CancelActionData.CancelAction -> {
                analyticsService.logEvent("cancel_my_shift_clicked")
            }
            is CancelActionData.RequestSubstituteAction -> {
                analyticsService.logEvent("request_substitute_clicked")
            }
            is CancelActionData.RequestedSubstituteAction -> {
                analyticsService.logEvent("cancel_substitute_request_clicked")
            }
        }
    }

    private fun getFormattedActionData(cancelActionData: CancelActionData): FormattedData {
        // This when is exhaustive over the sealed class, so adding a CancelActionData subtype will
        // not compile until it gets a branch here. Example: a CancelAction with cancellationPeriod
        // 24 passes "24" as the description's format argument.
        return when (cancelActionData) {
            is CancelActionData.CancelAction -> {
                FormattedData(
                    mContext.resources.getString(R.string.text_request_substitute_title),
                    mContext.resources.getString(
                        R.string.text_cancel_request_description,
                        cancelActionData.cancellationPeriod.toString()
                    ),
                    mContext.resources.getString(R.string.text_shift_action_cancel),
                    ContextCompat.getColor(mContext, works.temper.designsystem.R.color.colorRed),
                    cancelActionData.actionUrl
                )

            }
            is CancelActionData.RequestSubstituteAction -> {
                // Only this variant uses orange, taken from the app module's resources rather than
                // the design system.
                FormattedData(
                    mContext.resources.getString(R.string.text_request_substitute_title),
                    mContext.resources.getString(R.string.text_request_substitute_description),
                    mContext.resources.getString(R.string.text_shift_action_request_substitute),
                    ContextCompat.getColor(
                        mContext,
                        works.temper.temperAndroid.R.color.colorOrange
                    ),
                    cancelActionData.actionUrl
                )

            }
            is CancelActionData.RequestedSubstituteAction -> {
                FormattedData(
                    mContext.resources.getString(R.string.text_requested_substitute_title),
                    mContext.resources.getString(R.string.text_requested_substitute_description),
                    mContext.resources.getString(R.string.text_shift_action_requested_substitute),
                    ContextCompat.getColor(mContext, works.temper.designsystem.R.color.colorRed),
                    cancelActionData.actionUrl
                )
            }
        }
    }

    /**
     * Holds the plain UI values for one variant; buttonText is nullable so that setUpView can hide
     * the button when it is null or empty.
     */
    data class FormattedData(
        val title: String,
        val description: String,
        val buttonText: String?,
        val buttonColor: Int,
        val url: String,
    )

    /**
     * Valid only after init has run initView, since it reads the lateinit binding.
     */
    override fun getView(): View {
        return binding.root
    }

}
