/*
 * Drives Google Play in-app updates for the home screen as a lifecycle observer and an
 * install-state listener. On create it subscribes to install-state changes, registers one result
 * launcher for immediate and one for flexible update flows, then reads the cached minimum version,
 * withdrawn versions and last prompt time from DataStore before asking Play whether an update
 * exists. A current version below the minimum or in the withdrawn set gets an immediate update.
 * Otherwise a flexible update is offered only when the update is at least two days stale and no
 * prompt was shown in the past 24 hours. A finished download is reported through
 * onUpdateDownloaded, after which the caller installs it with completeUpdate.
 */
package works.temper.temperAndroid.ui.home.homeContainer

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import io.sentry.Breadcrumb
import io.sentry.Sentry
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import works.temper.quatavan.core.analytics.AnalyticsService
import works.temper.quatavan.core.logging.TemperLogger
import works.temper.quatavan.core.preferences.PreferenceKeys
import works.temper.quatavan.core.util.isCurrentVersionLowerThanMinimum

/**
 * onUpdateDownloaded can fire from both onResume and onStateUpdate, so it may run more than once
 * for one download. onImmediateUpdateCancelled runs only when an immediate flow returns
 * RESULT_CANCELED.
 */
class AppUpdatesHandler(
    private val registry: ActivityResultRegistry,
    private val appUpdateManager: AppUpdateManager,
    private val dataStore: DataStore<Preferences>,
    private val logger: TemperLogger,
    private val analyticsService: AnalyticsService,
    private val currentAppVersion: String,
    private val onUpdateDownloaded: () -> Unit,
    private val onImmediateUpdateCancelled: () -> Unit
) : DefaultLifecycleObserver, InstallStateUpdatedListener {

    /**
     * Both launchers are assigned in onCreate, and every update flow uses one of them, so reading
     * either before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var immediateUpdateActivityResultLauncher: ActivityResultLauncher<IntentSenderRequest>
    private lateinit var flexibleUpdateActivityResultLauncher: ActivityResultLauncher<IntentSenderRequest>

    /**
     * LocalDateTime.MIN means no prompt was recorded: MIN plus 24 hours is still before now, so
     * the first flexible prompt is never held back by the reminder gap.
     */
    var askedAboutUpdateLastTime: LocalDateTime = LocalDateTime.MIN
    /**
     * Also the fallback when no minimum is stored; it is replaced once the cached preferences
     * load.
     */
    private var minimumVersion = "0.0.0"
    /**
     * Matched against currentAppVersion by exact string equality, so "1.2" and "1.2.0" count as
     * different versions.
     */
    private var withdrawnVersions = setOf<String>()

    override fun onCreate(owner: LifecycleOwner) {
        appUpdateManager.registerListener(this)
        loadCachedSupportedVersionsValues(owner)

        // Passing owner ties each launcher to the owner's lifecycle. The string keys must be
        // unique within this registry.
        immediateUpdateActivityResultLauncher =
            registry.register(
                "start_immediate_update_key",
                owner,
                ActivityResultContracts.StartIntentSenderForResult(),
                ::onImmediateUpdateActivityResult
            )

        flexibleUpdateActivityResultLauncher =
            registry.register(
                "start_flexible_update_key",
                owner,
                ActivityResultContracts.StartIntentSenderForResult(),
                ::onFlexibleUpdateActivityResult
            )
    }

    /**
     * Rechecks on every resume, which catches a download that finished, or a flow that was
     * interrupted, while the screen was in the background.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // If the update is downloaded but not installed
        appUpdateManager.appUpdateInfo.addOnSuccessListener {
            if (it.installStatus() == InstallStatus.DOWNLOADED) {
                onUpdateDownloaded()
            }

            // If an in-app update is already running, resume the update.
            if (it.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                // A resumed flow always goes through the immediate launcher, so its result is
                // handled by onImmediateUpdateActivityResult, and a cancel there calls
                // onImmediateUpdateCancelled.
                startUpdateFlow(
                    it,
                    AppUpdateType.IMMEDIATE,
                    immediateUpdateActivityResultLauncher,
                    RETRY_UPDATE_REQUEST_CODE
                )
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Unregistering stops install-state callbacks from reaching this handler and its callbacks
        // after the owner is destroyed.
        appUpdateManager.unregisterListener(this)

        super.onDestroy(owner)
    }

    /**
     * Called for every install status change. Only DOWNLOADED is acted on; progress and failures
     * are ignored here.
     */
    override fun onStateUpdate(installState: InstallState) {
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            onUpdateDownloaded()
        }
    }

    //region Supported versions preferences
    private fun loadCachedSupportedVersionsValues(owner: LifecycleOwner) {
        // Runs in the owner's lifecycle scope, so it is cancelled if the owner is destroyed before
        // the read finishes. first() takes one snapshot, and later DataStore changes are not
        // picked up.
        owner.lifecycle.coroutineScope.launch {
            val preferences = dataStore.data.first()
            minimumVersion = preferences[PreferenceKeys.SupportedVersions.minimum] ?: "0.0.0"
            withdrawnVersions = preferences[PreferenceKeys.SupportedVersions.withdrawn] ?: setOf()
            // Stored in the same ISO_LOCAL_DATE_TIME format that updateAskedAboutUpdateLastTime
            // writes. A malformed stored value makes parse throw DateTimeParseException.
            askedAboutUpdateLastTime = preferences[PreferenceKeys.SupportedVersions.askedAboutUpdateLastTime]?.let { lastTime ->
                LocalDateTime.parse(lastTime, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
            } ?: LocalDateTime.MIN
            // Checked only once the cached values above are in, so the check never sees the defaults.
            checkIfAnyUpdatesAvailable()
        }
    }
    //endregion

    fun completeUpdate() {
        // Installs an update that has already been downloaded; call it after onUpdateDownloaded
        // has fired.
        appUpdateManager.completeUpdate()
    }

    //region Check different priority updates
    private fun checkIfAnyUpdatesAvailable() {
        // The Task completes asynchronously. Only UPDATE_AVAILABLE leads anywhere; every other
        // availability, and any failed query, does nothing.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                analyticsService.logEvent(
                    UPDATE_AVAILABLE_EVENT, mapOf(
                        VERSION_CODE_EVENT_PARAM to appUpdateInfo.availableVersionCode(),
                        PRIORITY_EVENT_PARAM to appUpdateInfo.updatePriority()
                    )
                )

                val isVersionWithdrawn = withdrawnVersions.contains(currentAppVersion)
                when {
                    // Example: with withdrawnVersions = {"3.1.0"} and currentAppVersion "3.1.0",
                    // the immediate path is taken whatever the minimum is.
                    isCurrentVersionLowerThanMinimum(currentAppVersion, minimumVersion) || isVersionWithdrawn -> {
                        onHighPriorityUpdateIsAvailable(appUpdateInfo)
                    }
                    else -> {
                        onNormalPriorityUpdateIsAvailable(appUpdateInfo)
                    }
                }
            }
        }
    }

    private fun onNormalPriorityUpdateIsAvailable(appUpdateInfo: AppUpdateInfo) {
        // A missing staleness value becomes -1, which fails the two-day check. Example: staleness
        // 3 with the last prompt 30 hours ago passes; with the last prompt 10 hours ago it is
        // skipped until 24 hours have passed.
        if (
            appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            && (appUpdateInfo.clientVersionStalenessDays() ?: -1) >= DAYS_FOR_FLEXIBLE_UPDATE
            && askedAboutUpdateLastTime.plusHours(HOURS_FOR_REMINDING_ABOUT_UPDATE).isBefore(LocalDateTime.now())
        ) {
            // The time is recorded before the flow starts, so the 24-hour gap applies even if the
            // user dismisses the dialog.
            updateAskedAboutUpdateLastTime(LocalDateTime.now())
            startUpdateFlow(
                appUpdateInfo,
                AppUpdateType.FLEXIBLE,
                flexibleUpdateActivityResultLauncher,
                IN_APP_FLEXIBLE_UPDATES_REQUEST_CODE
            )
        }
    }

    private fun onHighPriorityUpdateIsAvailable(appUpdateInfo: AppUpdateInfo) {
        if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            startUpdateFlow(
                appUpdateInfo,
                AppUpdateType.IMMEDIATE,
                immediateUpdateActivityResultLauncher,
                IN_APP_IMMEDIATE_UPDATES_REQUEST_CODE
            )
        } else {
            // There is no flexible fallback here: the user is not prompted, and only a Sentry
            // message carrying the available version code is sent.
            Sentry.captureMessage("In-app immediate update is not allowed") {
                it.addBreadcrumb(Breadcrumb("versionCode=${appUpdateInfo.availableVersionCode()}"))
            }
        }
    }

    private fun startUpdateFlow(
        appUpdateInfo: AppUpdateInfo, appUpdateType: Int,
        activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>, requestCode: Int
    ) {
        analyticsService.logEvent(UPDATE_SCREEN_SHOWN_EVENT, mapOf(APP_UPDATE_TYPE_EVENT_PARAM to appUpdateType))

        // Play Core calls this starter with the update intent. The request code and options are
        // discarded, and the intent, fill-in intent and flags are wrapped into an
        // IntentSenderRequest. The result therefore comes back through the registered launcher's
        // callback, not through an onActivityResult request code. Note that setFlags takes values
        // before mask.
        val intentSenderForResultStarter =
            IntentSenderForResultStarter { intent, _, fillInIntent, flagsMask, flagsValues, _, _ ->
                activityResultLauncher.launch(
                    IntentSenderRequest.Builder(intent).setFillInIntent(fillInIntent).setFlags(flagsValues, flagsMask)
                        .build()
                )
            }

        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            intentSenderForResultStarter,
            AppUpdateOptions.newBuilder(appUpdateType).build(),
            requestCode
        )
    }

    private fun updateAskedAboutUpdateLastTime(newValue: LocalDateTime) {
        askedAboutUpdateLastTime = newValue
        // The call returns only after DataStore has persisted the new time, and it blocks the
        // calling thread while the write runs.
        runBlocking {
            dataStore.edit { preferences ->
                preferences[PreferenceKeys.SupportedVersions.askedAboutUpdateLastTime] =
                    askedAboutUpdateLastTime.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
            }
        }
    }
    //endregion

    //region Handle in-app update flow replies
    private fun onImmediateUpdateActivityResult(result: ActivityResult) {
        // RESULT_OK and RESULT_CANCELED are logged to analytics, and a cancel also notifies the
        // caller. Any other code is reported as a minor failure.
        when (result.resultCode) {
            Activity.RESULT_OK -> analyticsService.logEvent(SUCCESSFULLY_UPDATED_EVENT)
            Activity.RESULT_CANCELED -> {
                analyticsService.logEvent(UPDATE_CANCELLED_EVENT)
                onImmediateUpdateCancelled()
            }
            else -> {
                logger.reportMinor("In-app immediate update flow failed! Result code: " + result.resultCode)
            }
        }
    }

    private fun onFlexibleUpdateActivityResult(result: ActivityResult) {
        // Unlike the immediate flow, a user cancel here falls into the failure branch, and no
        // cancel callback is made.
        when (result.resultCode) {
            Activity.RESULT_OK -> analyticsService.logEvent(SUCCESSFULLY_UPDATED_EVENT)
            else -> {
                logger.reportMinor("In-app flexible update flow failed! Result code: " + result.resultCode)
            }
        }
    }
    //endregion

    companion object {
        private const val UPDATE_AVAILABLE_EVENT = "app_update_available"
        private const val UPDATE_CANCELLED_EVENT = "app_immediate_update_cancelled"
        private const val SUCCESSFULLY_UPDATED_EVENT = "app_successfully_updated"
        private const val UPDATE_SCREEN_SHOWN_EVENT = "in_app_update_shown"

        private const val VERSION_CODE_EVENT_PARAM = "version_code"
        private const val PRIORITY_EVENT_PARAM = "priority"
        private const val APP_UPDATE_TYPE_EVENT_PARAM = "app_update_type"

        /**
         * These codes reach startUpdateFlowForResult, but the starter lambda ignores them, so
         * results are routed by launcher, not by code.
         */
        private const val IN_APP_FLEXIBLE_UPDATES_REQUEST_CODE = 123
        private const val IN_APP_IMMEDIATE_UPDATES_REQUEST_CODE = 456
        private const val RETRY_UPDATE_REQUEST_CODE = 789
        /**
         * Minimum clientVersionStalenessDays value before a flexible update is offered.
         */
        private const val DAYS_FOR_FLEXIBLE_UPDATE = 2
        /**
         * Minimum gap in hours between two flexible update prompts.
         */
        private const val HOURS_FOR_REMINDING_ABOUT_UPDATE = 24L
    }
}
