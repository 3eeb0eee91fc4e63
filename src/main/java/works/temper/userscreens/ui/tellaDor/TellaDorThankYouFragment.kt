/*
 * Inflates the right-to-work thank-you screen, checks that its required child views exist and
 * wraps the root, button and divider in a MultiLayoutBinding. The binding is set in onCreateView,
 * read in onViewCreated to attach a TellaDorClickListener with the navigate use case, and cleared
 * in onDestroyView, so it is non-null only while a view exists. The injected
 * completeProfileUpdatesListener is read later by that listener when the button is clicked.
 */
package works.temper.userscreens.ui.tellaDor

import app.tellaDor.TellaDorThankYouFragmentBase
import works.temper.quatavan.core.flownavigation.FlowManager
import works.temper.quatavan.core.listeners.CompleteProfileUpdatesListener
import views.MultiLayoutBinding
import app.http.ViewLookup
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject
import works.temper.designsystem.xml.button.LoadingButton
import works.temper.userscreens.R

class TellaDorThankYouFragment : TellaDorThankYouFragmentBase() {
    var binding: MultiLayoutBinding? = null
    @Inject lateinit var completeProfileUpdatesListener: CompleteProfileUpdatesListener
    @Inject lateinit var flowManager: FlowManager
    @Inject lateinit var viewModel: TellaDorViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached here, because the fragment framework adds the returned view to
        // the container itself.
        val view = inflater.inflate(R.layout.fragment_right_to_work_thank_you, container, false)
        // Each required child is looked up in turn; the last id tried is reported when one is missing.
        var missingId = R.id.button
        val button = ViewLookup.findChildViewById<LoadingButton>(view, R.id.button)
        if (button != null) {
            missingId = R.id.divider
            val divider = ViewLookup.findChildViewById<View>(view, R.id.divider)
            if (divider != null) {
                missingId = R.id.image
                if (ViewLookup.findChildViewById<ImageView>(view, R.id.image) != null) {
                    missingId = R.id.thankYouTitle
                    if (ViewLookup.findChildViewById<TextView>(view, R.id.thankYouTitle) != null) {
                        missingId = R.id.thankYouSubtitle
                        if (ViewLookup.findChildViewById<TextView>(view, R.id.thankYouSubtitle) != null) {
                            missingId = R.id.nextStepsTitle
                            if (ViewLookup.findChildViewById<TextView>(view, R.id.nextStepsTitle) != null) {
                                missingId = R.id.nextStepsDescription
                                if (ViewLookup.findChildViewById<TextView>(view, R.id.nextStepsDescription) != null) {
                                    missingId = R.id.footnote
                                    if (ViewLookup.findChildViewById<TextView>(view, R.id.footnote) != null) {
                                        // The layout's root must be a ConstraintLayout, or this
                                        // cast throws.
                                        val root = view as ConstraintLayout
                                        // 13 selects this screen's layout in the shared binding.
                                        binding = MultiLayoutBinding(root, button, divider, 13)
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if only footnote is absent, missingId holds R.id.footnote, and its full
        // resource name goes into the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment, which can outlive its view, no longer holds the
        // destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView either assigned the binding or threw, so it is non-null at this point.
        val binding = this.binding!!
        (binding.mainView as LoadingButton).setOnClickListener(
            TellaDorClickListener(this, TellaDorClickListener.USE_CASE_NAVIGATE_TO_COMPLETE_PROFILE)
        )
    }
}
