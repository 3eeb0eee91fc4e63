/*
 * Applies observed state to a job-requirements fragment's views and handles one link tap, with
 * caseIndex choosing the job. Index 0 takes a RequirementState and drives the submit button's
 * loading and enabled state, the error, the title texts and the item list. Index 1 takes a
 * ContentState and fills the description and the info container. Any other index downloads an
 * assignment agreement; the header link in index 1 reaches it by building a new handler with index
 * 2. Every branch reads fragment.binding with !!, so it must run only while the view binding
 * exists.
 */
package app.dispatch

import viewutils.LinearLayoutStyler
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.textview.MaterialTextView

import requirementitems.ActionItemAdapter
import requirementitems.LinkItemAdapter
import requirementitems.ToggleItemAdapter

import works.temper.designsystem.xml.button.LoadingButton
import works.temper.designsystem.xml.error.ErrorType
import works.temper.designsystem.xml.groupie.items.selection.CheckSelectionItem as SelectionItemAdapter
import works.temper.designsystem.xml.spannabletext.SpannableTextView
import works.temper.jobapplication.ui.requirement.JobRequirementsFragment

/**
 * Typed as a plain (Any?) -> Any? so that one class can serve both as a state observer and as a
 * link callback. The argument is ignored in the download branch.
 */
