/*
 * Provides one class whose behaviour depends on the integer kind set by its constructor, with two
 * untyped slots, first and second, holding whatever collaborators that kind needs. Each
 * constructor fixes kind and fills the slots. Most methods then cast first and second to the types
 * their behaviour expects, so a method only works on an instance built by the matching
 * constructor; any other instance fails with ClassCastException. Only onComplete, onSuccess,
 * onFailure(Throwable) and toString branch on kind, and the rest assume it. The behaviours cover
 * streaming JSON output, Room preference reads and writes, OkHttp callbacks that resume a
 * continuation, a serializer cache, a transport-stream program table reader, an image reader
 * wrapper, a bitmap memory cache and audio buffer filling.
 */
package app.storage.model

import adapters.ListenerAdapter
import android.content.Context
import android.app.PendingIntent
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.drawable.BitmapDrawable
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.util.ArrayMap
import android.util.Pair
import android.util.Size
import android.view.Surface
import android.view.WindowInsetsAnimation
import androidx.appcompat.widget.q1_2
import androidx.camera.core.impl.H_2
import androidx.camera.core.impl.I_2
import androidx.camera.core.impl.f0_2
import androidx.camera.video.internal.audio.AudioSource
import androidx.camera.video.internal.audio.AudioStream
import androidx.work.impl.WorkDatabase_Impl
import audiobuffer.BufferProvider
import audiobuffer.InputBuffer
import audiostream.AudioStreamSource
import bitmap.BitmapFileEncoder
import bitmap.BitmapHolder
import cache.BitmapLruCache
import cache.CacheConfig
import camera.DispatchRunnable
import camera.ImageFrame
import camera.SizedImageProxy
import capture.PendingRequest
import captureresult.EmptyCaptureResult
import coil.memory.MemoryCache
import com.bumptech.glide.load.EncodeStrategy
import com.google.android.gms.cloudmessaging.zzd
import com.google.android.gms.internal.measurement.D2_2
import com.google.android.gms.internal.measurement.c_2
import com.google.android.gms.internal.measurement.g_2
import com.google.android.gms.internal.measurement.o_2
import com.google.android.gms.internal.measurement.w1_2
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonToken
import converters.BodyConverter
import coroutines.ResumableContinuation
import encoding.EncodeOptions
import encoding.ResourceWriter
import extractor.BitArray
import extractor.TrackSink
import features.LocationFeatures
import functions.Mapper
import futures.FutureListener
import imageinfo.CaptureResultImageInfo
import imagereader.ImageReaderWrapper
import insets.InsetsCompat
import io.ktor.client.engine.okhttp.StreamAdapterIOException
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Timed
import io.sentry.I0_2
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.SpanStatus
import io.sentry.internal.debugmeta.a_2
import io.sentry.q0_2
import io.sentry.vendor.gson.stream.JsonWriter
import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Writer
import java.net.SocketTimeoutException
import java.nio.Buffer
import java.util.Arrays
import java.util.Collections
import java.util.Properties
import java.util.TreeMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import lifecycle.Disposable
import locationipc.BaseProxy
import locationipc.LocationClient
import locationipc.LocationServiceProxy
import locationipc.ParcelUtil
import locationipc.ResultCallback
import locationipc.StatusCallback
import logging.AppLogger
import mediautil.ByteReader
import mediautil.TimestampShift
import memorycache.CachedValue
import memorycache.SizedEntry
import memorycache.StrongCache
import messaging.RequestRegistry
import network.CallListener
import okhttp3.Call
import okhttp3.Response
import okhttp3.ResponseBody
import pmt.PmtPayloadReader
import pool.BitmapStore
import registry.TaskRegistry
import remote.ClientCall
import requests.RequestSnapshot
import resources.DrawableResource
import roomquery.BoundQuery
import serializer.ObjectSerializer
import serializers.SerializerCacheEntry
import serializers.SerializerLookup
import serializers.TypeKey
import storage.DeviceStorage
import tasks.CompleteListener
import tasks.TaskSource
import timeouts.TimeoutErrors
import ts.PayloadReader
import ts.SectionReader
import ts.TrackIdSource
import ts.TransportStreamExtractor
import util.BitmapSizes
import util.CameraLog
import util.Checks
import util.MessengerLog
import util.ViewfinderLog
import weakcache.WeakCache
import works.temper.temperAndroid.TemperApplication

