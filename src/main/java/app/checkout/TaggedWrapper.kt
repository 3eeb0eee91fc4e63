/*
 * Bundles many unrelated callback roles into one class: each instance holds an integer kind fixed
 * at construction and a target object. Each interface method casts target to the type it needs and
 * forwards to it. Only onSuccess and onApplyWindowInsets branch on kind themselves; every other
 * method relies on the instance having been built with a matching target, and a mismatch surfaces
 * as a ClassCastException. The state property wraps a MutableStateFlow and limits which progress
 * transitions are accepted.
 */
package app.checkout

import analytics.AnalyticsLogger
import android.app.Service
import android.content.DialogInterface
import android.location.Location
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.camera.core.impl.M_2
import androidx.camera.core.impl.N_2
import androidx.camera.core.impl.y_2
import api.TemperApi
import barcode.EventConfigSource
import barcode.OptionsHolder
import binder.BinderProxy
import builders.EventBuilder
import camera.CameraConfigSource
import cff.CffFont
import cff.GlyphProgram
import com.google.android.gms.internal.mlkit_vision_barcode.zzki
import com.google.android.gms.internal.mlkit_vision_barcode.zzkj
import com.google.android.gms.measurement.internal.zzjh
import com.google.android.gms.tasks.Task
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.messaging.q_2
import common.Signal
import dialogs.DialogActions
import events.EventReceiver
import files.FileListener
import files.FileSource
import fonts.FontProvider
import futures.AsyncTransform
import futures.FutureHelpers
import futures.FutureListener
import insets.InsetsListener
import insets.WindowInsetsState
import io.sentry.Y0_2
import java.io.EOFException
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.NoWhenBranchMatchedException
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.utils.DFS
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import logging.LogEvent
import mapping.ValueFunction
import measurement.ConsentCodes
import measurement.MeasurementLog
import measurement.MeasurementRuntime
import options.OptionsBuilder
import platform.FeatureFlags
import progress.Advancing
import progress.Completed
import progress.NotStarted
import progress.Pending
import progress.ProgressState
import remote.RemoteCallback
import remote.RemoteCallbackProxy
import sheets.InsetsCallback
import app.flowmap.StateFlowFactory
import tasks.CancelListener
import tasks.LocationReceiver
import tasks.SuccessListener
import tasks.TaskContinuation
import work.PendingAction
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.shiftdetail.ui.checkout.ShiftCheckoutFragment

/**
 * Holder for many small callbacks; [kind] selects the behaviour and [target] is the object it works on.
 */
