package app.details

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.Toast
import foundationdetails.DetailsTexts
import resource.ResourceState
import resource.ResourceStateFactory
import works.temper.quatavan.core.data.Status
import works.temper.freeflexfoundation.ui.QuatavanFoundationDetailsFragment

/**
 * Creates a closure that shows the given [DetailsTexts] in the
 * fragment's title, subtitle and description views.
 */
fun detailsTextsObserverFor(fragment: QuatavanFoundationDetailsFragment) =
    { texts: DetailsTexts ->
        fragment.binding.titleView.text = SpannableStringBuilder(texts.title)
        fragment.binding.subtitleView.text = SpannableStringBuilder(texts.subtitle.orEmpty())
        fragment.binding.descriptionView.text = SpannableStringBuilder(texts.description.orEmpty())
    }


/**
 * Creates a closure that toggles the loading view and action button for
 * loading, success and error states, and shows a toast on error.
 */
fun mutationStateObserverFor(fragment: QuatavanFoundationDetailsFragment): (ResourceState) -> Unit =
    { event: ResourceState ->
        when (event) {
            // Branches compare with equals, so only a state equal to this one matches; any other
            // state changes nothing.
            ResourceState(Status.LOADING, null, null) -> {
                // Disabling the button while loading stops the action from being fired again
                // before the mutation ends.
                fragment.binding.loadingView.visibility = View.VISIBLE
                fragment.binding.actionButton.isEnabled = false
            }
            // Only success also reveals the content and hides the error view; loading and error
            // leave both untouched.
            ResourceState(Status.SUCCESS, null, null) -> {
                fragment.binding.loadingView.visibility = View.GONE
                fragment.binding.actionButton.isEnabled = true
                fragment.binding.contentView.visibility = View.VISIBLE
                fragment.binding.errorView.visibility = View.GONE
            }
            // Only an error equal to what this call builds shows the toast; other errors fall
            // through silently.
            ResourceStateFactory.error(3, null) -> {
                fragment.binding.loadingView.visibility = View.GONE
                fragment.binding.actionButton.isEnabled = true
                Toast.makeText(
                    fragment.requireActivity(),
                    fragment.getString(2132019743), Toast.LENGTH_SHORT

                ).show()
            }
        }
    }
