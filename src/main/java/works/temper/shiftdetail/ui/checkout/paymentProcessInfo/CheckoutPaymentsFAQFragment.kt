package works.temper.shiftdetail.ui.checkout.paymentProcessInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.d_2
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import app.ui.checkout.CheckoutPaymentsFAQContent
import app.ui.checkout.CheckoutPaymentsFAQFragmentBase
import kotlinx.coroutines.launch
import works.temper.quatavan.core.data.ScreenType
import works.temper.quatavan.core.di.QuataVanCoreComponent
import works.temper.shiftdetail.R
import works.temper.temperAndroid.TemperApplication
import works.temper.webview.navigator.WebViewNavigator

/**
 * The checkout's payments FAQ, a sheet over the checkout: how and when a checked-out shift is paid,
 * with the region's financial FAQ page and the email template for an invoice that has expired, both
 * opened in the web view.
 */
class CheckoutPaymentsFAQFragment : CheckoutPaymentsFAQFragmentBase() {

    lateinit var quatavanCore: QuataVanCoreComponent

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { CheckoutPaymentsFAQContent(this@CheckoutPaymentsFAQFragment, 1).invoke(d_2.of(currentComposer), 0) }
        }

    /** The region's financial FAQ, in place of the sheet. */
    fun goToFAQPage() {
        val activity = requireActivity()
        lifecycleScope.launch {
            webViewNavigator().openWebViewScreenType(activity, ScreenType.FINANCE)
            dismiss()
        }
    }

    /** The region's email template for an expired invoice, in place of the sheet. */
    fun goToTemplateClicked() {
        val activity = requireActivity()
        lifecycleScope.launch {
            val template = quatavanCore.providesRegion().getSelectedRegionSettings().externalResources.freeflexerExpiredInvoicesEmailTemplate
            if (template != null) webViewNavigator().openUrl(activity, template, getString(R.string.checkout_payments_faq_template))
            dismiss()
        }
    }

    private fun webViewNavigator(): WebViewNavigator =
        (requireActivity().application as TemperApplication).get(WebViewNavigator::class.java)!!

    companion object {
        const val TAG = "CheckoutPaymentsFAQFragment"
    }
}