class TaggedWrapper : CameraConfigSource, TaskContinuation, CancelListener, FutureListener, FileListener, AsyncTransform,
  DFS.Neighbors<ClassDescriptor>, SuccessListener, DialogActions, InsetsListener, FontProvider,
  EventReceiver, EventConfigSource {

  /**
   * Kind 4 starts with an empty list, and kind 14 starts with a state flow at NotStarted that the
   * state property later reads and updates. Every other kind starts with the result of N_2.c().
   */
  constructor(i: Int) {
    kind = i
    if (i == 4) {
      target = ArrayList<Any?>()
    } else if (i != 14) {
      target = N_2.c()
    } else {
      target = StateFlowFactory.create(NotStarted.INSTANCE)
    }
  }

  val target: Any?

  val kind: Int

  /**
   * General constructor; nothing here checks that the kind suits the target's type, so the caller
   * must pair them correctly.
   */
  constructor(t: Any?, k_: Int) {
    target = t
    kind = k_
  }

  override fun onDialogDismiss(di: DialogInterface) {
    di.dismiss()
  }

  constructor(text: EditText) {
    target = Y0_2(text)
    kind = 25
  }

  constructor(authenticationPreferencesRepository: AuthenticationPreferencesRepository) {
    kind = 20
    target = authenticationPreferencesRepository
  }

  constructor(temperApi: TemperApi) {
    kind = 9
    target = temperApi
  }

  /**
   * Target must be a ShiftCheckoutFragment; Signal.INSTANCE is posted to its view model's
   * checkoutEvents before the dialog is dismissed.
   */
  override fun onCheckoutDismiss(di: DialogInterface) {
    val a = (this.target as ShiftCheckoutFragment)
    a.viewModel.checkoutEvents.post(Signal.INSTANCE)
    di.dismiss()
  }

  companion object {
    @JvmStatic
    fun wrapListener(source: y_2): TaggedWrapper {
      // Creates a kind-0 wrapper, registers a TaggedTask linking it to source through source.L,
      // and returns the wrapper without waiting.
      val retVal = TaggedWrapper(0)
      source.L(TaggedTask(retVal, source, 0))
      return retVal
    }

    @JvmStatic
    fun ofChar(s: String?): TaggedWrapper {
      // Only a string of exactly one character goes through ConsentCodes.fromChar. Null, empty or
      // longer input gives zzjh.UNINITIALIZED, so "ab" yields UNINITIALIZED, and either result is
      // wrapped with kind 11.
      val lambdaHack = if (s == null || TextUtils.isEmpty(s) || s.length > 1) {
        zzjh.UNINITIALIZED
      } else {
        ConsentCodes.fromChar(s[0])
      }
      return TaggedWrapper(lambdaHack, 11)
    }
  }

  /**
   * For each supertype, resolves its classifier and drops any that is not a ClassDescriptor. Class
   * descriptors pass through target's f, and the descriptor itself is kept when f returns null.
   */
  override fun getNeighbors(current: ClassDescriptor): Iterable<ClassDescriptor> {
    val descriptor = current
    return descriptor.j().supertypes.map {
      (it.K0().a()?.b() as? ClassDescriptor)?.let { found -> (target as JvmBuiltInsCustomizer).f(found) ?: found }
    }
      .filterNotNull()
  }

  override fun onFailure(t: Throwable) {
  }

  /**
   * Kind 3 runs a PendingAction; any other kind treats target as a CancelListener, so success is
   * reported to it as a cancellation.
   */
  override fun onSuccess(t: Any?) {
    if (kind == 3) {
      (target as PendingAction).run()
    } else {
      (target as CancelListener).onCanceled()
    }
  }

  override fun then(task: Task<*>): Any? {
    // task.q() picks the branch: true sends task.m() to onLocation as a Location, and false sends
    // task.l() to onError, where !! throws if it is null.
    if (task.q()) {
      (this.target as LocationReceiver).onLocation(task.m() as Location)
    } else {
      (this.target as LocationReceiver).onError(task.l()!!)
    }
    // The continuation yields no value; its only effect is the callback.
    return null
  }

  override fun buildConfig(): LogEvent {
    // The model type is read from the feature flag on every call. Target's zzkj options are
    // wrapped in OptionsBuilder(3, false) and then OptionsHolder.
    return LogEvent(EventBuilder(1).also { it.modelType = if (FeatureFlags.useThickModel()) zzki.TYPE_THICK else zzki.TYPE_THIN }
      .also { it.options = (this.target as zzkj).let { OptionsBuilder(3, false).also { a -> a.barcodeOptions = it } }.let { OptionsHolder(it) } }, 0)
  }

  @Suppress("UNCHECKED_CAST")
  var state: ProgressState
    get() {
      // The unchecked cast holds only for instances built with kind 14.
      return (target as MutableStateFlow<ProgressState>).value
    }
    set(newState) {
      (target as MutableStateFlow<ProgressState>).update { cur ->
        when (cur) {
          is Pending -> newState
          // Pending and NotStarted accept any new state, and Completed is never replaced.
          // Advancing keeps the higher level: at level 2, a new level 1 is ignored while a new
          // level 3 replaces it.
          NotStarted.INSTANCE -> newState
          is Advancing -> if (newState.level > cur.level) newState else cur
          is Completed -> cur
          else -> throw NoWhenBranchMatchedException()
        }
      }
    }

  override fun apply(o: Any?): ListenableFuture<*> {
    // The function runs synchronously and its result is wrapped in an already-completed future, so
    // an exception from apply is thrown to the caller, not stored in the future.
    return FutureHelpers.immediate((this.target as ValueFunction).apply(o))
  }

  override fun getCameraConfig(): M_2 {
    throw NullPointerException()
  }

  override fun onCanceled() {
    val callback = this.target as RemoteCallback
    try {
      val proxy: BinderProxy = callback as RemoteCallbackProxy
      val parcel = proxy.obtainParcel()
      try {
        // flag 1 makes the call one-way
        proxy.remote.transact(2, parcel, null, 1)
      } finally {
        // Recycled in finally so the parcel is released even when transact throws.
        parcel.recycle()
      }
    } catch (e: RemoteException) {
      // failures are ignored
    }
  }

  @Throws(EOFException::class)
  override fun loadFontByName(name: String?): GlyphProgram {
    val tmp = this.target as CffFont
    val charset = tmp.charset
    // Name lookup through the charset's code map is done only for non-CID charsets.
    if (charset.isCid) throw IllegalStateException("Not a Type 1-equivalent font")
    // A name missing from the map gives null and falls back to code 0, so an unknown name resolves
    // to gidFor(0) instead of failing.
    val code = (charset.codes as HashMap<*, *>)[name] as Int?
    return tmp.glyphFor(tmp.charset.gidFor(code ?: 0), name)
  }

  @Suppress("UNCHECKED_CAST")
  override fun onFileAdded(source: FileSource?, file: File?, finished: Boolean) {
    // Each reported file is added to target's f set. An unfinished report clears the g flag, and a
    // finished one leaves it unchanged.
    val tmp = this.target as q_2
    (tmp.f as HashSet<File?>).add(file)
    if (!finished) {
      (tmp.g as AtomicBoolean).set(false)
    }
  }

  val analytics: MeasurementLog
    get() {
      // Looks up the runtime for the service on every read and makes sure its logger is
      // initialized before returning it.
      val log = MeasurementRuntime.getInstance(target as Service, null, null).logger
      MeasurementRuntime.ensureInitialized(log)
      return log
    }

  override fun logAppEvent(bundle: Bundle) {
    (target as AnalyticsLogger).logEvent("clx", "_ae", bundle)
  }

  override fun onApplyWindowInsets(ignore: View, ie: WindowInsetsState): WindowInsetsState {
    if (kind == 21) {
      val tmp = target as AppBarLayout
      // Insets are kept only when the app bar fits system windows; otherwise null is stored.
      // Layout is requested only when the stored value changes.
      val insets = if (tmp.fitsSystemWindows) ie else null
      if (tmp.j != insets) {
        tmp.j = insets
        // Drawing is enabled only when y is set and the top inset is positive.
        tmp.setWillNotDraw(!(tmp.y != null && tmp.topInset > 0))
        tmp.requestLayout()
      }
    } else {
      val dialog = target as BottomSheetDialog
      val old = dialog.p
      // The previous callback is removed before being replaced, so at most one InsetsCallback from
      // this dialog stays registered with the behaviour.
      old?.let { dialog.i.W.remove(it) }
      val callback = InsetsCallback(dialog.l, ie)
      dialog.p = callback
      callback.applyTo(dialog.window)
      val behavior = dialog.i
      val current = dialog.p
      val callbacks = behavior.W
      // The contains check keeps the callback list free of duplicate entries.
      if (!callbacks.contains(current)) {
        callbacks.add(current)
      }
    }
    return ie
  }
}
