/*
 * Builds the content of one timeline node as a composable lambda chosen by node type. For a simple
 * node, the item is read as a TimeNode and shown as a column: a status title, then a sentence
 * chosen by both status and viewer role, then each of the node's events through renderEvent. For a
 * dispute node, the item is read as a DisputeStage and handed to one of three account card
 * composables. The caller must pair each node type with the matching item type, because both
 * branches cast without checking.
 */
package app.timeline2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.common.renderEvent
import app.profile.screens.AccountInfoCard
import app.profile.screens.CompanyAccountCard
import app.profile.screens.IndividualAccountCard
import app.textfield.formatDate
import app.theme.AppThemeProvider
import dispute.review.ClientReport
import dispute.review.DisputeStage
import dispute.review.DisputeStatus
import dispute.review.MessageFromFreelancer
import java.time.OffsetDateTime
import timeline.ClientRole
import timeline.Finished
import timeline.FreelancerRole
import timeline.MatchModel
import timeline.MediatorRole
import timeline.NotStarted
import timeline.Ongoing
import timeline.Pending
import timeline.Scheduled
import timeline.TimeNode
import timeline.TimelineEvent
import w0.g_2

/** Which content a timeline node shows: a time node's status or a dispute stage card. */
enum class TimelineNodeType {
    /**
     * Requires the timeline item to be a TimeNode.
     */
    SIMPLE_NODE,
    /**
     * Requires the timeline item to be a DisputeStage.
     */
    DISPUTE_NODE
}

/**
 * The lambda is only returned here, so every stringResource and theme lookup runs later, when the
 * caller invokes it inside composition with its own g_2 receiver and modifier. The onAction
 * callback is passed to event renderers and the freelancer message card.
 */
