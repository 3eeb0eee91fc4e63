/*
 * FlagValues is one adapter class that serves many callback and supplier interfaces, and only
 * get() changes its behavior with flagId. get() maps each flagId to one typed measurement flag
 * read. The companion turns a consent category model into a ConsentUiModel, building toggle and
 * service entries from the category's content type, and opens a URL in a browser with a bearer
 * header. Most of the other overrides either do nothing or throw UnsupportedOperationException.
 * construct() hands out a fresh TreeSet, and accept() passes a Throwable to the global Rx error
 * handler.
 */
package app.flags

import action.ActionCallback

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Browser

import callback.ConsumerCallback

import com.google.android.gms.internal.measurement.D3_2
import com.google.android.gms.internal.measurement.E3_2
import com.google.android.gms.internal.measurement.G3_2
import com.google.android.gms.internal.measurement.J2_2
import com.google.android.gms.internal.measurement.L2_2
import com.google.android.gms.internal.measurement.M2_2
import com.google.android.gms.internal.measurement.P3
import com.google.android.gms.internal.measurement.Q3_2
import com.google.android.gms.internal.measurement.S3
import com.google.android.gms.internal.measurement.b3
import com.google.android.gms.internal.measurement.d3_2
import com.google.android.gms.internal.measurement.e3
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.g3
import com.google.android.gms.internal.measurement.i3_2
import com.google.android.play.core.splitinstall.internal.zzbl
import com.google.gson.internal.ObjectConstructor

import app.http.ReflectionUtil
import app.http.RxPlugins

import consent.CategoryUIModel
import consent.ConsentDetails
import consent.ConsentLegacyState

import intercept.Interceptor2

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import io.sentry.DataCategory
import io.sentry.U0_2
import io.sentry.clientreport.DiscardReason
import io.sentry.clientreport.IClientReportRecorder
import io.sentry.internal.debugmeta.c_2

import java.io.File
import java.security.MessageDigest
import java.util.TreeSet

import lifecycle.LifecycleCallback

import logging.Log

import output.ErrorHandler
import output.ResultHolder
import output.Subscription

import release.Releasable

import splitcompat.ValueReceiver

import state.ToggleState

import supplier.Supplier

import toggle.ToggleItem

import uimodel.ConsentUiModel
import uimodel.ServiceDescription
import uimodel.ServiceItem

import app.storage.model.Visitor

/**
 * flagId is fixed at construction and is read only by get(), so one instance answers a single
 * flag.
 */
