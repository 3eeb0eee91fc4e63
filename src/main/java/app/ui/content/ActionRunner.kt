/*
 * Packs many small UI and serialization actions into one zero-argument function object. The caller
 * supplies a target, a data value and a type number, and invoke casts both values to what that
 * branch expects and runs it. Most branches pass data, or one field of it, to target as a
 * callback. Others compute and return a value instead: a scroll check, a serial descriptor or a
 * name-to-index map. The secondary constructor lets a callback be given last while still landing
 * in target.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.ui.content

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract

import androidx.compose.foundation.lazy.LazyListState

import annotations.AlternativeNames

import choices.Choice

import common.buildDescriptor
import common.formatDate
import common.formatTime

import enumserial.EnumValuesSerializer

import feedback.FeedbackOption

import filteritems.ClientFilter
import filteritems.FilterOption
import filteritems.TimeFilter
import filteritems.ToggleFilter

import hints.HintItem

import io.intercom.android.sdk.blocks.ConversationRatingCard

import jobs.JobItem

import jsonnames.checkDescriptor
import jsonnames.putElement

import kinds.EnumKind
import kinds.SealedKind

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.Json

import listing.ListingItem
import listing.ListingItemClicked

import notifications.NotificationItem

import offers.OfferItem

import options.OptionItem

import selsadex.PastShiftItem

import rating.RatingOption

import savedsearches.SavedSearchState

import scroll.ListUiState

import sealedserial.SealedDescriptorBuilder
import sealedserial.SealedSerializer

import searchinput.EditableSearchInput
import searchinput.SearchInputState
import searchinput.SubmitQuery

import sharing.ShareableShift

import shiftactions.ShiftAction

import shiftinfo.ShiftEventDescription
import shiftinfo.ShiftLinkItem
import shiftinfo.ShiftUiModel

import shiftmenu.MenuItem

import skills.SkillItem

import uikit.PagerController

import works.temper.shiftdetail.ui.shiftdetail.ShiftDetailFragment
import works.temper.userscreens.ui.documentVerification.core.MRZType

/**
 * Runs one of several actions on [target] and [data]; [type] selects which.
 */
