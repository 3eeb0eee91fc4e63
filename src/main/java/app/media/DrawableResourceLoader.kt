/*
 * Acts both as a drawable loader factory and as a MediaCodec adapter factory, sharing one optional
 * Context. build hands this object to a ResourceLoader as its data opener, so open later loads
 * drawables through the stored context and the given theme. createAdapter picks an asynchronous or
 * a synchronous adapter from the SDK level and one device feature. modulesToUninstall reads a
 * string set from private shared preferences.
 */
package app.media

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import app.codec.AdapterConfig
import app.codec.AdapterFactory
import app.codec.CodecAdapter
import app.factories.SyncAdapterFactory
import app.loaders.LoaderFactory
import app.loaders.LoaderRegistry
import app.loaders.ModelLoaderBase
import app.loaders.ResourceDataOpener
import app.loaders.ResourceLoader
import app.mediacore.MimeTypeUtils
import app.mediautil.Diagnostics
import app.mediautil.Platform
import app.textfield.VectorDrawableLoader
import com.google.android.gms.internal.measurement.D1_2
import java.io.IOException
import java.util.HashSet

/** Opens drawable resources, builds their loader and picks the MediaCodec adapter for a track. */
class DrawableResourceLoader(@JvmField val context: Context?, ignored: Boolean) :
    LoaderFactory, ResourceDataOpener, AdapterFactory {

    constructor(context: Context) : this(context, false)

    @Throws(IOException::class)
    override fun createAdapter(configuration: AdapterConfig): CodecAdapter {
        // The asynchronous path is taken when the SDK is 31 or higher, or when it is 28 to 30 and
        // the context's package manager reports the TV-screen feature. For example, SDK 30 without
        // that feature, or with a null context, falls through to the synchronous factory.
        val sdkInt = Platform.sdkInt
        // Asynchronous adapters from API 31, or from API 28 on Amazon TV devices.
        if (sdkInt >= 23
            && (sdkInt >= 31 || (context != null && sdkInt >= 28 && context.packageManager.hasSystemFeature("com.amazon.hardware.tv_screen")))) {
            // The track type comes from the format's MIME type and is both logged and passed to
            // the asynchronous factory.
            val trackType: Int = MimeTypeUtils.trackTypeOf(configuration.format.mimeType)
            Diagnostics.logDebug("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type " + Platform.trackTypeName(trackType))
            val factory = D1_2(trackType)
            return factory.h(configuration)
        }
        return SyncAdapterFactory(28).createAdapter(configuration)
    }

    /**
     * Declares Drawable as the data type this factory produces.
     */
    override fun dataClass(): Class<*> = Drawable::class.java

    override fun build(registry: LoaderRegistry): ModelLoaderBase {
        // The registry argument is not consulted; the loader gets the stored context and this
        // object as its opener.
        return ResourceLoader(context, this)
    }

    override fun open(resources: Resources, resourceId: Int, theme: Resources.Theme?): Any = VectorDrawableLoader.loadDrawableWithFallback(context, context, resourceId, theme)

    override fun close(data: Any) {
        val drawable = data as Drawable
    }

    /** Modules stored for uninstall when split installs are emulated; empty on any failure. */
    fun modulesToUninstall(): Set<String> {
        var stringSet: Set<String>
        // Locking on the class object serializes these reads across all instances. Any exception,
        // including the one raised when context is null, yields an empty set rather than failing.
        synchronized(DrawableResourceLoader::class.java) {
            stringSet = try {
                // Mode 0 opens the preferences privately. The HashSet default and the elvis
                // fallback both keep the result non-null when the key is absent.
                context!!.getSharedPreferences("playcore_split_install_internal", 0)
                    .getStringSet("modules_to_uninstall_if_emulated", HashSet()) ?: HashSet()
            } catch (e: Exception) {
                HashSet()
            }
        }
        return stringSet
    }
}
