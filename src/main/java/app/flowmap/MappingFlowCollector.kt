/*
 * Adapts a single upstream flow value before forwarding it to a wrapped collector, using an
 * integer mode to pick one of many fixed transformations. Some modes drop values by filtering or
 * by mapping to null, some unwrap DataStore store states, and many turn a Preferences snapshot
 * into a typed preferences object with defaults. The mode is fixed per instance, so one collector
 * always applies the same branch to every emitted value. Each branch casts the incoming value to
 * the type it expects, so a value of another type makes that cast throw before anything reaches
 * the delegate.
 */
package app.flowmap

import androidx.datastore.preferences.core.Preferences
import constraints.PackedConstraints
import geometry.PackedSize
import imageloading.ImageLoadingDefaults
import imagesize.ImageDimension
import imagesize.ImageSize
import imagesize.PixelDimension
import imagesize.UndefinedDimension
import app.inbox.model.InboxMessage2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import preferencekeys.AuthenticationKeys
import preferencekeys.CurrentShiftApplicationKeys
import preferencekeys.FilterKeys
import preferencekeys.FoundationKeys
import preferencekeys.GuestSessionKeys
import preferencekeys.GuestUserKeys
import preferencekeys.NotificationTokenKeys
import preferencekeys.OnboardingKeys
import preferencekeys.RegionSettingsKeys
import preferencekeys.ReviewPromptKeys
import preferencekeys.UserKeys
import preferencekeys.WebCacheKeys
import preferences.AuthenticationPreferences
import preferences.FilterPreferences
import preferences.FoundationPreferences
import preferences.GuestUserPreferences
import app.preferences.GuestUserSession
import preferences.NotificationTokenPreferences
import app.preferences.PreferencesSnapshot
import preferences.RegionSettingsPreferences
import preferences.ReviewPromptPreferences
import preferences.TestLabPreferences
import preferences.UserPreferences
import preferences.WebCachePreferences
import shiftapplications.Insurances
import shift.application.ShiftApplicationSuccess
import sorting.IndexedComparator
import storestate.DataState
import storestate.ErrorState
import storestate.FinalState
import storestate.StoreState
import storestate.UninitializedState
import works.temper.freeflex.core.data.shiftapplication.ShiftsApplication
import works.temper.freeflex.core.domain.auth.AuthorisationState
import works.temper.freeflex.core.featureflags.repositories.FeatureFlagKeys
import works.temper.jobapplication.ui.siret.SiretEvent
import java.time.LocalDate
import kotlin.math.roundToInt

/**
 * Forwards values to [delegate] after the mapping or filtering selected by [mode].
 */