class ActionRunner(
    val target: Any?,
    val data: Any?,
    val type: Int
) : () -> Any? {

    /**
     * Reorders the arguments so the callback becomes target; for example ActionRunner(7, link, cb)
     * runs branch 7 with cb as target.
     */
    constructor(type: Int, data: Any?, callback: ((Any?) -> Unit)?) : this(callback, data, type)

    /**
     * Each branch casts target and data unchecked, so a value of the wrong type for its type
     * number throws ClassCastException when invoked, not when constructed. Branches that call a
     * callback return whatever it returns.
     */
    override fun invoke(): Any? = when (type) {
        // Passes only the file id; an UploadedFileData built without one passes "LOADING".
        0 -> (target as (String) -> Unit).invoke((data as UploadedFileData).fileId)
        // Wraps the item in a click event rather than passing it bare.
        1 -> (target as (Any?) -> Unit).invoke(ListingItemClicked(data as ListingItem))
        2 -> {
            (target as ((Any?) -> Unit)?)?.invoke(data as Choice)
            // target may be null here, and then nothing runs; the explicit Unit keeps the result
            // the same either way.
            Unit
        }
        // Returns a Boolean: with isEnabled true, a first visible index of 2 gives true and an
        // index of 4 gives false.
        3 -> {
            // When nothing is laid out yet there is no first item, and the index counts as 0.
            val item = (target as LazyListState).layoutInfo.visibleItemsInfo.firstOrNull()
            (item?.index ?: 0) <= 3 && (data as ListUiState).isEnabled
        }
        // Builds a sealed-kind descriptor named by target with no type parameters, handing the
        // serializer and 0 to SealedDescriptorBuilder.
        4 -> buildDescriptor(
            target as String,
            SealedKind,
            arrayOf<SerialDescriptor>(),
            SealedDescriptorBuilder(data as SealedSerializer, 0),
        )
        5 -> {
            // Sends target the current page first, then the page count.
            val state = data as PagerController
            (target as (Int?, Int?) -> Unit).invoke(
                state.currentIndex(),
                state.source.size()
            )
        }
        6 -> {
            val serializer = target as EnumValuesSerializer
            // Uses the serializer's overridden descriptor when it has one; otherwise it builds one
            // named by data, with one non-optional element per enum constant, named by the
            // constant's name.
            var descriptor: PluginGeneratedSerialDescriptor? = serializer.overriddenDescriptor as EnumDescriptor?
            if (descriptor == null) {
                val values = serializer.values as Array<Enum<*>>
                // Sized from the values array, so three constants give three element slots.
                descriptor = EnumDescriptor(data as String, values.size)
                for (value in values) {
                    descriptor.addElement(value.name, false)
                }
            }
            descriptor
        }
        7 -> (target as (String) -> Unit).invoke((data as ShiftLinkItem).link)
        8 -> {
            // Asks target to flip the filter: it receives the filter id and the opposite of the
            // current selection, so a selected filter sends false.
            val filter = data as ToggleFilter
            (target as (String, Boolean) -> Unit).invoke(filter.id, !filter.selected)
        }
        // opens the calendar app with a prefilled event for the shift
        9 -> {
            val frag = target as ShiftDetailFragment
            val uiModel = data as ShiftUiModel
            val start = uiModel.startDateTime
            // Date and time are formatted from the start date-time and used only in the
            // description text; the begin and end extras use startTime and endTime.
            val date = formatDate(start.toLocalDate())
            val time = formatTime(start)
            // requireContext throws IllegalStateException if the fragment is not attached.
            val description = ShiftEventDescription(
                uiModel.deepLink,
                uiModel.organisation,
                uiModel.address,
                uiModel.contact,
                uiModel.notes,
                date,
                time,
            ).buildDescription(frag.requireContext())
            // ACTION_INSERT on the events content URI opens a prefilled calendar insert screen;
            // the app's package name and the deep link become the event's custom app package and
            // URI.
            frag.startActivity(
                Intent(Intent.ACTION_INSERT)
                    .setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, uiModel.startTime)
                    .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, uiModel.endTime)
                    .putExtra(CalendarContract.Events.TITLE, uiModel.title)
                    .putExtra(CalendarContract.Events.DESCRIPTION, description)
                    .putExtra(CalendarContract.Events.EVENT_LOCATION, uiModel.location)
                    .putExtra(
                        CalendarContract.Events.AVAILABILITY,
                        CalendarContract.Events.AVAILABILITY_BUSY,
                    )
                    .putExtra(CalendarContract.Events.CUSTOM_APP_PACKAGE, frag.requireActivity().applicationContext.packageName)
                    .putExtra(CalendarContract.Events.CUSTOM_APP_URI, uiModel.deepLink)
            )
            Unit
        }
        // maps element names, and their alternative names, to the element index
        10 -> {
            val map = LinkedHashMap<String, Int>()
            val format = data as Json
            val descriptor = target as SerialDescriptor
            // Lowercasing applies only when the Json configuration decodes enums
            // case-insensitively and the descriptor is an enum; otherwise names are stored as
            // written.
            val caseInsensitive = format.configuration.decodeEnumsCaseInsensitive && descriptor.kind == EnumKind
            checkDescriptor(descriptor, format)
            for (i in 0 until descriptor.elementsCount) {
                // singleOrNull yields null when an element has no AlternativeNames annotation or
                // more than one, and then none of its alternative names are added.
                descriptor.getElementAnnotations(i).filterIsInstance<AlternativeNames>().singleOrNull()?.names?.forEach { name ->
                    map.putElement(descriptor, if (caseInsensitive) name.lowercase() else name, i)
                }
                // The element's own name is added only in case-insensitive mode. For example,
                // element 0 named "Red" with alternative "Crimson" maps crimson and red to 0 when
                // lowercasing, and otherwise only Crimson.
                val name = if (caseInsensitive) {
                    descriptor.getElementName(i).lowercase()
                } else {
                    null
                }
                if (name != null) {
                    map.putElement(descriptor, name, i)
                }
            }
            // An empty result comes back as emptyMap instead of the empty LinkedHashMap.
            if (map.isEmpty()) emptyMap<String, Int>() else map
        }
        11 -> (target as (Any?) -> Unit).invoke((data as JobItem).details)
        12 -> (target as (Any?) -> Unit).invoke((data as OfferItem).offer)
        13 -> (target as (Any?) -> Unit).invoke((data as PastShiftItem).type)
        14 -> (target as (Any?) -> Unit).invoke(data as FeedbackOption)
        15 -> {
            // A null action skips the callback, and the branch still returns Unit.
            val action = data as ShiftAction?
            if (action != null) {
                (target as (Any?) -> Unit).invoke(action)
            }
            Unit
        }
        16 -> (target as (Any?) -> Unit).invoke(data as MRZType)
        17 -> (target as (Any?) -> Unit).invoke(data as HintItem)
        18 -> {
            // Passes the option's group id first, then its own id.
            val option = data as FilterOption
            (target as (String, String) -> Unit).invoke(option.groupId, option.id)
        }
        19 -> {
            // Runs the no-argument callback held in data only when the filter has a client set.
            if ((target as ClientFilter).client != null) {
                (data as () -> Unit).invoke()
            }
            Unit
        }
        20 -> (target as (Any?) -> Unit)((data as TimeFilter).type)
        21 -> (target as (Any?) -> Unit).invoke(data as OptionItem)
        22 -> (target as (String) -> Unit).invoke(
            (data as ShareableShift).sharableShiftLink
        )
        23 -> (target as (Any?) -> Unit).invoke(data as RatingOption)
        // Passes target, and data cast to Context, to ConversationRatingCard.a and returns its
        // result.
        24 -> ConversationRatingCard.a(target as ConversationRatingCard, data as Context)
        25 -> (target as (Any?) -> Unit).invoke(data as SkillItem)
        26 -> {
            val state = data as SavedSearchState
            // While saved searches are loading, the action mode is not sent.
            if (!state.isLoading) {
                (target as (Any?) -> Unit).invoke(state.actionMode)
            }
            Unit
        }
        27 -> {
            // data must be a SearchInputState that is also an EditableSearchInput; a locked input
            // drops the submit.
            if (!((data as SearchInputState) as EditableSearchInput).isLocked) {
                (target as (Any?) -> Unit).invoke(SubmitQuery)
            }
            Unit
        }
        // Any type number not matched above, including negatives, falls to the last branch, which
        // treats data as a NotificationItem.
        28 -> (target as (Any?) -> Unit).invoke(data as MenuItem)
        else -> (target as (Any?) -> Unit).invoke(data as NotificationItem)
    }
}
