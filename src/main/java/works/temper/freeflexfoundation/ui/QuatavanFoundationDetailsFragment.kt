/*
 * Shows a details screen for a foundation subscription product. onCreateView inflates the layout,
 * checks that each expected child view exists and packs the ones used later into a binding that is
 * held until onDestroyView clears it. onViewCreated wires the toolbar, checkbox and buttons, asks
 * the view model to fetch data, and hands both LiveData streams to observers tied to the view
 * lifecycle. The link handlers follow one pattern: a coroutine reads region settings from
 * regionSettingsProvider, localizes a configured URL or falls back to a fixed one, then starts an
 * activity. regionSettingsProvider must be assigned before any handler runs, or the lateinit
 * access throws.
 */
package works.temper.freeflexfoundation.ui

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputEditText
import androidx.viewbinding.ViewBindings as ViewFinder
import app.details.BindingFragment
import app.details.QuatavanDetailsObserver
import dn.FragmentQuatavanFoundationDetailsBinding
import kotlinx.coroutines.launch
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.freeflexfoundation.R
import works.temper.designsystem.xml.textinput.TemperTextInputLayout

class QuatavanFoundationDetailsFragment : BindingFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, while the view model outlives it.
     */
    private var _binding: FragmentQuatavanFoundationDetailsBinding? = null
    lateinit var regionSettingsProvider: RegionSettingsProvider
    private val viewModel: QuatavanFoundationDetailsViewModel by viewModels()

    /**
     * requireNotNull throws IllegalArgumentException when this is read outside that window, for
     * example after the view is destroyed.
     */
    internal val binding: FragmentQuatavanFoundationDetailsBinding
        get() = requireNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        val view = inflater.inflate(2131558492, container, false)

        // Looks up a required child view and fails with its resource name when it is absent
        fun <T : View> requireChild(id: Int): T {
            val found: View? = ViewFinder.findChildViewById(view, id)
            @Suppress("UNCHECKED_CAST")
            return found as T?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )
        }

        // Results that are not kept are looked up only to check that they are present, so a layout
        // missing any of these views fails here rather than later.
        requireChild<TemperTextInputLayout>(2131361919)
        val firstInput = requireChild<TextInputEditText>(2131361920)
        val acceptAgreement = requireChild<MaterialCheckBox>(2131361925)
        val subscribeButton = requireChild<Button>(2131361983)
        requireChild<ImageView>(2131362136)
        val eulaLink = requireChild<TextView>(2131362200)
        requireChild<TemperTextInputLayout>(2131362306)
        val secondInput = requireChild<TextInputEditText>(2131362309)
        val faqButton = requireChild<TextView>(2131362421)
        requireChild<ImageView>(2131362472)
        requireChild<TemperTextInputLayout>(2131362485)
        val thirdInput = requireChild<TextInputEditText>(2131362486)
        val openFoundationWebsite = requireChild<Button>(2131362696)
        requireChild<TextView>(2131362697)
        requireChild<TextView>(2131362698)
        requireChild<TextView>(2131362699)
        requireChild<TextView>(2131362700)
        requireChild<ImageView>(2131362762)
        requireChild<TextView>(2131363051)
        val progressBar = requireChild<ProgressBar>(2131363052)
        requireChild<TextView>(2131363190)
        val sendToFriendButton = requireChild<ImageView>(2131363208)
        val firstContainer = requireChild<ConstraintLayout>(2131363260)
        val secondContainer = requireChild<ConstraintLayout>(2131363261)
        requireChild<TextView>(2131363331)
        requireChild<TextView>(2131363442)
        val toolbar = requireChild<Toolbar>(2131363794)
        val subscriptionProduct = requireChild<TextView>(2131363812)

        // Casting the root to ScrollView throws ClassCastException if the layout root is another
        // type.
        _binding = FragmentQuatavanFoundationDetailsBinding(
            view as ScrollView,
            firstInput,
            acceptAgreement,
            subscribeButton,
            eulaLink,
            secondInput,
            faqButton,
            thirdInput,
            openFoundationWebsite,
            progressBar,
            sendToFriendButton,
            firstContainer,
            secondContainer,
            toolbar,
            subscriptionProduct
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sends the toolbar's navigation tap to the activity's back handling, and does nothing
        // when the fragment is detached and activity is null.
        binding.toolbar.setNavigationOnClickListener {
            @Suppress("DEPRECATION")
            activity?.onBackPressed()
        }

        // The fetch starts before the observers attach. LiveData gives a newly active observer its
        // latest value, so a result posted in between is still delivered.
        viewModel.fetchFreeflexerInfo()

        // Each stream gets its own observer on viewLifecycleOwner, so delivery stops when the view
        // is destroyed and never reaches a cleared binding.
        viewModel.freeflexerLiveData.observe(
            viewLifecycleOwner, QuatavanDetailsObserver(this)
        )
        viewModel.errorResponseLiveData.observe(
            viewLifecycleOwner, QuatavanDetailsObserver(this)
        )

        /**
         * Open faq
         */
        binding.faqButton.setOnClickListener {
            openFaq()
        }

        /**
         * Open quatavan foundation website
         */
        binding.subscriptionProduct.setOnClickListener {
            redirectToFoundationWebsite()
        }

        // The checkbox state is only stored in the view model, and nothing in this class reads it
        // back.
        binding.acceptAgreement.setOnCheckedChangeListener { _, checked ->
            viewModel.eulaChecked = checked
        }

        binding.openFoundationWebsite.setOnClickListener {
            redirectToFoundationWebsite()
        }

        /**
         * Share quatavan foundation product
         */
        binding.sendToFriendButton.setOnClickListener {
            shareQuatavan()
        }

        // color the last character of the agreement text red
        val span = SpannableString(binding.acceptAgreement.text)
        span.setSpan(
            ForegroundColorSpan(Color.RED),
            span.length - 1,
            span.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The spannable has to be assigned back to the checkbox, because the span is on a copy and
        // not on the displayed text.
        binding.acceptAgreement.text = span

        /**
         * Open quatavan foundation website
         */
        binding.eulaLink.setOnClickListener {
            redirectToFoundationWebsite()
        }

        binding.subscribeButton.setOnClickListener {
            redirectToFoundationWebsite()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be freed while the fragment
        // itself lives on, for example on the back stack.
        _binding = null
    }

    private fun shareQuatavan() {
        // Runs in lifecycleScope, so the work is cancelled if the fragment is destroyed before it
        // finishes.
        lifecycleScope.launch {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND

            val sendLinkIntro = getString(R.string.send_link_intro)
            val regionSettings = regionSettingsProvider.getRegionSettings()
            // Uses the same explanation URL as redirectToFoundationWebsite, localized when
            // configured, so the shared text points to the page the buttons open.
            val sendLink = regionSettings.externalResources.freeflexerFoundationExplanationUrl?.let(
                regionSettings::localizeUrl
            ) ?: "https://links.example/foundation-product"

            // The intro and the link are joined with one space into a single plain-text message.
            sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                "$sendLinkIntro $sendLink"
            )

            sendIntent.type = "text/plain"
            // A null chooser title leaves the picker with its default heading.
            startActivity(Intent.createChooser(sendIntent, null))
        }
    }

    private fun openFaq() {
        lifecycleScope.launch {
            val regionSettings = regionSettingsProvider.getRegionSettings()

            // Reads the FAQ field, not the explanation field, and has its own fallback address.
            val faqLink = regionSettings.externalResources.freeflexerFoundationFAQUrl?.let(
                regionSettings::localizeUrl
            ) ?: "https://foundation.example/faq/"

            val faqIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(faqLink)
            )

            // startActivity throws ActivityNotFoundException when no installed app can open the
            // URL.
            startActivity(faqIntent)
        }
    }

    /**
     * Shared by four click handlers: subscriptionProduct, openFoundationWebsite, eulaLink and
     * subscribeButton.
     */
    private fun redirectToFoundationWebsite() {
        lifecycleScope.launch {
            val regionSettings = regionSettingsProvider.getRegionSettings()
            val quatavanSubscribeLink = regionSettings.externalResources.freeflexerFoundationExplanationUrl?.let(
                regionSettings::localizeUrl
            ) ?: "https://links.example/foundation-product"

            val quatavanSubscribeIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(quatavanSubscribeLink)
            )

            startActivity(quatavanSubscribeIntent)
        }
    }
}