class FlagValues(@JvmField val flagId: Int) : ValueReceiver, ErrorHandler, ConsumerCallback, ActionCallback,
    Interceptor2, Supplier, ObjectConstructor<Any>, IClientReportRecorder, Releasable, LifecycleCallback {

    companion object {
        /**
         * This is a static nullable slot, and this class never assigns it.
         */
        @JvmField
        var instance: FlagValues? = null

        /**
         * Header toggle, per-service category toggles and the service list are each derived
         * independently, and all three are then packed into one ConsentUiModel together with the
         * category's id, title and description.
         */
        @JvmStatic
        fun toUiModel(
            categoryUIModel: CategoryUIModel,
            headerToggleState: ToggleState,
            toggleUiMediator: com.usercentrics.sdk.ui.toggle.b_2
        ): ConsentUiModel {
            // A null headerServiceId leaves headerStatus null instead of building a toggle.
            val headerStatus = categoryUIModel.headerServiceId?.let { serviceId ->
                ToggleItem(serviceId, headerToggleState)
            }

            // A null serviceIds list gives a null categoryStatus rather than an empty list, and
            // each toggle state is asked of the mediator with the category id.
            val categoryStatus = categoryUIModel.serviceIds
                ?.map { serviceId ->
                    val status =
                        toggleUiMediator.c(categoryUIModel.categoryId, serviceId)
                    ToggleItem(serviceId, status)
                }

            // The content's runtime type picks how services are listed, and any type not matched
            // here yields an empty list.
            val serviceUiModels = when (val legacyBasedState = categoryUIModel.content) {
                is ConsentDetails -> {
                    // Here the mediator is keyed by the detail's own id rather than the category
                    // id, and a null serviceId leaves that item's toggle null.
                    legacyBasedState.services.map { serviceDetailUIModel ->
                        val serviceStatus = serviceDetailUIModel.serviceId?.let { name ->
                            val status = toggleUiMediator.c(
                                serviceDetailUIModel.id,
                                name
                            )
                            ToggleItem(name, status)
                        }
                        ServiceItem(
                            serviceDetailUIModel.id,
                            serviceDetailUIModel.description,
                            serviceStatus
                        )
                    }
                }
                is com.usercentrics.sdk.models.settings.b_2 -> serviceItems(
                    legacyBasedState
                )

                is ConsentLegacyState -> {
                    // The settings entries come first, followed by one extra description such as
                    // "Version: 3" for label "Version" and value "3".
                    serviceItems(legacyBasedState.details) +
                            listOf(
                                ServiceDescription(
                                    "${legacyBasedState.record.label}: ${legacyBasedState.record.value}"
                                )
                            )
                }
                else -> emptyList()
            }

            return ConsentUiModel(
                categoryUIModel.categoryId,
                categoryUIModel.title,
                categoryUIModel.description,
                headerStatus,
                serviceUiModels,
                categoryStatus
            )
        }

        /**
         * The list always starts with the entry built from b and gains a second entry only when c
         * holds non-whitespace text. A c of " " therefore gives a one-item list.
         */
        @JvmStatic
        fun serviceItems(
            settings: com.usercentrics.sdk.models.settings.b_2
        ): ArrayList<ServiceDescription> {
            val items = arrayListOf(ServiceDescription(description = settings.b))
            if (!settings.c.isBlank()) {
                items.add(ServiceDescription(settings.a, settings.c))
            }
            return items
        }

        @JvmStatic
        @SuppressLint("UnsafeImplicitIntentLaunch")
        fun openUrlWithBearer(context: Context, url: String, token: String) {
            val headers = Bundle()
            // Browsers that honor Browser.EXTRA_HEADERS send this as an Authorization header on
            // the initial request.
            headers.putString("Authorization", "Bearer $token")

            Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                putExtra(Browser.EXTRA_HEADERS, headers)
                // Without NEW_TASK, startActivity from a non-Activity context such as an
                // application context throws.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.also {
                context.startActivity(it)
            }
        }
    }

    /**
     * isDexOptNeeded is called reflectively with the dex file's path, and the result is negated,
     * so true means no optimization pass is needed. obj and optimizedFile are ignored.
     */
    override fun isOptimized(obj: Any?, dexFile: File, optimizedFile: File): Boolean {
        try {
            val dexFileClass = Class.forName("dalvik.system.DexFile")
            val path = dexFile.path
            val isDexOptNeededMethod =
                ReflectionUtil.findMethod(dexFileClass, "isDexOptNeeded", String::class.java)

            // Any exception thrown by the invocation or the cast is rethrown as zzbl, which names
            // the DexFile type.
            val isDexOptNeeded = try {
                Boolean::class.javaObjectType.cast(isDexOptNeededMethod.invoke(null, path))
            } catch (ex: Exception) {
                throw zzbl("Failed to invoke static method isDexOptNeeded on type $dexFileClass", ex)
            }
            return !isDexOptNeeded
        } catch (ex: ClassNotFoundException) {
            Log.error(
                "SplitCompat",
                "Unexpected missing dalvik.system.DexFile."
            )
            return false
        }
    }

    /**
     * The client report recorder methods discard every lost-event report.
     */
    override fun recordLostEvent(discardReason: DiscardReason, category: DataCategory) {}

    override fun recordLostEnvelope(discardReason: DiscardReason, envelope: c_2?) {}

    // Reads the measurement flag selected by flagId; each branch first loads the flag provider.
    override fun get(): Any? =
        when (flagId) {
            // In each branch, the first line only loads and casts the provider and discards it,
            // and the value comes from a static flag field. Flag 6, for example, yields S3.a as a
            // Boolean.
            6 -> {
                Q3_2.e.get() as P3 as S3
                S3.a.a() as Boolean
            }
            7 -> {
                g3.e.get() as f3_2 as i3_2
                i3_2.a.a() as Boolean
            }
            // Flags 8 and 11 narrow a Long with toInt(), which keeps the low 32 bits, so
            // 4294967301 becomes 5.
            8 -> {
                J2_2.e.get() as M2_2 as L2_2
                (L2_2.T.a() as Long).toInt()
            }
            9 -> {
                J2_2.e.get() as M2_2 as L2_2
                L2_2.B.a() as Long
            }
            10 -> {
                J2_2.e.get() as M2_2 as L2_2
                L2_2.k.a() as Long
            }
            11 -> {
                J2_2.e.get() as M2_2 as L2_2
                (L2_2.q.a() as Long).toInt()
            }
            12 -> {
                J2_2.e.get() as M2_2 as L2_2
                // Flag 12 alone yields a String, and it may be null.
                L2_2.I.a() as String?
            }
            13 -> {
                J2_2.e.get() as M2_2 as L2_2
                L2_2.z.a() as Boolean
            }
            14 -> {
                b3.e.get() as e3 as d3_2
                d3_2.b.a() as Boolean
            }
            else -> {
                // Every flagId outside 6 through 14, including values below 6, reads this Boolean
                // flag.
                E3_2.e.get() as D3_2 as G3_2
                G3_2.a.a() as Boolean
            }
        }

    /**
     * The digest is left untouched, so nothing from byteArray is added to it.
     */
    override fun update(
        byteArray: ByteArray,
        obj: Any?,
        digest: MessageDigest
    ) {}

    override fun recordLostEvent(
        discardReason: DiscardReason,
        category: DataCategory,
        count: Long
    ) {}

    override fun recordLostEnvelopeItem(
        discardReason: DiscardReason,
        item: U0_2?
    ) {}

    /**
     * This callback, end() and createHolder() always throw, so callers must not route these
     * operations to this class.
     */
    override fun onSubscription(o: Subscription) {
        throw UnsupportedOperationException()
    }

    override fun end() {
        throw UnsupportedOperationException()
    }

    /**
     * The envelope is returned as given, with no client report attached.
     */
    override fun attachReportToEnvelope(envelope: c_2) = envelope

    override fun visit(visitor: Visitor) {}

    override fun createHolder(element: Int, timeout: Int): ResultHolder {
        throw UnsupportedOperationException()
    }

    /**
     * Each call returns a new empty TreeSet, so any elements added later must be mutually
     * comparable.
     */
    override fun construct(): Any {
        return TreeSet<Any>()
    }

    /**
     * Any argument that is not a Throwable fails the cast with ClassCastException before the Rx
     * error handler is reached.
     */
    override fun accept(o: Any) {
        RxPlugins.onError(OnErrorNotImplementedException((o as Throwable)))
    }
}
