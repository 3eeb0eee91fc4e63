/*
 * Runs one deferred step per instance. run casts target and argument to the types that kind
 * selects and acts on them, so a mismatched pair fails with ClassCastException. The steps cover
 * surface processor setup, video player updates, recorder and audio source state, splash and pager
 * UI, and a provide-once value holder. Image capture results flow through a chain: kind 6
 * processes a request and posts kind 7, 8 or 9 on the HttpExecutor executor. Those check for the
 * main thread, mark the request complete and hand delivery to the callback's own executor, as an
 * ImageDeliveryTask or as kind 11 or 12.
 */
package app.task.util

import analytics.PeriodId
import android.app.Activity
import android.graphics.SurfaceTexture
import android.os.Build
import android.view.Surface
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.impl.H_2
import androidx.camera.core.impl.X_2
import androidx.camera.core.impl.Y_2
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoOutput
import androidx.camera.video.VideoRecordEvent
import androidx.camera.video.internal.audio.AudioSource
import androidx.camera.video.internal.audio.AudioSourceAccessException
import androidx.core.util.Consumer
import androidx.viewpager2.widget.ViewPager2
import audioinput.AudioInputState
import callbacks.AudioSourceCallback
import capture.CaptureCallbackHolder
import capture.CaptureCallbackWrapper
import capture.CaptureRequestQueue
import capture.CaptureResultCallback
import capture.ImageProcessingNode
import capture.OutputCloseAction
import capture.ProcessingRequest
import capture.RequestWithCallback
import com.google.android.gms.internal.measurement.D1_2
import components.DeferredProvider
import executors.HttpExecutor
import inject.ValueProvider
import media.VideoSizeInfo
import observers.StateObserver
import pager.PagerTabsState
import platform.PlatformInfo
import player.DecoderCounterSnapshot
import player.PlayerComponentListener
import player.VideoSizeEvent
import processing.GlRenderer
import processing.PendingCapture
import processing.SurfaceEdge
import processing.SurfaceOutputEntry
import processing.SurfaceProcessor
import processing.SurfaceReleaseListener
import recording.EncoderReleaseTask
import recording.RecordingSession
import recording.StreamObserver
import sorting.TabComparator
import splash.SplashViewProvider
import support.Checks
import support.LogUtil
import support.Threads
import video.VideoSurfaceHolder
import works.temper.temperAndroid.host.HostActivity
import java.util.Objects
import java.util.concurrent.atomic.AtomicReference