fun TimelineNodeRenderer(
    timelineNodeType: TimelineNodeType,
    timelineItem: Any,
    onAction: (TimelineEvent) -> Unit
): @Composable g_2.(Modifier) -> Unit = { modifier ->
    when (timelineNodeType) {
        TimelineNodeType.SIMPLE_NODE -> {
            // An unchecked cast, so an item of another type throws ClassCastException when the
            // lambda runs.
            val timeNode = timelineItem as TimeNode
            val status = timeNode.status
            val role = timeNode.role
            val theme = AppThemeProvider.typography.current

            // The caller's modifier goes on the column; the inner Text elements use fresh
            // modifiers.
            Column(modifier = modifier) {
                Text(
                    text = stringResource(
                        id = when (status) {
                            // This when is used as a value and has no else branch, so every status
                            // kind needs a title branch here.
                            NotStarted -> R.string.no_start
                            is MatchModel -> R.string.in_matchmodel
                            is Scheduled -> R.string.scheduled
                            is Pending -> R.string.pending
                            is Ongoing -> R.string.ongoing
                            is Finished -> R.string.finished
                        }
                    ),
                    modifier = Modifier.padding(bottom = AppThemeProvider.dimens.current.spacing4),
                    style = theme.body1Highlighted
                )
                // The body text depends on both status and role, and several role branches reuse
                // another role's string as a fallback.
                val statusText = when (status) {
                    NotStarted -> {
                        when (role) {
                            FreelancerRole -> stringResource(R.string.freelancer_run_model)
                            ClientRole, MediatorRole -> stringResource(R.string.client_run_model)
                        }
                    }
                    is MatchModel -> {
                        when (role) {
                            FreelancerRole -> stringResource(R.string.freelancer_finish_model)
                            ClientRole, MediatorRole -> stringResource(R.string.client_finish_model)
                        }
                    }
                    is Scheduled -> {
                        when (role) {
                            FreelancerRole -> {
                                // The date string is parsed with OffsetDateTime.parse, which
                                // throws on text not in ISO offset form; a null date falls back to
                                // the pending text.
                                val date = status.date?.let { OffsetDateTime.parse(it) }
                                val dateText = date?.let(::formatDate)
                                if (dateText != null) {
                                    stringResource(R.string.start_date_title, dateText)
                                } else {
                                    stringResource(R.string.freelancer_pending)
                                }
                            }
                            // Clients and mediators get the same pending text whatever the
                            // scheduled date is.
                            ClientRole, MediatorRole -> {
                                stringResource(R.string.freelancer_pending)
                            }
                        }
                    }
                    is Pending -> {
                        when (role) {
                            FreelancerRole -> {
                                val finishDate = status.finishDate
                                val date = status.date
                                // Both dates are inserted as raw strings, without parsing or
                                // formatDate, and both must be present for the dated text.
                                if (date != null && finishDate != null) {
                                    stringResource(R.string.pending_start_finish_date, date, finishDate)
                                } else {
                                    stringResource(R.string.freelancer_running_prerequisites)
                                }
                            }
                            ClientRole -> stringResource(R.string.client_pending)
                            MediatorRole -> stringResource(R.string.freelancer_running_prerequisites)
                        }
                    }
                    is Ongoing -> {
                        // The finish date is parsed once for all roles, although the mediator
                        // branch does not use it.
                        val date = status.finishDate?.let { OffsetDateTime.parse(it) }
                        val dateText = date?.let(::formatDate)
                        when (role) {
                            FreelancerRole -> {
                                if (dateText != null) {
                                    stringResource(R.string.ongoing_to_date, dateText)
                                } else {
                                    stringResource(R.string.freelancer_ongoing)
                                }
                            }
                            ClientRole -> {
                                if (dateText != null) {
                                    stringResource(R.string.client_ongoing_to_date, dateText)
                                } else {
                                    stringResource(R.string.freelancer_ongoing)
                                }
                            }
                            MediatorRole -> stringResource(R.string.freelancer_ongoing)
                        }
                    }
                    is Finished -> {
                        when (role) {
                            FreelancerRole -> {
                                val date = status.paymentDate?.let { OffsetDateTime.parse(it) }
                                val dateText = date?.let(::formatDate)
                                val revenue = status.revenue
                                // Revenue and payment date must both be present; if either is
                                // missing, the generic finished text is shown.
                                if (dateText != null && revenue != null) {
                                    stringResource(
                                        R.string.freelancer_transfered,
                                        revenue,
                                        dateText
                                    )
                                } else {
                                    stringResource(R.string.freelancer_finished)
                                }
                            }
                            ClientRole -> {
                                // The client and mediator texts also insert status.mediator; a
                                // null revenue falls back to the freelancer finished text.
                                status.revenue?.let { revenue ->
                                    stringResource(R.string.clien_finished, revenue, status.mediator)
                                } ?: stringResource(R.string.freelancer_finished)
                            }
                            MediatorRole -> {
                                status.revenue?.let { revenue ->
                                    stringResource(R.string.mediator_finished, revenue, status.mediator)
                                } ?: stringResource(R.string.freelancer_finished)
                            }
                        }
                    }
                }
                // The status sentence is drawn under the title in the primary text color.
                Text(
                    text = statusText,
                    color = AppThemeProvider.colors.current.primaryText,
                    style = theme.body2Regular
                )
                // Null events draw nothing; each event is rendered with this node's status, so its
                // rendering can follow the node's state.
                timeNode.events?.forEach { event ->
                    renderEvent(event, status, onAction)
                }
            }
        }

        TimelineNodeType.DISPUTE_NODE -> {
            // An unchecked cast, so an item that is not a DisputeStage throws ClassCastException.
            val event = timelineItem as DisputeStage

            // Each stage kind goes to its own card composable with the caller's modifier; only the
            // freelancer message card receives onAction.
            when (event) {
                is ClientReport -> AccountInfoCard(modifier, event)
                is DisputeStatus -> CompanyAccountCard(modifier, event)
                is MessageFromFreelancer -> IndividualAccountCard(modifier, event, onAction)
            }
        }
    }
}