internal class RequirementEventHandler(
    val fragment: JobRequirementsFragment,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    override operator fun invoke(obj: Any?): Any? {
        var fragment = this.fragment
        when (caseIndex) {
            0 -> {
                // If the argument's type does not match the index, the cast throws
                // ClassCastException here.
                when (val requirementState = obj as RequirementState) {
                    is LoadingState -> (fragment.binding!!.submitButton as LoadingButton).startLoading()
                    is LoadedState -> {
                        (fragment.binding!!.submitButton as LoadingButton).stopLoading()
                        fragment.showError(requirementState.error)
                        (fragment.binding!!.titleText as MaterialTextView).text = fragment.getString(requirementState.titleRes)
                        (fragment.binding!!.subtitleText as MaterialTextView).text = fragment.getString(requirementState.subtitleRes)
                        // Each item becomes the adapter item for its type. The when is the
                        // lambda's value, so it must cover every item type, and any new type needs
                        // a branch here. Selection items get a SelectionChangeListener with index
                        // 0, and action items get the fragment's analytics.
                        fragment.adapter.submitList(requirementState.items.map { item ->
                            when (item) {
                                is ToggleItem -> ToggleItemAdapter(item)
                                is SelectionItem -> SelectionItemAdapter(item, SelectionChangeListener(fragment, 0))
                                // The merged table's (SwitchAction) select-all branch, in source form.
                                is LinkItem -> LinkItemAdapter(item) {
                                    val viewModel = fragment.viewModel
                                    // Select-all: when areRequirementsMet is true, every selection
                                    // item is cleared; otherwise every one is set. For example,
                                    // false sets them all and tracks select_all=true. updateState
                                    // runs only after the flags have changed.
                                    val requirementsMet = viewModel.areRequirementsMet()
                                    viewModel.requirementItems.forEach { (it as? SelectionItem)?.isSelected = !requirementsMet }
                                    viewModel.updateState(ErrorType.NONE)
                                    fragment.jobApplicationAnalytics.tracker.track("ff_shift_requirements_select_all_click", mapOf("select_all" to !requirementsMet))
                                }
                                is ActionItem -> ActionItemAdapter(item, fragment.jobApplicationAnalytics)
                            }
                        })
                        (fragment.binding!!.submitButton as LoadingButton).isEnabled = requirementState.enabled
                    }
                    is FailedState -> {
                        (fragment.binding!!.submitButton as LoadingButton).stopLoading()
                        // On failure only the loading stops and the error shows. The titles, the
                        // list and the button's enabled flag keep their previous values.
                        fragment.showError(requirementState.error)
                        val message = requirementState.message
                        // An empty message shows only the error. A non-empty one is opened as
                        // inline page content, not as a URL: over the step, which stands in
                        // nav_host in place of the host's graph (so no NavController holds it).
                        if (message.length > 0) {
                            val string = fragment.getString(2132017292)
                            fragment.webNavigator.loadData(fragment.requireContext(), message, string)
                        }
                    }
                    is IdleState -> (fragment.binding!!.submitButton as LoadingButton).stopLoading()
                }
            }

            1 -> {
                // Every state except TextState also sets infoContainer's visibility. TextState
                // leaves it as the previous state left it.
                when (val contentState = obj as ContentState) {
                    is HeaderState -> {
                        (fragment.binding!!.description as SpannableTextView).text = fragment.createLinkedText(
                            fragment.getString(contentState.textRes),
                            fragment.getString(2132019838),
                            RequirementEventHandler(fragment, 2)
                        )
                        (fragment.binding!!.infoContainer as LinearLayout).visibility = View.GONE
                    }
                    is TextState -> {
                        // getString fills the resource's format argument with the shift details'
                        // title. The link goes to TextStateLinkHandler, which receives the whole
                        // state.
                        val string = fragment.getString(contentState.textRes, contentState.details.title)
                        (fragment.binding!!.description as SpannableTextView).text = fragment.createLinkedText(string, fragment.getString(2132019927), TextStateLinkHandler(fragment, contentState, 0))
                    }
                    is ListState -> {
                        // With showInfoLink, one extra row is added before the shift rows. Its
                        // link part uses InfoLinkHandler 0, and the row itself gets
                        // RequirementClickListener with index 1.
                        if (contentState.showInfoLink) {
                            val textView = TextView(fragment.requireContext())
                            LinearLayoutStyler.setTextAppearance(textView, 2132083410)
                            textView.text = fragment.createLinkedText(
                                fragment.getString(2132019836),
                                fragment.getString(2132019839),
                                InfoLinkHandler(0)
                            )
                            textView.setOnClickListener(RequirementClickListener(fragment, 1))
                            (fragment.binding!!.infoContainer as LinearLayout).addView(textView)
                        }
                        // Adds one row per entry in shifts. The entry's title fills a string
                        // resource, the link uses InfoLinkHandler 1, and a tap on the row goes to
                        // SubstituteShiftClickListener with that entry. An empty list adds no rows
                        // but still makes the container visible.
                        for (item in contentState.shifts) {
                            val textView2 = TextView(fragment.requireContext())
                            val spannableStringBuilder = SpannableStringBuilder()
                            LinearLayoutStyler.setTextAppearance(textView2, 2132083410)
                            textView2.text = spannableStringBuilder.append(
                                fragment.createLinkedText(
                                    fragment.getString(2132019925, item.title),
                                    fragment.getString(2132019928),
                                    InfoLinkHandler(1)
                                )
                            )
                            (fragment.binding!!.infoContainer as LinearLayout).addView(textView2)
                            textView2.setOnClickListener(SubstituteShiftClickListener(fragment, item, 0))
                        }
                        (fragment.binding!!.description as SpannableTextView).text = fragment.getText(contentState.textRes)
                        (fragment.binding!!.infoContainer as LinearLayout).visibility = View.VISIBLE
                    }
                    // HiddenState is matched by equality rather than by an is check. It shows
                    // plain description text and hides the container.
                    HiddenState -> {
                        (fragment.binding!!.description as SpannableTextView).text = fragment.getText(contentState.textRes)
                        (fragment.binding!!.infoContainer as LinearLayout).visibility = View.GONE
                    }
                }
            }

            else -> {
                val viewModel = fragment.viewModel
                // selectedShiftId may be null; the download is still requested, with an empty
                // string as the id.
                viewModel.downloadAssignmentAgreement(fragment.selectedShiftId ?: "")
            }
        }
        // Every index returns Unit; the value exists only to satisfy Function1.
        return Unit
    }
}