/**
 * Implements many unrelated interfaces so that one instance can be passed wherever any of them is
 * expected; which overrides are meaningful depends on kind.
 */
class TaggedAdapter : ClientCall<Any?, Any?>, I_2, CompleteListener<Any?>, FutureListener<Any?>,
    SerializerLookup, Mapper<Any, Any>, BodyConverter<Any?, Any?>, CallListener, Disposable, q0_2, a_2,
    PayloadReader, ResourceWriter<Any?>, StrongCache {
    /** Selects which of the merged behaviours this instance performs. */
    val kind: Int

    /**
     * Primary collaborator for the current kind, for example the JsonWriter, the Room database or
     * the wrapped image reader; its type is only checked at each cast.
     */
    var first: Any? = null

    /**
     * Secondary collaborator or state; wrapImage resets it to null after use, so for the image
     * reader kind it holds at most one pending request at a time.
     */
    var second: Any? = null

    /**
     * Takes second before first, unlike the three-argument constructor below, so callers must pass
     * the arguments in this order.
     */
    constructor(kind: Int, second: Any?, first: Any?, flag: Boolean) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    constructor(first: Any?, kind: Int) {
        this.kind = kind
        this.first = first
    }

    constructor(first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    constructor(config: CacheConfig) {
        this.kind = 6
        this.second = config
    }

    @Throws(RemoteException::class)
    constructor(binder: IBinder) {
        this.kind = 16
        val interfaceDescriptor = binder.interfaceDescriptor
        if (interfaceDescriptor == "android.os.IMessenger") {
            this.first = Messenger(binder)
            this.second = null
        } else {
            if (interfaceDescriptor != "com.google.android.gms.iid.IMessengerCompat") {
                MessengerLog.report("MessengerIpcClient", "Invalid interface descriptor: " + interfaceDescriptor)
                throw RemoteException()
            }
            this.second = zzd(binder)
            this.first = null
        }
    }

    constructor(kind: Int) {
        this.kind = kind
        // Only kind 14 gets values here, two sorted maps that dispatchToEntries walks; every other
        // kind leaves both slots null.
        when (kind) {
            14 -> {
                this.first = TreeMap<Int, Any?>()
                this.second = TreeMap<Int, Any?>()
            }
        }
    }

    constructor(writer: Writer, maxDepth: Int) {
        // Kind 17 pairs a JsonWriter over the given Writer with an ObjectSerializer limited to
        // maxDepth, which writeWith uses.
        this.kind = 17
        this.first = JsonWriter(writer)
        this.second = ObjectSerializer(maxDepth)
    }

    constructor(logger: AppLogger, deviceStorage: DeviceStorage) {
        this.kind = 22
        this.first = logger
        this.second = deviceStorage
    }

    constructor(value: Any?) {
        this.kind = 21
        this.first = value
        // Records the thread that built the instance alongside the value.
        this.second = Thread.currentThread()
    }

    constructor(db: WorkDatabase_Impl) {
        this.kind = 0
        this.first = db
        // The PreferenceWriter is built over the same database, so savePreference inserts inside
        // the transaction that database opens.
        this.second = PreferenceWriter(db, 1)
    }

    constructor(requestData: RequestSnapshot, continuation: ResumableContinuation<Response>?) {
        this.kind = 13
        // The request snapshot is kept only so that timeout errors in onFailure can describe the
        // request.
        this.first = requestData
        this.second = continuation
    }

    constructor(context: Context) {
        this.kind = 10
        this.first = context
        this.second = null
    }

    constructor(maxSize: Int, weakCache: WeakCache) {
        this.kind = 25
        this.first = weakCache
        // Passes this to the LRU cache; set sends bitmaps too large for that cache to the weak
        // cache in first.
        this.second = BitmapLruCache(maxSize, this)
    }

    constructor(factory: (KClass<*>, List<KType>) -> KSerializer<*>?) {
        this.kind = 9
        this.first = factory
        // Per-class cache entries for get, keyed by the Java class; a ConcurrentHashMap so lookups
        // from several threads can share entries.
        this.second = ConcurrentHashMap<Any, Any>()
    }

    constructor(bounds: WindowInsetsAnimation.Bounds) {
        this.kind = 4
        // Converts both platform bounds once so that toString can print them without touching the
        // platform object again.
        this.first = InsetsCompat.fromPlatform(bounds.lowerBound)
        this.second = InsetsCompat.fromPlatform(bounds.upperBound)
    }

    constructor(extractor: TransportStreamExtractor) {
        this.kind = 19
        this.second = extractor
        // A 4-byte scratch buffer reused for every program table entry in consume, matching the
        // 4-byte entry size.
        this.first = BitArray(ByteArray(4), 4)
    }

    private fun unregister(task: Task<Any?>) {
        val registry = first as TaskRegistry
        val source = second as TaskSource
        // Removal happens under the registry's own lock, so it stays consistent with any other
        // code that changes pending while holding that lock.
        synchronized(registry.lock) {
            registry.pending.remove(source)
        }
    }

    @Throws(IOException::class)
    fun writeBoolean(value: Boolean?): TaggedAdapter {
        val writer = first as JsonWriter
        // A null Boolean goes through g() and no literal is written; otherwise i() and a() run
        // before the literal, the same prelude every value writer here uses.
        if (value == null) {
            writer.g()
        } else {
            writer.i()
            writer.a()
            writer.d.write(if (value) "true" else "false")
        }
        return this
    }

    /**
     * Encodes `value`.
     */
    @Throws(IOException::class)
    fun writeNumber(value: Number?): TaggedAdapter {
        val writer = first as JsonWriter
        if (value == null) {
            writer.g()
        } else {
            writer.i()
            val string = value.toString()
            // The check works on the string form, so Double.NaN gives "NaN" and is rejected unless
            // writer.i is set, while 1.5 gives "1.5" and is appended; the rejection happens before
            // a() and before any characters are written.
            if (!writer.i && (string == "-Infinity" || string == "Infinity" || string == "NaN")) {
                throw IllegalArgumentException("Numeric values must be finite, but was $value")
            }
            writer.a()
            writer.d.append(string)
        }
        return this
    }

    /**
     * Encodes `value`.
     */
    @Throws(IOException::class)
    fun writeString(value: String?): TaggedAdapter {
        val writer = first as JsonWriter
        if (value == null) {
            writer.g()
        } else {
            writer.i()
            writer.a()
            // Non-null strings go through h() rather than being written raw like numbers and
            // booleans.
            writer.h(value)
        }
        return this
    }

    @Throws(IOException::class)
    fun writeBoolPrimitive(value: Boolean): TaggedAdapter {
        val writer = first as JsonWriter
        writer.i()
        writer.a()
        writer.d.write(if (value) "true" else "false")
        return this
    }

    fun dispatchToEntries(context: EvaluationContext, state: q1_2) {
        // One argument list built from state is shared by every call in both loops.
        val arguments = D2_2(state)
        val entries = first as TreeMap<Int, Any?>
        // TreeMap iteration runs in ascending key order, so lower-keyed entries run first and see
        // the state left by earlier ones.
        for (key in entries.keys) {
            // A clone of state.f is taken before each entry runs, so that entry's changes can be
            // rolled back.
            val clonedContext = (state.f as c_2).clone() as c_2
            val result = (entries[key] as o_2).d(context, Collections.singletonList(arguments))
            val m1: Int = if (result is g_2) {
                w1_2.m(result.d)
            } else -1
            // State is restored when the result is a g_2 whose m value is 2, or when the result is
            // not a g_2 at all (m1 stays -1); any other m value keeps the entry's changes.
            if (m1 != 2 && m1 != -1) {
                continue
            }
            state.f = clonedContext
        }
        val observers = second as TreeMap<Int, Any?>
        // Observers run after all entries with the same arguments; their results are only passed
        // to w1_2.m, and state is never restored for them.
        for (key in observers.keys) {
            val result = (observers[key] as o_2).d(context, Collections.singletonList(arguments))
            if (result is g_2) {
                w1_2.m(result.d)
            }
        }
    }

    @Throws(IOException::class)
    fun beginObject(): TaggedAdapter {
        val writer = first as JsonWriter
        writer.i()
        writer.a()
        val scopes = writer.f
        val stack = writer.e
        // When the scope stack is full it doubles, for example 32 slots with f == 32 becomes 64,
        // before scope 3 is pushed at index f and f is incremented; endObject later passes that
        // same 3 to close.
        if (scopes == stack.size) {
            writer.e = Arrays.copyOf(stack, scopes * 2)
        }
        writer.e[writer.f++] = 3
        writer.d.write('{'.code)
        return this
    }

    override fun accept(client: Any?, source: Any?) {
        val completion = source as TaskSource
        val locationClient = client as LocationClient
        // The geofencing feature check decides which remote transaction is sent; both branches
        // write the request, the intent and then the callback binder in the same order, because a
        // parcel is read back in write order.
        val supportsFeature = locationClient.hasFeature(LocationFeatures.geofencing)
        val request = first as GeofencingRequest
        val intent = second as PendingIntent
        if (supportsFeature) {
            val proxy: BaseProxy = locationClient.service() as LocationServiceProxy
            val callback = StatusCallback(null, completion)
            val parcel = proxy.obtainData()
            ParcelUtil.writeParcelable(parcel, request)
            ParcelUtil.writeParcelable(parcel, intent)
            parcel.writeStrongBinder(callback)
            // Transaction 97 uses a StatusCallback; the fallback below uses transaction 57 with a
            // ResultCallback, and both complete the same TaskSource.
            proxy.transact(parcel, 97)
        } else {
            val proxy: BaseProxy = locationClient.service() as LocationServiceProxy
            val callback = ResultCallback(completion, 0)
            val parcel = proxy.obtainData()
            ParcelUtil.writeParcelable(parcel, request)
            ParcelUtil.writeParcelable(parcel, intent)
            parcel.writeStrongBinder(callback)
            proxy.transact(parcel, 57)
        }
    }

    override fun apply(value: Any): Any {
        val unit = first as TimeUnit
        // Stamps the value with the scheduler's current time, measured in the unit held in first.
        val time = Scheduler.a(unit)
        return Timed(value, time, unit)
    }

    @Throws(IOException::class)
    fun endObject(): TaggedAdapter {
        (first as JsonWriter).close(3, 5, '}')
        return this
    }

    @Throws(IOException::class)
    fun value(value: Double): TaggedAdapter {
        val writer = first as JsonWriter
        writer.i()
        // Checks NaN and infinity on the double directly, unlike writeNumber, which checks the
        // string form; a rejected value writes nothing.
        if (!writer.i && (value.isNaN() || value.isInfinite())) {
            throw IllegalArgumentException("Numeric values must be finite, but was $value")
        }
        writer.a()
        writer.d.append(value.toString())
        return this
    }

    @Throws(IOException::class)
    fun value(value: Long): TaggedAdapter {
        val writer = first as JsonWriter
        writer.i()
        writer.a()
        // Long values have no finiteness check and are written through d.write rather than append.
        writer.d.write(value.toString())
        return this
    }

    fun name(name: String?): TaggedAdapter {
        val writer = first as JsonWriter
        // Rejects a null name, a name set while another is still waiting in j, and a writer whose
        // scope depth f is 0; a valid name is only stored in j and nothing is written here.
        if (name == null) {
            throw NullPointerException("name == null")
        }
        if (writer.j != null) {
            throw IllegalStateException()
        }
        if (writer.f == 0) {
            throw IllegalStateException("JsonWriter is closed.")
        }
        writer.j = name
        return this
    }

    fun getPreference(key: String?): Long? {
        val rootSpan = I0_2.c()
        var value: Long? = null
        // A child span is only opened when a root span exists, so every span call below is
        // null-safe.
        val childSpan = rootSpan?.y("db.sql.room", "androidx.work.impl.model.PreferenceDao")
        val acquire = BoundQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?")
        acquire.bindString(1, key)
        val database = first as WorkDatabase_Impl
        database.b()
        val query = database.m(acquire, null)
        try {
            // Returns null both when no row matches the key and when the stored long_value is SQL
            // NULL.
            if (query.moveToFirst() && !query.isNull(0)) {
                value = query.getLong(0)
            }
        } finally {
            query.close()
            childSpan?.finish()
            acquire.release()
        }
        return value
    }

    override fun toString(): String {
        return when (kind) {
            4 -> "Bounds{lower=${first as InsetsCompat} upper=${second as InsetsCompat}}"
            else -> super.toString()
        }
    }

    fun savePreference(preference: Preference) {
        val rootSpan = I0_2.c()
        val childSpan = rootSpan?.y("db.sql.room", "androidx.work.impl.model.PreferenceDao")
        val database = first as WorkDatabase_Impl
        // b() and c() run before the try, so if either throws, k() in the finally is never
        // reached.
        database.b()
        database.c()
        try {
            (second as PreferenceWriter).insert(preference)
            // o() and the OK span status are reached only when the insert succeeds; k() and
            // finishing the span run either way.
            database.o()
            childSpan?.b(SpanStatus.OK)
        } finally {
            database.k()
            childSpan?.finish()
        }
    }

    @Throws(IOException::class)
    fun writeWith(logger: ILogger, value: Any?): TaggedAdapter {
        (second as ObjectSerializer).serialize(this, logger, value)
        return this
    }

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            // Kind 3 removes its TaskSource from a TaskRegistry; kind 20 removes the source from a
            // listener map, with the TaskSource held in first rather than second.
            3 -> {
                unregister(task)
            }
            20 -> {
                ((second as ListenerRegistry).listeners as MutableMap<Any?, Any?>).remove(first as TaskSource)
            }
            else -> {
                // The default path, used by every kind other than 3 and 20, mirrors unregister but
                // locks a RequestRegistry.
                val registry = first as RequestRegistry
                val source = second as TaskSource
                synchronized(registry.lock) {
                    registry.pending.remove(source)
                }
            }
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        val continuation = second as ResumableContinuation<Response>
        // A continuation that has already been cancelled is not resumed a second time.
        if (continuation.isCancelled) return
        var thrown: Throwable = e
        // A stream adapter exception is unwrapped to its cause when there is one, so the caller
        // sees the underlying error.
        if (e is StreamAdapterIOException) {
            val cause = e.cause
            if (cause != null) {
                thrown = cause
            }
        } else if (e is SocketTimeoutException) {
            val message = e.message
            val requestData = first as RequestSnapshot
            // The match ignores case, so "Connect timed out" becomes a connect timeout, while
            // "Read timed out" or a null message becomes a socket timeout.
            thrown = if (message != null && message.contains("connect", true)) {
                TimeoutErrors.connectTimeout(requestData, e)
            } else {
                TimeoutErrors.socketTimeout(requestData, e)
            }
        }
        continuation.resumeWith(Result.failure(thrown))
    }

    override fun onResponse(call: Call, response: Response) {
        // A response to a call that was cancelled never reaches the continuation.
        if (!call.isCanceled()) {
            (second as ResumableContinuation<Response>).resumeWith(Result.success(response))
        }
    }

    override fun get(kClass: KClass<*>, types: ArrayList<KType>): Result<KSerializer<*>?> {
        val entries = second as ConcurrentHashMap<Class<*>, Any>
        val javaClass = kClass.java
        // Two-level cache: first by Java class, then by the list of type arguments, so
        // List<String> and List<Int> share one class entry but have separate serializer slots.
        var entry = entries[javaClass]
        if (entry == null) {
            entry = SerializerCacheEntry()
            // putIfAbsent keeps the entry of whichever thread wins a race, and losing threads
            // switch to that entry so everyone caches into the same map.
            val previous = entries.putIfAbsent(javaClass, entry)
            if (previous != null) {
                entry = previous
            }
        }
        val serializers = (entry as SerializerCacheEntry).serializers as ConcurrentHashMap<Any, Result<KSerializer<*>?>>
        val argsList = types.map { TypeKey(it) }
        var cached = serializers[argsList]
        if (cached == null) {
            // runCatching stores a factory exception as a failed Result, so that failure is cached
            // and returned later without calling the factory again.
            val result = runCatching {
                (first as (KClass<*>, List<KType>) -> KSerializer<*>?).invoke(kClass, types) as KSerializer<*>?
            }
            // When another thread stored a result first, that result is returned instead of this
            // one, so all callers see the same value.
            cached = serializers.putIfAbsent(argsList, result) ?: result
        }
        return cached
    }

    override fun initialize(timestampShift: TimestampShift, output: TrackSink, idSource: TrackIdSource) {}

    override fun close() {
        (first as ImageReaderWrapper).close()
    }

    // Program association table: a 4-byte entry per program after the header.
    override fun consume(data: ByteReader) {
        // The first byte must be table id 0, the program association table in the MPEG transport
        // stream standard, and the next byte must have the section syntax bit (0x80) set;
        // otherwise the section is ignored.
        if (data.readUnsignedByte() != 0) {
            return
        }
        if ((data.readUnsignedByte() and 0x80) == 0) {
            return
        }
        data.skipBytes(6)
        // Each remaining 4-byte group is one program entry, for example 12 bytes left gives 3
        // entries.
        val programCount = data.bytesLeft() / 4
        val extractor = second as TransportStreamExtractor
        for (index in 0 until programCount) {
            val bits = first as BitArray
            data.readBytes(bits.data, 0, 4)
            bits.setPosition(0)
            // Each entry holds a 16-bit program number, 3 reserved bits and a 13-bit PID.
            val programNumber = bits.readBits(16)
            bits.skipBits(3)
            // Program number 0 points to network information rather than a program map, so its PID
            // is skipped.
            if (programNumber == 0) {
                bits.skipBits(13)
            } else {
                val pid = bits.readBits(13)
                // A program map reader is added only for a PID that has no reader yet, and each
                // addition raises remainingPmts, so a PID that repeats is counted once.
                if (extractor.payloadReaders.get(pid) == null) {
                    extractor.payloadReaders.put(pid, SectionReader(PmtPayloadReader(extractor, pid)))
                    extractor.remainingPmts++
                }
            }
        }
        // Removes the reader on PID 0, the PID that carries this table, once all entries have been
        // read.
        extractor.payloadReaders.remove(0)
    }

    override fun p(): ImageFrame? {
        // Both p and f pass the delegate's image through wrapImage, so each image is tagged with
        // the pending request.
        return wrapImage((first as ImageReaderWrapper).p())
    }

    override fun f(): ImageFrame? {
        return wrapImage((first as ImageReaderWrapper).f())
    }

    override fun q(listener: H_2, executor: Executor) {
        // The listener is wrapped together with this instance before it is registered on the
        // delegate.
        val adapter = ListenerAdapter(this, listener, 4)
        (first as ImageReaderWrapper).q(adapter, executor)
    }

    fun wrapImage(image: ImageFrame?): SizedImageProxy? {
        // A null image returns null and leaves the pending request in place for the next image.
        if (image == null) {
            return null
        }
        Checks.checkState("Pending request should not be null", (second as PendingRequest?) != null)
        val request = second as PendingRequest
        // The tag map has a single entry mapping the request's tag key to its first stage id.
        val pair = Pair(request.tagKey, request.stageIds[0])
        val map = ArrayMap<String, Any?>()
        map.put(pair.first as String, pair.second)
        val tags = f0_2(map)
        // Clearing the request means it tags exactly one image; a second image without a new
        // request fails the checkState above.
        second = null
        return SizedImageProxy(
            image,
            Size(image.getWidth(), image.getHeight()),
            CaptureResultImageInfo(EmptyCaptureResult(null, tags, image.imageInfo().timestamp()))
        )
    }

    override fun j(): Surface? {
        return (first as ImageReaderWrapper).j()
    }

    override fun getWidth(): Int {
        return (first as ImageReaderWrapper).getWidth()
    }

    override fun getHeight(): Int {
        return (first as ImageReaderWrapper).getHeight()
    }

    override fun g(): Int {
        return (first as ImageReaderWrapper).g()
    }

    override fun h() {
        (first as ImageReaderWrapper).h()
    }

    override fun encode(data: Any?, file: File, options: EncodeOptions): Boolean {
        val resource = data as DrawableResource
        // Wraps the drawable's bitmap with the BitmapStore from first and hands encoding to the
        // file encoder in second.
        val bitmapResource = BitmapHolder((resource.get() as BitmapDrawable).bitmap, first as BitmapStore)
        return (second as BitmapFileEncoder).encode(bitmapResource, file, options)
    }

    override fun getEncodeStrategy(options: EncodeOptions): EncodeStrategy {
        // Every encode is reported as a transformed resource, whatever the options.
        return EncodeStrategy.TRANSFORMED
    }

    override fun l(): List<Properties>? {
        val logger = second as ILogger
        val assets = (first as TemperApplication).assets
        try {
            // Reads sentry-debug-meta.properties from the application's assets and returns it as a
            // single-element list.
            BufferedInputStream(assets.open("sentry-debug-meta.properties")).use { stream ->
                val properties = Properties()
                properties.load(stream)
                return Collections.singletonList(properties)
            }
        } catch (e: FileNotFoundException) {
            logger.log(SentryLevel.INFO, e, "%s file was not found.", "sentry-debug-meta.properties")
        } catch (e: IOException) {
            logger.log(SentryLevel.ERROR, "Error getting Proguard UUIDs.", e)
        } catch (e: RuntimeException) {
            logger.log(SentryLevel.ERROR, e, "%s file is malformed.", "sentry-debug-meta.properties")
        }
        return null
    }

    override fun get(key: MemoryCache.Key): CachedValue? {
        // Only the LRU cache is consulted here; the weak cache in first is not read.
        val entry = (second as BitmapLruCache).get(key) as SizedEntry?
        return if (entry != null) CachedValue(entry.bitmap, entry.extras) else null
    }

    override fun trimMemory(level: Int) {
        val cache = second as BitmapLruCache
        // 40 = background, 10..19 = running low or critical
        if (level >= 40) {
            cache.evictAll()
        } else if (10 <= level && level < 20) {
            // For example, level 15 with a current size of 800 trims to 400; levels 20 to 39 and
            // below 10 leave the cache unchanged.
            cache.trimToSize(cache.size() / 2)
        }
    }

    override fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>) {
        // The entry's weight is the bitmap's allocation byte count, not its pixel count.
        val size = BitmapSizes.allocationByteCount(bitmap)
        val cache = second as BitmapLruCache
        if (size <= cache.maxSize()) {
            cache.put(key, SizedEntry(bitmap, extras, size))
        } else {
            // An oversized bitmap removes any older LRU entry for the key first, so get cannot
            // return a stale bitmap; for example, a 12 MB bitmap with a 10 MB maximum goes to the
            // weak cache.
            cache.remove(key)
            (first as WeakCache).set(key, bitmap, extras, size)
        }
    }

    override fun o(): Int {
        return (first as ImageReaderWrapper).o()
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            8 -> {
                val audioData = result as InputBuffer
                val source = second as AudioSource
                // The buffer is filled only when source.i is set and the source still uses the
                // provider captured in first (checked by identity); otherwise the buffer is
                // cancelled.
                if (source.i && source.l === first as BufferProvider) {
                    val retrying = source.o
                    val silentStream = source.e
                    var audioStream: AudioStreamSource = silentStream
                    val recordingStream = source.d
                    // While retrying, a restart of the recording stream is attempted once at least
                    // f nanoseconds have passed since p; a failed restart resets p, so the next
                    // attempt waits another full f.
                    if (retrying) {
                        Checks.checkState(null, source.p > 0L)
                        if (System.nanoTime() - source.p >= source.f) {
                            Checks.checkState(null, source.o)
                            try {
                                recordingStream.start()
                                CameraLog.debug("AudioSource", "Retry start AudioStream succeed")
                                silentStream.stop()
                                silentStream.started.set(false)
                                source.o = false
                            } catch (e2: AudioStream.AudioStreamException) {
                                CameraLog.warn("AudioSource", "Retry start AudioStream failed", e2)
                                source.p = System.nanoTime()
                            }
                        }
                    }
                    // Reads come from the silent stream until a restart succeeds, then from the
                    // recording stream.
                    if (!source.o) {
                        audioStream = recordingStream
                    }
                    // The buffer is checked for being closed both before the read and again before
                    // submit.
                    if (audioData.closed.get()) {
                        throw IllegalStateException("The buffer is submitted or canceled.")
                    }
                    val useDirectBuffer = audioData.byteBuffer
                    val bytesRead = audioStream.read(useDirectBuffer)
                    val size = bytesRead.size
                    if (size > 0) {
                        // When source.r is set, the bytes just read are overwritten with the
                        // contents of source.s, which grows to fit the read size, and the buffer
                        // position is restored afterwards.
                        if (source.r) {
                            val byteArray = source.s
                            if (byteArray == null || byteArray.size < size) {
                                source.s = ByteArray(size)
                            }
                            val originalPosition = useDirectBuffer.position()
                            useDirectBuffer.put(source.s, 0, size)
                            (useDirectBuffer as Buffer).limit(useDirectBuffer.position()).position(originalPosition)
                        }
                        val audioStreamListener = source.j
                        val audioRecordTimestampNs = bytesRead.timestampNs
                        // Amplitude is reported at most every 200 ns of stream time.
                        if (audioStreamListener != null && audioRecordTimestampNs - source.u >= 200L) {
                            source.u = audioRecordTimestampNs
                            val audioStreamEventListener = source.k
                            // Only 16-bit PCM
                            if (source.v == 2) {
                                val shortBuffer = useDirectBuffer.asShortBuffer()
                                var maxAmplitude = 0.0
                                while (shortBuffer.hasRemaining()) {
                                    maxAmplitude = Math.max(maxAmplitude, Math.abs(shortBuffer.get().toInt()).toDouble())
                                }
                                // Peak amplitude is scaled to 0..1, for example a peak sample of
                                // 16384 gives about 0.5.
                                source.t = maxAmplitude / 32767.0
                                if (audioStreamEventListener != null) {
                                    audioStreamListener.execute(DispatchRunnable(source, audioStreamEventListener, 28))
                                }
                            }
                        }
                        (useDirectBuffer as Buffer).limit(useDirectBuffer.position() + size)
                        // Converts the read timestamp from nanoseconds to microseconds, for
                        // example 1,500,000 ns becomes 1,500 µs; a negative result fails
                        // checkArgument.
                        val timestampUs = TimeUnit.NANOSECONDS.toMicros(audioRecordTimestampNs)
                        if (audioData.closed.get()) {
                            throw IllegalStateException("The buffer is submitted or canceled.")
                        }
                        Checks.checkArgument(timestampUs >= 0L)
                        audioData.presentationTimeUs = timestampUs
                        audioData.submit()
                    } else {
                        CameraLog.error("AudioSource", "Unable to read data from AudioRecord.")
                        audioData.cancel()
                    }
                    // source.c() runs after both a submitted and a cancelled read, but not when
                    // the provider check fails.
                    source.c()
                } else {
                    audioData.cancel()
                }
            }
            else -> {
                // Result code 3 means the surface was provided twice, which fails this check; in
                // every other case the texture is released and the viewport's f is cleared.
                Checks.checkState(
                    "Unexpected result from SurfaceRequest. Surface was provided twice.",
                    (result as androidx.camera.viewfinder.a_2).a != 3
                )
                ViewfinderLog.debug("TextureViewImpl", "SurfaceTexture about to manually be destroyed")
                (first as SurfaceTexture).release()
                val viewport = (second as androidx.camera.viewfinder.k_2).d
                if (viewport.f != null) {
                    viewport.f = null
                }
            }
        }
    }

    override fun onFailure(t: Throwable) {
        when (kind) {
            8 -> {
                val source = second as AudioSource
                // Failures from a provider the source no longer uses are ignored.
                if (source.l === first as BufferProvider) {
                    CameraLog.debug(
                        "AudioSource",
                        "Unable to get input buffer, the BufferProvider could be transitioning to INACTIVE state."
                    )
                    // An IllegalStateException is only logged; any other error is forwarded to the
                    // event listener on its executor when both are set.
                    if (t !is IllegalStateException) {
                        val activeBufferExecutor = source.j
                        val audioStreamEventListener = source.k
                        if (activeBufferExecutor != null && audioStreamEventListener != null) {
                            activeBufferExecutor.execute(DispatchRunnable(audioStreamEventListener, t, 26))
                        }
                    }
                }
            }
            else -> {
                // For the non-audio kinds, any failure is turned into an IllegalStateException.
                throw IllegalStateException("SurfaceReleaseFuture did not complete nicely.", t)
            }
        }
    }

    override fun convert(value: Any?): Any? {
        val responseBody = value as ResponseBody
        val reader = (first as Gson).newJsonReader(responseBody.charStream())
        try {
            val result = (second as TypeAdapter<*>).read(reader)
            // Extra content after the first value fails with JsonIOException instead of being
            // silently ignored.
            if (reader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            return result
        } finally {
            // The response body is closed whether parsing succeeds or throws.
            responseBody.close()
        }
    }
}
