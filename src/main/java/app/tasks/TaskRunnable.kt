/*
 * Packs many small deferred actions into one Runnable: the type value picks a branch, and that
 * branch casts the untyped target, argument and extra fields to the types it needs and performs a
 * single step. The secondary constructors fix the type and the field order for two of the cases.
 * Nothing is shared between instances; each run works only on the objects given at construction,
 * which may be posted to an executor and run later on another thread.
 */
package app.tasks

import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCaptureSession
import android.os.Bundle
import android.util.ArrayMap
import android.util.Pair
import android.view.Surface
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.impl.K_2
import androidx.camera.core.impl.P_2
import androidx.camera.core.impl.Timebase
import androidx.camera.core.impl.X_2
import androidx.camera.core.impl.Y_2
import androidx.camera.video.internal.encoder.EncodeException
import androidx.fragment.app.r0_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.impl.utils.futures.SettableFuture
import app.analytics.AnalyticsLogger
import app.analytics.AnalyticsLoggerImpl
import app.callbacks.SyncCallback
import app.cameraimpl.CaptureController
import app.collector.EventCollector
import app.completion.CompletionSource
import app.emoji.FontLoader
import app.emoji.FontMetadataLoader
import app.emoji.LoaderCallback
import app.emoji.MetadataLoader
import app.encoder.BufferStateObservable
import app.encoder.EncoderController
import app.events.EventTarget
import app.graphics.SyncGroups
import app.http.HttpCall
import app.http.HttpCallback
import app.http.HttpResponse
import app.listeners.ForwardingListener
import app.mediacore.TimelineData
import app.mediautil.Diagnostics
import app.observers.ObserverRegistry
import app.observers.StateHolder
import app.personalization.PersonalizationHandler
import app.pipeline.ImageRequest
import app.playback.MediaSourceTracker
import app.playback.PlayerImpl
import app.playback.PlayerListenerHost
import app.processing.NodeInput
import app.processing.ProcessingNode
import app.providers.ValueProvider
import app.queue.PeriodQueueTracker
import app.records.RecordingCallback
import app.runnables.DispatchRunnable
import app.scheduling.ExecutionListener
import app.scheduling.WorkProcessor
import app.scheduling.WorkerTask
import app.session.SessionCallbackAdapter
import app.session.SessionCallbacks
import app.source.LoadData
import app.source.PeriodId
import app.source.SourceEventListener
import app.surface.CaptureBundle
import app.surface.SurfaceHandle
import app.surfaces.SurfaceUpdateListener
import app.textfield.FontLoadCallback
import app.textfield.FontProviderLookup
import app.tracks.TrackListBuilder
import app.transitions.SurfaceSyncHolder
import app.util.Checks
import app.util.Threads
import app.util.WorkSpecs
import com.google.android.gms.internal.measurement.D1_2
import com.google.common.collect.ImmutableList
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import io.intercom.android.sdk.overlay.OverlayPresenter
import io.sentry.B0_2
import io.sentry.SentryLevel
import io.sentry.android.replay.util.PersistableLinkedList
import io.sentry.l1_2
import io.sentry.v1_2
import io.sentry.x1_2
import io.sentry.z0_2
import java.io.BufferedWriter
import java.io.IOException
import java.io.StringWriter
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

/**
 * Task with a run method; [type] selects which task runs.
 */