// Runs one of several deferred actions, selected by [kind], on the given target and argument.
class TaskDispatcher(val target: Any?, val argument: Any?, val kind: kotlin.Int) : java.lang.Runnable {
  /**
   * Any kind not listed falls to the else branch, which treats the pair as a DeferredProvider and
   * a ValueProvider.
   */
  public override fun run() {
      when (kind) {
          17 -> {
              // The renderer must be initialized and on its GL thread before a SurfaceTexture is
              // made on its texture id. The buffer size comes from the request's resolution before
              // the Surface wraps the texture, and the frame listener is attached only after the
              // surface has been handed to the request.
              val processor = target as SurfaceProcessor
              processor.surfaceRequestCount++
              val renderer = processor.renderer
              renderer.checkInitialized(true)
              renderer.checkGlThread()
              val surfaceTexture = SurfaceTexture(renderer.textureId)
              val request = argument as JobDetails
              val size = request.resolution
              surfaceTexture.setDefaultBufferSize(size.width, size.height)
              val surface = android.view.Surface(surfaceTexture)
              val releaseListener = SurfaceReleaseListener(processor, surfaceTexture, surface)
              request.provideSurface(surface, processor.executor, releaseListener)
              surfaceTexture.setOnFrameAvailableListener(processor, processor.handler)
          }
          15 -> {
              val processor = target as SurfaceProcessor
              val surfaceInput = argument as SurfaceOutputEntry
              val closeExecutor = processor.executor
              val onTerminate = OutputCloseAction(processor, surfaceInput, 2)
              // Executor and listener are stored and the closed flag is read under one lock, so an
              // entry closed before this registration still gets requestClose right after.
              val isInputClosed = synchronized(surfaceInput.lock) {
                surfaceInput.closeExecutor = closeExecutor
                surfaceInput.closeListener = onTerminate
                return@synchronized surfaceInput.isClosed
              }
              if (isInputClosed) {
                surfaceInput.requestClose()
              }
              val surface = surfaceInput.surface
              val renderer = processor.renderer
              renderer.checkInitialized(true)
              renderer.checkGlThread()
              val outputSurfaces = renderer.outputSurfaces
              // An existing entry for this surface is kept; only a new surface gets the
              // NO_OUTPUT_SURFACE placeholder.
              if (!outputSurfaces.containsKey(surface)) {
                outputSurfaces.put(surface, GlRenderer.NO_OUTPUT_SURFACE)
              }
              processor.outputs.put(surfaceInput, surface)
          }
          0 -> {
              val observer = target as StateObserver
              (argument as H_2).d(observer)
          }
          4 -> {
              val playerHolder = target as D1_2
              val sdkVersion = PlatformInfo.sdkVersion
              val player = (playerHolder.f as PlayerComponentListener).player
              // The size is stored on the player before event 25 carrying it is sent to the
              // listeners.
              val videoSize = (argument as VideoSizeInfo).also {
                player.videoSize = it
              }
              val runnable = VideoSizeEvent(videoSize)
              player.listeners.sendEvent(25, runnable)
          }
          16 -> {
              val processor = target as SurfaceProcessor
              val nextAction = argument as PendingCapture
              // Only queues the capture; nothing here runs it.
              processor.pendingCaptures.add(nextAction)
          }
          13 -> {
              val surfaceHolder = target as VideoSurfaceHolder
              val oldTexture = surfaceHolder.texture
              val oldSurface = surfaceHolder.outputSurface
              val newTexture = argument as SurfaceTexture
              val surface = android.view.Surface(newTexture)
              // The new texture and surface are installed and given to every listener's player
              // before the old pair is released. On the first call both old values are null and
              // nothing is released.
              surfaceHolder.apply {
                texture = newTexture
                outputSurface = surface
              }
              for (componentListener in surfaceHolder.listeners) {
                val player = componentListener.player
                player.setVideoSurface(surface)
              }
              oldTexture?.release()
              oldSurface?.release()
          }
          11 -> {
              val callback = target as CaptureResultCallback
              val userCallback = (callback as CaptureCallbackWrapper).userCallback
              // A missing user callback throws instead of dropping the error.
              if (userCallback == null) {
                throw IllegalStateException("One and only one callback is allowed.")
              }
              userCallback.onError(argument as ImageCaptureException)
          }
          18 -> {
              val bufferProvider = target as SurfaceOutputEntry
              val observer = argument as AtomicReference<*>
              // The consumer is read from the reference when this runs, not when it was queued, so
              // whichever consumer is current at that moment receives the event.
              val consumer = observer.get() as Consumer<SurfaceOutputEvent>
              consumer.accept(SurfaceOutputEvent(bufferProvider))
          }
          24 -> {
              val streamObserver = target as StreamObserver
              val streamInfo: X_2 = argument as Y_2
              streamInfo.b.e.remove(streamObserver)
              streamInfo.f.remove(streamObserver)
          }
          3 -> {
              val splashScreenViewProvider = target as SplashViewProvider
              val finalListener = argument as SplashFinalListener
              (splashScreenViewProvider.impl as androidx.core.splashscreen.a_2).b().bringToFront()
              val splashState = HostActivity.splashState
              (splashScreenViewProvider.impl as androidx.core.splashscreen.a_2).b().visibility = View.GONE
              val activity: Activity = finalListener.activity as HostActivity
              if (Build.VERSION.SDK_INT >= 31) {
                activity.splashScreen.clearOnExitAnimationListener()
              }
          }
          5 -> {
              val playerHolder = target as D1_2
              val event = argument as DecoderCounterSnapshot
              // synchronizes with the writers of the counters before they are read
              synchronized(event) {}
              val componentListener = playerHolder.f as PlayerComponentListener
              val sdkVersion = PlatformInfo.sdkVersion
              val analyticsCollector = componentListener.player.analyticsCollector
              // The event time is built from the period currently being played, and the event is
              // sent with id 1020.
              val eventTime = analyticsCollector.createEventTime(analyticsCollector.periodQueue.playingPeriodId as PeriodId)
              analyticsCollector.sendEvent(eventTime, 1020, com.ixsafen.android.sdk.capture.ui.camera.view.h_2(eventTime, event, 28))
          }
          25 -> {
              val handler = (target as androidx.camera.video.k_2).h
              val surface = argument as Surface
              handler.surfaceTarget.updateSurface(surface)
          }
          6 -> {
              val captureProcessor = target as ImageProcessingNode
              val captureRequest = argument as ProcessingRequest
              val action = captureRequest.callbackHolder
              // Without outputFileOptions the request is processed in memory and posted as kind 7;
              // otherwise it is written to disk and posted as kind 8. An ImageCaptureException
              // goes on unchanged as kind 9. OutOfMemoryError and other RuntimeExceptions are
              // first wrapped into one with their own message, while any other Throwable leaves
              // run uncaught.
              try {
                if (action.outputFileOptions == null) {
                  val image = captureProcessor.processInMemory(captureRequest)
                  HttpExecutor.executor().execute(TaskDispatcher(action, image, 7))
                } else {
                  val results: ImageCapture.OutputFileResults = captureProcessor.processOnDisk(captureRequest)
                  HttpExecutor.executor().execute(TaskDispatcher(action, results, 8))
                }
              } catch (exception: ImageCaptureException) {
                HttpExecutor.executor().execute(TaskDispatcher(action, exception, 9))
              } catch (exception: OutOfMemoryError) {
                HttpExecutor.executor().execute(TaskDispatcher(action, ImageCaptureException("Processing failed due to low memory.", exception), 9))
              } catch (exception: java.lang.RuntimeException) {
                HttpExecutor.executor().execute(TaskDispatcher(action, ImageCaptureException("Processing failed.", exception), 9))
              }
          }
          12 -> {
              val userCallback = (target as CaptureCallbackWrapper).userCallback
              // Both null checks throw before onImageSaved, so the callback never receives a null
              // result.
              Objects.requireNonNull(userCallback)
              val outputFileResults = argument as ImageCapture.OutputFileResults
              Objects.requireNonNull(outputFileResults)
              userCallback.onImageSaved(outputFileResults)
          }
          26 -> {
              val callbackHolder = target as AudioSourceCallback
              val cause = argument as Throwable
              LogUtil.error("Recorder", "Error occurred after audio source started.", cause)
              // Every error is logged, but only an AudioSourceAccessException reaches the error
              // listener.
              if (cause is AudioSourceAccessException) {
                (callbackHolder.errorListener as androidx.camera.video.c_2).accept(cause)
              }
          }
          22 -> {
              (target as RecordingSession).let {
                val videoRecordEvent = argument as VideoRecordEvent
                it.eventListener.accept(videoRecordEvent)
              }
          }
          19 -> {
              (target as Recorder).q(argument as RecordingSession)
          }
          28 -> {
              val error2 = (target as AudioSource).t
              val error = argument as AudioSourceCallback
              val error3 = error.delegate as Recorder
              error3.b0 = error2
          }
          21 -> {
              val executor = (target as Recorder).c
              val newState = argument as androidx.camera.video.internal.encoder.g_2
              executor.execute(EncoderReleaseTask(newState, 0))
          }
          20 -> {
              val srcState = target as Recorder
              val prevState = srcState.W_3
              val sourceState = argument as VideoOutput.SourceState
              // The new state is always stored. Only when it differs by identity from the previous
              // one do the INACTIVE and ACTIVE_NON_STREAMING branches run; a repeat is just
              // logged.
              srcState.W_3 = sourceState
              if (prevState !== sourceState) {
                  LogUtil.debug("Recorder", "Video source has transitioned to state: $sourceState")
                  if (sourceState == VideoOutput.SourceState.INACTIVE) {
                    if (srcState.y == null) {
                      srcState.s(false)
                    } else {
                      srcState.Y = true
                      val activeRecording = srcState.n
                      if (activeRecording != null) {
                        srcState.p(activeRecording, 4, null)
                      }
                    }
                  } else if (sourceState == VideoOutput.SourceState.ACTIVE_NON_STREAMING) {
                    val future = srcState.X
                    // cancel(false) returns false for a future that already finished or was
                    // cancelled, so C is passed to Recorder.o only when this call actually
                    // cancelled X.
                    if (future != null && future.cancel(false)) {
                      val encoder = srcState.C
                      if (encoder != null) {
                        Recorder.o(encoder)
                      }
                    }
                  }
              } else {
                  LogUtil.debug("Recorder", "Video source transitions to the same state: $sourceState")
              }
          }
          10 -> {
              (target as CaptureRequestQueue).incompleteRequests.remove(argument as RequestWithCallback)
          }
          1 -> {
              val observer = target as ObserverAdapter
              (argument as H_2).d(observer)
          }
          7 -> {
              val request = (target as CaptureCallbackHolder).request
              Threads.checkMainThread()
              // Kinds 7, 8 and 9 share one pattern. Each runs on the main thread only and silently
              // drops the result for an aborted request. checkState throws unless the capture
              // future is done, and only then come markComplete and delivery on the callback's own
              // executor.
              if (!request.isAborted) {
                Checks.checkState("onImageCaptured() must be called before onFinalResult()", request.captureState.future.isDone)
                request.markComplete()
                val callback = request.callback
                val directExecutor = callback as CaptureCallbackWrapper
                val outputFileOptions = argument as CapturedImage
                val processor = ImageDeliveryTask(callback, outputFileOptions)
                // Unlike kinds 8 and 9, an in-memory image is delivered through an
                // ImageDeliveryTask rather than another TaskDispatcher.
                directExecutor.executor.execute(processor)
              }
          }
          14 -> {
              val tabsState = target as PagerTabsState
              // indexOf yields -1 when selectedTab is not in the list built by s0 from
              // TabComparator(4) and the tab keys.
              val pos = kotlin.collections.d_2.s0(TabComparator(4), tabsState.tabs.keys).indexOf(tabsState.selectedTab)
              val viewPager = argument as ViewPager2
              // The second argument is true only for an adjacent page: from item 2, pos 3 gives
              // true and pos 5 gives false.
              viewPager.b(pos, Math.abs(viewPager.currentItem - pos) == 1)
          }
          9 -> {
              val request = (target as CaptureCallbackHolder).request
              Threads.checkMainThread()
              if (!request.isAborted) {
                Checks.checkState("onImageCaptured() must be called before onFinalResult()", request.captureState.future.isDone)
                request.markComplete()
                val captureException = argument as ImageCaptureException
                Threads.checkMainThread()
                val callback = request.callback
                val directExecutor = callback as CaptureCallbackWrapper
                // Error delivery is posted as kind 11, which throws if the wrapper has no user
                // callback.
                directExecutor.executor.execute(TaskDispatcher(callback, captureException, 11))
              }
          }
          27 -> {
              val source = target as AudioSource
              // Only CONFIGURED and STARTED apply the input state, and only when it differs by
              // identity from l. RELEASED throws AssertionError, and any other state name does
              // nothing.
              when (source.g.name) {
                "CONFIGURED", "STARTED" -> {
                  val state = source.l
                  val silent = argument as AudioInputState
                  if (state !== silent) {
                    source.b(silent)
                  }
                }
                "RELEASED" -> {
                  throw java.lang.AssertionError("AudioSource is released")
                }
              }
          }
          2 -> {
              val defaults = Preview.s
              (target as JobData).onRequest(argument as JobDetails)
          }
          23 -> {
              val videoCapture = target as VideoCapture<*>
              val currentEdge = videoCapture.m
              // An edge that is not the identical current m is ignored, so a stale edge does not
              // trigger D.
              if ((argument as SurfaceEdge) === currentEdge) {
                videoCapture.D()
              }
          }
          8 -> {
              val request = (target as CaptureCallbackHolder).request
              Threads.checkMainThread()
              if (!request.isAborted) {
                Checks.checkState("onImageCaptured() must be called before onFinalResult()",
                  request.captureState.future.isDone)
                request.markComplete()
                val callback = request.callback
                val directExecutor = callback as CaptureCallbackWrapper
                val getProcessedImage: ImageCapture.OutputFileResults = argument as ImageCapture.OutputFileResults
                // Posts kind 12, so onImageSaved runs on the callback's executor.
                directExecutor.executor.execute(
                    TaskDispatcher(callback, getProcessedImage, 12))
              }
          }
          else -> {
              val provider = target as DeferredProvider
              val value = argument as ValueProvider
              // A second provide throws. The check runs before the lock; under the lock the
              // pending handler is taken and cleared while delegate is set, and the handler is
              // then called outside the lock.
              if (provider.delegate !== DeferredProvider.EMPTY) {
                throw IllegalStateException("provide() can be called only once.")
              }
              val handler = synchronized(provider) {
                val pending = provider.pendingHandler
                provider.pendingHandler = null
                provider.delegate = value
                pending
              }
              handler.handle(value)
          }
      }
  }
}