class MappingFlowCollector(
    val delegate: FlowCollector<Any?>,
    val mode: Int,
) : FlowCollector<Any?> {
    /**
     * Casts the untyped value to what the branch for the current mode expects. The unchecked cast
     * to Result of a message list cannot be verified at runtime because of generic erasure.
     * Downstream cancellation and exceptions from the delegate's emit surface here.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            // Null values are skipped, so the delegate only sees non-null items.
            0 -> value?.let { delegate.emit(it) }

            // Only SiretEvent instances pass, and any other value is dropped without error.
            1 -> if (value is SiretEvent) {
                delegate.emit(value)
            }

            // The value must cast to Insurances, and then it is forwarded only when it is also a
            // ShiftApplicationSuccess.
            2 -> if (((value as Insurances)) is ShiftApplicationSuccess) {
                delegate.emit(value)
            }

            // Unwraps a DataStore store state. An ErrorState rethrows its stored error into the
            // collecting coroutine, which ends collection. A DataState forwards only its inner
            // value.
            3 -> when (val value = ((value) as StoreState<*>)) {
                is ErrorState -> throw value.error

                is DataState -> delegate.emit(value.value)

                is FinalState, is UninitializedState -> throw IllegalStateException(
                    "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                )
            }

            4 -> {
                // Any non-null string maps to AUTHORISED, and only a null value maps to GUEST.
                val state =
                    if ((value as String?) != null) AuthorisationState.AUTHORISED else AuthorisationState.GUEST
                delegate.emit(state)
            }

            5 -> {
                // Result.map sorts only successful lists. A failure is forwarded unchanged with
                // its original exception.
                val result = (value as Result<List<InboxMessage2>>)
                    .map { messages -> messages.sortedWith(IndexedComparator(28)) }
                delegate.emit(result)
            }

            6 -> {
                // On success, the list becomes the number of unread messages. For example, three
                // messages with one marked read give 2, and an empty list gives 0.
                val result = (value as Result<List<InboxMessage2>>)
                    .map { messages ->
                        messages.count { !it.isRead }
                    }
                delegate.emit(result)
            }

            7 -> {
                // Turns a packed size into an image size. Nothing is emitted when either side is
                // below half a pixel.
                val size = value as PackedSize
                val result = when {
                    // packed value of an unspecified size
                    size.packedValue == 9205357640488583168L ->
                        ImageSize.ORIGINAL

                    else -> {
                        val defaultOption = ImageLoadingDefaults.defaultOption
                        // Both sides must be at least 0.5 before rounding. For example, 99.6 by
                        // 200.0 becomes PixelDimension(100) by PixelDimension(200), while 100.4 by
                        // 0.3 falls to null and emits nothing.
                        if (size.width >= 0.5 && size.height >= 0.5) {
                            val width = size.width
                            val widthDimension: ImageDimension =
                                if (!width.isInfinite() && !width.isNaN()) {
                                    PixelDimension(size.width.roundToInt())
                                } else {
                                    UndefinedDimension
                                }
                            val height = size.height
                            val heightDimension: ImageDimension =
                                if (!height.isInfinite() && !height.isNaN()) {
                                    PixelDimension(size.height.roundToInt())
                                } else {
                                    UndefinedDimension
                                }
                            ImageSize(widthDimension, heightDimension)
                        } else {
                            null
                        }
                    }
                }

                result?.let { delegate.emit(it) }
            }

            8 -> {
                // Turns layout constraints into an image size, with each bounded axis taken from
                // its maximum.
                val constraints = value as PackedConstraints
                val defaultOption = ImageLoadingDefaults.defaultOption
                val result =
                    when {
                        // Zero constraints produce null, so no value is forwarded.
                        constraints.isZero -> null

                        else -> ImageSize(
                            when {
                                // An unbounded axis becomes UndefinedDimension. For example, a
                                // bounded maxWidth of 320 with unbounded height gives
                                // ImageSize(PixelDimension(320), UndefinedDimension).
                                constraints.hasBoundedWidth -> PixelDimension(constraints.maxWidth)
                                else -> UndefinedDimension
                            },
                            when {
                                constraints.hasBoundedHeight -> PixelDimension(constraints.maxHeight)
                                else -> UndefinedDimension
                            }
                        )
                    }

                result?.let { delegate.emit(it) }
            }

            9 -> {
                // Only the pair's second element is forwarded, and a null second element is
                // dropped.
                val value = (value as Pair<*, *>).second
                value?.let { delegate.emit(it) }
            }

            10 -> {
                // The token is forwarded even when it is null, unlike the null-filtering branches.
                val result = (value as AuthenticationPreferences).token
                delegate.emit(result)
            }

            11 -> {
                val result = AuthenticationPreferences(
                    token = (value as Preferences)[AuthenticationKeys.token],
                )
                delegate.emit(result)
            }

            12 -> {
                // A stored JSON string is decoded into a ShiftsApplication. A missing key emits
                // null, and a malformed string makes decodeFromString throw.
                val result = (value as Preferences)[CurrentShiftApplicationKeys.shiftApplication]
                    ?.let { rawData ->
                        Json.decodeFromString<ShiftsApplication?>(rawData)
                    }
                delegate.emit(result)
            }

            13 -> {
                // A missing filter key defaults to 0.
                val result = FilterPreferences(
                    (value as Preferences)[FilterKeys.filter] ?: 0
                )
                delegate.emit(result)
            }

            14 -> {
                val result = FoundationPreferences(
                    (value as Preferences)[FoundationKeys.foundation],
                )
                delegate.emit(result)
            }

            15 -> {
                val preferences = value as Preferences
                // The session object is built even when no session keys are stored, and its fields
                // are then null. A missing enabled flag defaults to false.
                val result = GuestUserPreferences(
                    enabled = preferences[GuestUserKeys.enabled] ?: false,
                    session = GuestUserSession(
                        id = preferences[GuestSessionKeys.id],
                        postalCodes = preferences[GuestSessionKeys.postalCodes],
                        maxExpiration = preferences[GuestSessionKeys.maxExpiration],
                    )
                )
                delegate.emit(result)
            }

            16 -> {
                val result = NotificationTokenPreferences(
                    isNotificationTokenSent = (value as Preferences)[NotificationTokenKeys.tokenSent] ?: false,
                )
                delegate.emit(result)
            }

            17 -> {
                val preferences = value as Preferences
                // Fills a fresh snapshot through its mutable properties, and each onboarding flag
                // that is absent defaults to false.
                val result = PreferencesSnapshot().apply {
                    consentGranted = preferences[OnboardingKeys.consentGranted] ?: false
                    consentRequired = preferences[OnboardingKeys.consentRequired] ?: false
                    isTermsAndPrivacyRead = preferences[OnboardingKeys.termsAndPrivacyRead] ?: false
                    isPreferencesSet = preferences[OnboardingKeys.preferencesSet] ?: false
                }
                delegate.emit(result)
            }

            18 -> {
                val result = RegionSettingsPreferences(region = (value as Preferences)[RegionSettingsKeys.region])
                delegate.emit(result)
            }

            19 -> {
                // The safe call only skips parsing. The following plain let still runs on null, so
                // a missing date emits ReviewPromptPreferences(null). A stored text that is not an
                // ISO local date makes LocalDate.parse throw.
                val result = (value as Preferences)[ReviewPromptKeys.date]
                    ?.let { value ->
                        LocalDate.parse(value)
                    }
                    .let { date ->
                        ReviewPromptPreferences(date)
                    }
                delegate.emit(result)
            }

            20 -> {
                // The lab-mode flag is passed through as stored, with no default, so it can be
                // null.
                val result = TestLabPreferences(
                    labModeIsEnabled = (value as Preferences)[FeatureFlagKeys.labModeEnabled],
                )
                delegate.emit(result)
            }

            21 -> {
                val preferences = value as Preferences
                // Every user field is read independently and stays null when its key is absent.
                val result = UserPreferences(
                    city = preferences[UserKeys.city],
                    postalCode = preferences[UserKeys.postalCode],
                    firstname = preferences[UserKeys.firstname],
                    lastname = preferences[UserKeys.lastname],
                    email = preferences[UserKeys.email]
                )
                delegate.emit(result)
            }

            else -> {
                // Every mode outside 0 to 21, including negative ones, lands here and reads the
                // web cache flag, which defaults to false.
                val result = WebCachePreferences(
                    (value as Preferences)[WebCacheKeys.enabled] ?: false,
                )
                delegate.emit(result)
            }
        }
    }
}