class TaskRunnable(
    /** Task object target */
    @JvmField val target: Any?,
    /** Task object argument */
    @JvmField val argument: Any?,
    /** Task object extra */
    @JvmField val extra: Any?,
    /** Task discriminator */
    @JvmField val type: Int
) : Runnable {

    /**
     * Builds a type 8 task: the message goes in argument and the cause in extra, matching how
     * branch 8 reads them.
     */
    constructor(encoder: EncoderController?, errorType: Int, message: String?, cause: Throwable?) :
            this(encoder, message, cause, 8)

    /**
     * Builds a type 20 task. The options go in extra and the task name in argument, the reverse of
     * the parameter order, because branch 20 reads them that way.
     */
    constructor(task: Runnable?, options: l1_2?, taskName: String?) :
            this(task, taskName, options, 20)

    @Suppress("UNCHECKED_CAST")
    override fun run() {

        // Every branch trusts that the fields hold the types it casts to, and a mismatch throws
        // ClassCastException here at run time. Any type outside 0 to 27 falls through to the else
        // branch.
        when (type) {

            // Type 0 logs a personalization assignment once for each distinct choice per
            // namespace, as two analytics events.
            0 -> {
                val handler = target as PersonalizationHandler
                val namespace = argument as String?
                val fbDatabaseMetadata = extra as FetchedConfig?

                val state = handler.state
                // Without an analytics logger nothing is recorded, and the metadata is never read.
                val config = (state.e as ValueProvider).get() as AnalyticsLogger?
                if (config != null) {
                    val fetchedExperiments: JSONObject =
                        fbDatabaseMetadata!!.metadata
                    val personalizationMetadata: JSONObject =
                        fbDatabaseMetadata.configs
                    if (fetchedExperiments.length() < 1) {
                        // Nothing to record or track.
                        return
                    }
                    if (personalizationMetadata.length() < 1) {
                        // Nothing to record or track.
                        return
                    }
                    // Check if the metadata for the assignment matches
                    // what is in memory.
                    val rolloutMetadata: JSONObject? =
                        fetchedExperiments.optJSONObject(namespace)

                    // A namespace missing from the fetched metadata gives null, so nothing is
                    // logged.
                    rolloutMetadata?.let {
                        // The object may be empty.
                        val experimentID: String = rolloutMetadata.optString("choiceId")

                        // An empty or missing choiceId skips logging entirely.
                        if (!experimentID.isEmpty()) {
                            val assignments = state.f as MutableMap<Any?, Any?>
                            // Checking and updating the map under its own lock keeps concurrent
                            // tasks from logging the same choice twice. For example, if namespace
                            // "n" already maps to "A", a new "A" returns here, while a "B"
                            // replaces it and is logged.
                            synchronized(assignments) {
                                val previousExperimentId = (state.f as Map<*, *>)[namespace]
                                if (experimentID == previousExperimentId) {
                                    // We have this metadata in memory already.
                                    return
                                }
                                (state.f as MutableMap<Any?, Any?>).put(namespace, experimentID)
                            }
                            // Bundle logged as the personalization assignment event.
                            val personalizationAssignmentBundle =
                                Bundle()
                            personalizationAssignmentBundle.putString(
                                "arm_key",
                                namespace
                            )
                            // The arm value comes from the configs object under the same namespace
                            // key, not from the rollout metadata.
                            personalizationAssignmentBundle.putString(
                                "arm_value",
                                personalizationMetadata.optString(
                                    namespace
                                )
                            )
                            personalizationAssignmentBundle.putString(
                                "personalization_id",
                                rolloutMetadata.optString(
                                    "personalizationId"
                                )
                            )
                            // When armIndex is absent, -1 is stored.
                            personalizationAssignmentBundle.putInt(
                                "arm_index",
                                rolloutMetadata.optInt(
                                    "armIndex",
                                    -1
                                )
                            )
                            personalizationAssignmentBundle.putString(
                                "group",
                                rolloutMetadata.optString("group")
                            )
                            val logger = config as AnalyticsLoggerImpl
                            logger.logEvent(
                                "fp",
                                "personalization_assignment",
                                personalizationAssignmentBundle
                            )

                            // Log the chosen id as a separate event.
                            val activeStateBundle = Bundle()
                            activeStateBundle.putString(
                                "_fpid",
                                experimentID
                            )
                            logger.logEvent("fp", "_fpc", activeStateBundle)
                        }
                    }
                }
            }

            // Type 1 reads the enabled flag only when the task runs, so it runs whichever runnable
            // matches the node's state at that moment.
            1 -> if ((target as ProcessingNode).enabled) { (argument as Runnable).run() } else { (extra as Runnable).run() }

            // Type 2 calls b(null) on the extra object after a successful process and passes a
            // RuntimeException to d. Other throwables escape run.
            2 -> {
                val query =
                    argument as CaptureBundle?
                val abstractRunnable =
                    extra as androidx.concurrent.futures.b_2
                val node =
                    target as ProcessingNode
                try {
                    node.processor.process(query)
                    abstractRunnable.b(null)
                } catch (error: RuntimeException) {
                    abstractRunnable.d(error)
                }
            }

            // Type 3 forwards the input and the map entry to the registry unchanged.
            3 -> {
                val activity = target as ObserverRegistry
                val prefs = argument as NodeInput?
                val runnable = extra as Map.Entry<*, *>?
                activity.notifyEntry(prefs, runnable)
            }

            // Type 4 swaps the recorder's surface handle.
            4 -> {
                val recorder = target as androidx.camera.video.h_2
                val current = recorder.v
                // The old handle is released only if it is set and not yet done. The new request
                // and timebase are stored before f is called with them.
                if (current != null && !current.isDone()) {
                    recorder.v.release()
                }
                val request = argument as SurfaceHandle?
                val timebase = extra as Timebase?
                recorder.v = request
                recorder.w = timebase
                recorder.f(request, timebase)
            }

            // Type 5 must run on the main thread. It sets the flag before removing the listener
            // from both collections.
            5 -> {
                Checks.checkState("Surface update cancellation should only occur on main thread.", Threads.isMainThread())
                (target as AtomicBoolean).set(true)
                val listener = extra as SurfaceUpdateListener?
                val configBuilder: X_2 = argument as Y_2
                // The listener is removed from two separate collections, so both removals are
                // needed to fully detach it.
                configBuilder.b.e.remove(listener)
                configBuilder.f.remove(listener)
            }

            // Type 6 reads the state by enum name. In CONFIGURED it stores the executor and
            // callback, in STARTED or RELEASED it throws, and any other state leaves things
            // unchanged.
            6 -> {
                val existingSurface = target as androidx.camera.video.internal.audio.e_2
                when ((existingSurface.g as Enum<*>).name) {
                    "CONFIGURED" -> {
                        existingSurface.j = argument as androidx.camera.core.impl.utils.executor.b_2?
                        existingSurface.k = extra as RecordingCallback?
                    }
                    "STARTED", "RELEASED" -> throw AssertionError("The audio recording callback must be registered before the audio source is started.")
                }
            }

            // Type 7 starts loading the emoji font metadata on the given executor.
            7 -> {
                val loader = target as FontLoader
                val callback = argument as FontLoadCallback
                val executor = extra as ThreadPoolExecutor
                try {
                    // A missing provider throws inside the try, so it reaches the same failure
                    // path as any load error.
                    val providerInfo = FontProviderLookup.find(loader.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val metadataLoader = providerInfo.loader as FontMetadataLoader
                    // The executor is handed to the metadata loader under its lock before load is
                    // called.
                    synchronized(metadataLoader.lock) {
                        metadataLoader.executor = executor
                    }
                    (providerInfo.loader as MetadataLoader).load(LoaderCallback(callback, executor))
                } catch (e: Throwable) {
                    // On any failure the callback is told and the executor is shut down, so its
                    // threads do not linger.
                    callback.onFailed(e)
                    executor.shutdown()
                }
            }

            // Type 8 wraps the message and cause in an EncodeException and reports it to the
            // encoder controller.
            8 -> {
                val exception = EncodeException(argument as String?, extra as Throwable?)
                (target as EncoderController).onEncodeError(exception)
            }

            // Type 9 registers a listener and immediately sends it the current state.
            9 -> {
                val state = target as BufferStateObservable
                val callbacks = state.callbacks as MutableMap<Any?, Any?>
                val listener = argument as P_2
                val executor = extra as Executor
                // put replaces the executor if the listener was already registered.
                callbacks.put(listener, executor)
                val current = state.state
                // The current state is delivered on the listener's own executor, using
                // DispatchRunnable type 7.
                executor.execute(DispatchRunnable(listener, current, 7))
            }

            // Type 10 completes a worker run and tells every execution listener whether to
            // reschedule.
            10 -> {
                val node = target as WorkProcessor
                val pendingResult = argument as SettableFuture<*>
                val task = extra as WorkerTask
                var shouldReschedule = true
                try {
                    // get blocks until the future finishes. If it is interrupted or fails,
                    // shouldReschedule stays true.
                    shouldReschedule = pendingResult.get() as Boolean
                } catch (e: InterruptedException) {
                    // Keep the default and reschedule.
                } catch (e: ExecutionException) {
                    // Keep the default and reschedule.
                }

                // Removal, logging and notification all happen under the processor lock.
                synchronized(node.lock) {
                    val generation = WorkSpecs.toGenerationalId(task.spec)
                    val schedulerName = generation.id
                    // The worker is removed only if the one registered under this id is this very
                    // task, so a newer worker for the same id stays in place.
                    if (node.workerFor(schedulerName) === task) {
                        node.removeWorker(schedulerName)
                    }
                    androidx.work.n_2.d()
                        .a(
                            WorkProcessor.TAG, WorkProcessor::class.java.simpleName + " " +
                                    schedulerName + " executed; reschedule = " + shouldReschedule
                        )
                    (node.listeners as ArrayList<ExecutionListener>)
                        .forEach { scheduler -> scheduler.onExecuted(generation, shouldReschedule) }
                }
            }

            // Type 11 wraps the request and the extra object in a DispatchRunnable of type 20 and
            // runs it on the given executor.
            11 -> {
                val summary = DispatchRunnable(argument as ImageRequest?, extra as androidx.concurrent.futures.b_2?, 20)
                (target as androidx.camera.core.impl.utils.executor.b_2).execute(summary)
            }

            // Type 12 calls i with the previous value only when one exists, then calls f with the
            // new value.
            12 -> {
                val liveData: LiveData<Any?> = (target as StateHolder).liveData as MutableLiveData<Any?>
                val previous = argument as K_2?
                if (previous != null) {
                    liveData.i(previous)
                }
                liveData.f(extra as K_2?)
            }

            // Type 13 ends the view transition on the container before handing the animation info
            // back through its c.a chain.
            13 -> {
                val container = target as ViewGroup
                val animationInfo = extra as androidx.fragment.app.e_2
                container.endViewTransition(argument as View?)
                animationInfo.c.a.c(animationInfo)
            }

            14 -> {
                val transitionImpl = extra as androidx.fragment.app.m_2
                val first = (target as androidx.fragment.app.C0_2).c
                val second = (argument as androidx.fragment.app.C0_2).c
                val names = transitionImpl.n
                r0_2.a(first, second, transitionImpl.o, names)
            }

            // Type 15 checks cancellation when it runs. A call cancelled after its response
            // arrived reports IOException("Canceled") instead of the response.
            15 -> {
                val call = (target as D1_2).f as HttpCall
                val canceled = call.delegate.isCanceled()
                val callback = argument as HttpCallback
                if (canceled) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, extra as HttpResponse?)
                }
            }

            // Type 16 passes the stored call and the error straight to the callback's onFailure.
            16 -> {
                val call = (target as D1_2).f as HttpCall?
                val error = extra as Throwable?
                (argument as HttpCallback).onFailure(call, error)
            }

            // Type 17 handles the intent and then completes the result source.
            17 -> {
                val intent = argument as Intent?
                val resultFuture = extra as CompletionSource
                val service = target as com.google.firebase.messaging.f_2
                // The finally block sets the result even if handleIntent throws, so anyone waiting
                // is released; the exception still propagates.
                try {
                    service.handleIntent(intent)
                } finally {
                    resultFuture.setResult(null)
                }
            }

            // Type 18 passes the module config, the function and the context to
            // SFMCSdk.Companion.a.
            18 -> {
                val context = extra as Context
                SFMCSdk.Companion.a(target as SFMCSdkModuleConfig, argument as Function1<Any?, Unit>, context)
            }

            // Type 19 passes the presenter, the view group and the index to OverlayPresenter.e.
            19 -> {
                val index = extra as Int?
                OverlayPresenter.e(target as OverlayPresenter, argument as ViewGroup, index)
            }

            // Type 20 runs the wrapped task and contains its failures.
            20 -> {
                val task = target as Runnable
                val options = extra as l1_2
                val taskName = argument as String
                // Any Throwable is caught and logged at ERROR level with the task name and is not
                // rethrown, so the calling thread carries on.
                try {
                    task.run()
                } catch (e: Throwable) {
                    options.getLogger().g(SentryLevel.ERROR, "Failed to execute task $taskName", e)
                }
            }

            // Type 21 serializes the item into a string in memory, then stores it in the cache
            // under the list's d value.
            21 -> {
                val file = target as PersistableLinkedList
                val item = argument as z0_2?
                val cache = extra as io.sentry.android.replay.f_2
                val buffer = StringWriter()
                file.e.getSerializer().y(item, BufferedWriter(buffer))
                cache.g(file.d, buffer.toString())
            }

            // Type 22 writes the trace context to "trace.json".
            22 -> {
                val scopeCache = target as io.sentry.cache.f_2
                val traceContext = argument as v1_2?
                if (traceContext == null) {
                    // With no trace context, one is built from the propagation values with
                    // "default" and marked "auto" before being written.
                    val propagation = (extra as B0_2).r
                    val defaultContext = v1_2(
                        propagation.e as io.sentry.protocol.r_2?,
                        propagation.f as x1_2?,
                        "default",
                        null,
                        null
                    )
                    defaultContext.l = "auto"
                    scopeCache.l(defaultContext, "trace.json")
                } else {
                    scopeCache.l(traceContext, "trace.json")
                }
            }

            // Type 23 synchronizes the view's root surface control through a new sync group.
            23 -> {
                val holder = target as SurfaceSyncHolder
                val rootSurfaceControl = (argument as SurfaceView).rootSurfaceControl
                // If the view has no root surface control, nothing happens, and the extra runnable
                // is not run.
                if (rootSurfaceControl != null) {
                    val syncGroup = SyncGroups.create()
                    // The group is stored in the holder before the surface is added, and the extra
                    // runnable runs only after that add has passed its state check.
                    holder.syncGroup = syncGroup
                    Diagnostics.checkState(syncGroup.add(rootSurfaceControl, SyncCallback(1)))
                    (extra as Runnable).run()
                    com.ixsafen.android.sdk.capture.antifraud.a_2.x(
                        rootSurfaceControl,
                        com.google.firebase.messaging.n_2.f()
                    )
                }
            }

            // Type 24 rebuilds the tracked period queue from a track list, then refreshes it
            // against the player's current timeline.
            24 -> {
                val pool = target as PlayerListenerHost
                val currentUnknownSelectionTracks = (argument as TrackListBuilder).build()
                val collector = pool.collector
                val builder = collector.player
                val layerState = collector.periodTracker
                layerState.queue = ImmutableList.m(currentUnknownSelectionTracks)
                // Playing and reading periods change only when the list is non-empty. For example,
                // the list [p1, p2] with extra p2 sets playing to p1 and reading to p2. An empty
                // list keeps the previous values.
                if (!currentUnknownSelectionTracks.isEmpty()) {
                    layerState.playingPeriod = currentUnknownSelectionTracks[0] as PeriodId?
                    val readingPeriod = extra as PeriodId
                    layerState.readingPeriod = readingPeriod
                }
                // The current period is resolved only when none is set, using the new queue, the
                // playing period and the stored timeline.
                if (layerState.currentPeriod as PeriodId? == null) {
                    layerState.currentPeriod = PeriodQueueTracker.resolveCurrent(
                        builder,
                        layerState.queue as ImmutableList<*>?,
                        layerState.playingPeriod as PeriodId?,
                        layerState.timeline as TimelineData?
                    )
                }
                layerState.update((builder as PlayerImpl).currentTimeline())
            }

            // Type 25 takes the window index from the pair's first element and the period id from
            // its second, and forwards them with the load data.
            25 -> {
                val listener = ((target as ForwardingListener).owner as MediaSourceTracker).collector as EventCollector
                val segmentedLists = argument as Pair<*, *>
                listener.onEvent(segmentedLists.first as Int?, segmentedLists.second as PeriodId?, extra as LoadData?)
            }

            // Type 26 adds the callback to the set and maps it to its executor, keeping the two
            // collections in step.
            26 -> {
                val registry = (target as CaptureController).callbackRegistry
                val callbacks = registry.b as HashSet<Any?>
                val itemRunnable = extra as androidx.camera.core.impl.m_2?
                callbacks.add(itemRunnable)
                (registry.c as ArrayMap<Any?, Any?>).put(itemRunnable, argument as Executor?)
            }

            // Type 27 forwards the session and the prepared surface to the adapter's callback.
            27 -> {
                val adapter = target as SessionCallbackAdapter
                val session = argument as CameraCaptureSession?
                val surface = extra as Surface?
                SessionCallbacks.onSurfacePrepared(adapter.callback, session, surface)
            }

            else -> {
                // The fallback reports a load event for the target's window index and period id to
                // the listener in argument.
                val renderer = target as EventTarget
                val windowIndex = renderer.windowIndex
                val loadData = extra as LoadData?
                (argument as SourceEventListener).onLoadEvent(windowIndex, renderer.periodId, loadData)
            }
        }

    }
}
