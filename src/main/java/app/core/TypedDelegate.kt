/*
 * Wraps one target object and an integer kind, and each method casts target, or this, to the type
 * it needs. This lets one class serve several roles: analytics runtime access, camera call
 * forwarding, a loader factory, player navigation, a shimmer settings builder, multipart form
 * building, a keyed cache, a request pool, consent history mapping and log fan-out. The
 * constructors choose target and kind, and the kind-only constructor builds the container that
 * later methods expect. A method called on an instance whose target has another type throws
 * ClassCastException. Player methods cast this to PlayerImpl and use target as a TimelineWindow,
 * and the builder setters return self() for chaining.
 */
package app.core

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Rect
import android.media.MediaCodecInfo
import androidx.appcompat.widget.q1_2
import androidx.camera.core.impl.q_2
import androidx.camera.video.internal.encoder.InvalidConfigException
import app.analytics.AnalyticsChannel
import app.analytics.AnalyticsComponent
import app.analytics.AnalyticsConfig
import app.analytics.AnalyticsDelegate
import app.analytics.AnalyticsRuntime
import app.analytics.AnalyticsSession
import app.analytics.AnalyticsState
import app.checks.Preconditions
import app.common.MultipartParts
import app.consent.ConsentEntry
import app.consent.ConsentHistory
import app.consent.ConsentHistoryItem
import app.consent.ConsentHistorySection
import app.diagnostics.DiagnosticsLogger
import app.entities.EntityLogger
import app.events.EventLogger
import app.keyframes.Keyframe
import app.loaders.DelegatingLoader
import app.loaders.Loader
import app.loaders.LoaderFactory
import app.loaders.LoaderRegistry
import app.loaders.LoaderSource
import app.logging.LogWriter
import app.logging.LoggerConfig
import app.media.PlayerControl
import app.media.TimelineWindow
import app.mediautil.MediaUtil
import app.playback.PlayerImpl
import app.pooling.PooledRequest
import app.requestbody.MediaTypeParser
import app.requestbody.RequestBodyFactory
import app.shimmer.ShimmerConfig
import app.values.KeyframedValue
import co.touchlab.kermit.Severity
import com.google.common.util.concurrent.ListenableFuture
import com.ixsafen.api.client.data.SdkUploadMetaData
import com.usercentrics.sdk.models.settings.UsercentricsConsentType
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Objects
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import okhttp3.MultipartBody
import okhttp3.RequestBody
import works.temper.freeflex.core.exception.CorruptEntityException

/**
 * target is fixed at construction and never replaced, so each role-specific method depends on
 * which constructor built the instance; kind is read only by toString in this class.
 */
abstract class TypedDelegate(@JvmField val target: Any, @JvmField val kind: Int) : KeyframedValue, AnalyticsComponent, q_2,
    PlayerControl, LoaderFactory {
    constructor(logger: EntityLogger) : this(logger, 17)
    constructor(settings: UsercentricsSettings) : this(settings, 6)
    /**
     * The runtime goes through Preconditions.checkNotNull before the primary constructor stores it
     * with kind 5.
     */
    constructor(runtime: AnalyticsRuntime) : this(runtime.also { Preconditions.checkNotNull(it) }, 5)
    /**
     * The form fields are added in the body, after target has been assigned, so the cast in
     * addFormField succeeds; F is called last.
     */
    constructor(sdkSource: String, sdkVersion: String) : this(q1_2(9), 12) {
        addFormField("sdk_source", sdkSource)
        addFormField("sdk_version", sdkVersion)
        (target as q1_2).F(okhttp3.f_2.f)
    }
    /**
     * Any RuntimeException from the capability lookup becomes an InvalidConfigException that names
     * the mime, and no instance is created. This includes the NullPointerException that
     * requireNonNull throws for a null result.
     */
    @Throws(InvalidConfigException::class)
    constructor(info: MediaCodecInfo, mime: String) : this(
        try {
            Objects.requireNonNull(info.getCapabilitiesForType(mime))
        } catch (e: RuntimeException) {
            throw InvalidConfigException("Unable to get CodecCapabilities for mime: $mime", e)
        },
        9
    )
    /**
     * Kinds 7, 10, 13 and 15 get, in order, a HashMap for getOrCreate, a Kotlin ArrayDeque, a
     * TimelineWindow for the player window queries, and a pool with initial capacity 20 for
     * recycle; every other kind gets a ShimmerConfig for the builder setters.
     */
    constructor(kind: Int) : this(
        when (kind) {
            7 -> HashMap<Any, Any?>()
            10 -> kotlin.collections.ArrayDeque<Any?>()
            13 -> TimelineWindow()
            15 -> java.util.ArrayDeque<PooledRequest>(20)
            else -> ShimmerConfig()
        },
        kind
    )

    abstract fun setEntries(typesArray: Array<String>, index: Int)
    /**
     * Returned by each builder setter so that calls can be chained.
     */
    abstract fun self(): TypedDelegate
    /**
     * Called by the navigation methods, which pass the sentinel -9223372036854775807L as
     * positionMs whenever they give no explicit position.
     */
    abstract fun seekToWindow(windowIndex: Int, positionMs: Long, setPlayWhenReady: Boolean)
    /**
     * Called by getOrCreate while it holds the map's lock, and only for keys not yet present.
     */
    abstract fun createValue(key: Any): Any

    override fun getEventLogger(): EventLogger = (target as AnalyticsRuntime).eventLogger

    /**
     * Returns Nothing: after the report it always throws CorruptEntityException, so a call can
     * stand where a value is expected.
     */
    fun reportCorruptEntity(entity: Any): Nothing {
        (target as EntityLogger).report(entity, null)
        throw CorruptEntityException()
    }

    /**
     * This and the other q_2 members pass their arguments unchanged to target and return its
     * result.
     */
    override fun d(builder: androidx.camera.core.impl.Y_2) {
        (target as q_2).d(builder)
    }

    override fun getContext(): Context = (target as AnalyticsRuntime).context

    override fun getLogger(): DiagnosticsLogger = (target as AnalyticsRuntime).logger

    /**
     * An empty list counts as static, a single keyframe uses its own isStatic, and two or more
     * keyframes are never static.
     */
    override fun isStatic(): Boolean {
        val keyframes = target as List<Keyframe>
        return keyframes.isEmpty() || (keyframes.size == 1 && keyframes[0].isStatic())
    }

    /**
     * The registry argument is not read; each call creates a new DelegatingLoader over target with
     * the value 2.
     */
    override fun newSession(registry: LoaderRegistry): Loader {
        return DelegatingLoader(target as LoaderSource, 2)
    }

    /**
     * The channel goes through AnalyticsRuntime.requireStarted before it is returned.
     * getCurrentState and flush follow the same order, and requireDelegate and requireSession use
     * requireInitialized instead.
     */
    override fun getChannel(): AnalyticsChannel {
        val channel = (target as AnalyticsRuntime).channel
        AnalyticsRuntime.requireStarted(channel)
        return channel
    }

    fun getConfig(): AnalyticsConfig = (target as AnalyticsRuntime).config

    override fun getCurrentState(): AnalyticsState {
        val state = (target as AnalyticsRuntime).state
        AnalyticsRuntime.requireStarted(state)
        return state
    }

    fun flush() {
        val channel = (target as AnalyticsRuntime).channel
        AnalyticsRuntime.requireStarted(channel)
        channel.flush()
    }

    fun requireDelegate(): AnalyticsDelegate {
        val delegate = (target as AnalyticsRuntime).delegate
        AnalyticsRuntime.requireInitialized(delegate)
        return delegate
    }

    fun requireSession(): AnalyticsSession {
        val session = (target as AnalyticsRuntime).session
        AnalyticsRuntime.requireInitialized(session)
        return session
    }

    override fun enableTorch(enabled: Boolean): ListenableFuture<*> = (target as q_2).enableTorch(enabled)

    override fun n(config: androidx.camera.core.impl.y_2) = (target as q_2).n(config)

    override fun o(): Rect = (target as q_2).o()

    override fun p(mode: Int) = (target as q_2).p(mode)

    override fun q(requests: ArrayList<*>, captureMode: Int, flashType: Int): ListenableFuture<*> =
        (target as q_2).q(requests, captureMode, flashType)

    fun setDuration(durationMs: Long): TypedDelegate {
        // Zero is allowed, and any negative value throws IllegalArgumentException before the
        // config changes; setRepeatDelay follows the same rule.
        require(durationMs >= 0) { "Given a negative duration: $durationMs" }
        (target as ShimmerConfig).animationDuration = durationMs
        return this.self()
    }

    fun setRepeatDelay(delayMs: Long): TypedDelegate {
        require(delayMs >= 0) { "Given a negative repeat delay: $delayMs" }
        (target as ShimmerConfig).repeatDelay = delayMs
        return this.self()
    }

    fun setColorAlpha(alpha: Float): TypedDelegate {
        // Alpha is clamped to 0..1, scaled by 255 and truncated, then placed in the top byte while
        // the low 24 bits of highlightColor are kept. Alpha 0.5 gives 127 and turns 0xFFFFFFFF
        // into 0x7FFFFFFF; alpha 2 gives 255.
        val i: Int = (java.lang.Math.min(1.0f, java.lang.Math.max(0.0f, alpha)) * 255.0f).toInt()
        val config = target as ShimmerConfig
        config.highlightColor = i shl 24 or (config.highlightColor and 16777215)
        return this.self()
    }

    fun setIntensity(intensity: Float): TypedDelegate {
        // There is no upper limit here; buildGradient clamps the stop positions it derives from
        // intensity.
        if (intensity < 0.0f) {
            throw java.lang.IllegalArgumentException("Given invalid intensity value: $intensity")
        }
        (target as ShimmerConfig).intensity = intensity
        return this.self()
    }

    /**
     * Writes four colors and four stop positions into the config's existing arrays in place and
     * returns the same config, so both arrays need at least four slots.
     */
    fun buildGradient(): ShimmerConfig {
        val config = target as ShimmerConfig
        val shape = config.shape
        val colors = config.colors
        // For shapes other than 1 the highlight sits between two base colors; shape 1 puts the
        // highlight first and the base color last.
        if (shape != 1) {
            val baseColor = config.baseColor
            colors[0] = baseColor
            colors[1] = config.highlightColor
            colors[2] = colors[1]
            colors[3] = baseColor
        } else {
            colors[0] = config.highlightColor
            colors[1] = colors[0]
            colors[2] = config.baseColor
            colors[3] = colors[2]
        }
        val positions: FloatArray = config.positions
        if (shape != 1) {
            // Stops are centred on 0.5 and clamped to 0..1: intensity 0 with dropoff 0.5 gives
            // 0.25, 0.4995, 0.5005 and 0.75. The 0.001 keeps the two inner stops apart when
            // intensity is 0.
            positions[0] =
                java.lang.Math.max((1.0f - config.intensity - config.dropoff) / 2.0f, 0.0f)
            positions[1] =
                java.lang.Math.max((1.0f - config.intensity - 0.001f) / 2.0f, 0.0f)
            positions[2] =
                java.lang.Math.min((config.intensity + 1.0f + 0.001f) / 2.0f, 1.0f)
            positions[3] =
                java.lang.Math.min((config.intensity + 1.0f + config.dropoff) / 2.0f, 1.0f)
        } else {
            // Stops run outward from 0: intensity 0.2 with dropoff 0.5 gives 0, 0.2, 0.7 and 1.
            positions[0] = 0.0f
            positions[1] = java.lang.Math.min(config.intensity, 1.0f)
            positions[2] = java.lang.Math.min(config.intensity + config.dropoff, 1.0f)
            positions[3] = 1.0f
        }
        return config
    }

    /**
     * Only indices that hold a value are applied, each defaulting to the current setting. If a
     * later check throws, fields already set earlier in this call keep their new values.
     */
    fun applyAttributes(array: TypedArray): TypedDelegate {
        val hasValue = array.hasValue(3)
        val config = target as ShimmerConfig
        if (hasValue) {
            config.clipToChildren = array.getBoolean(3, config.clipToChildren)
        }
        if (array.hasValue(0)) {
            config.alphaShimmer = array.getBoolean(0, config.alphaShimmer)
        }
        if (array.hasValue(1)) {
            // Index 1 is read as an alpha with default 0.3, clamped and scaled as in
            // setColorAlpha, but written into the top byte of baseColor.
            config.baseColor = (255.0f * java.lang.Math.min(
                1.0f,
                java.lang.Math.max(0.0f, array.getFloat(1, 0.3f))
            )).toInt() shl 24 or (config.baseColor and 16777215)
        }
        if (array.hasValue(11)) {
            setColorAlpha(array.getFloat(11, 1.0f))
        }
        if (array.hasValue(7)) {
            // Duration and repeat delay go through their setters, so negative values throw; the
            // current Long is narrowed to Int only to serve as the default.
            setDuration(array.getInt(7, config.animationDuration.toInt()).toLong())
        }
        if (array.hasValue(14)) {
            config.repeatCount = array.getInt(14, config.repeatCount)
        }
        if (array.hasValue(15)) {
            setRepeatDelay(array.getInt(15, config.repeatDelay.toInt()).toLong())
        }
        if (array.hasValue(16)) {
            config.repeatMode = array.getInt(16, config.repeatMode)
        }
        if (array.hasValue(5)) {
            val i: Int = array.getInt(5, config.direction)
            // Values outside 1..3 become 0, so both 7 and -1 give direction 0.
            config.direction = when (i) {
                1 -> 1
                2 -> 2
                3 -> 3
                else -> 0
            }
        }
        if (array.hasValue(17)) {
            // Any value other than 1 becomes shape 0.
            config.shape = if (array.getInt(17, config.shape) == 1) 1 else 0
        }
        if (array.hasValue(6)) {
            // Dropoff, width, height and both ratios reject negative values with
            // IllegalArgumentException; tilt is stored without a check.
            val f: Float = array.getFloat(6, config.dropoff)
            if (f < 0.0f) {
                throw java.lang.IllegalArgumentException("Given invalid dropoff value: $f")
            }
            config.dropoff = f
        }
        if (array.hasValue(9)) {
            val dimensionPixelSize: Int = array.getDimensionPixelSize(9, config.fixedWidth)
            if (dimensionPixelSize >= 0) {
                config.fixedWidth = dimensionPixelSize
            } else {
                throw java.lang.IllegalArgumentException("Given invalid width: $dimensionPixelSize")
            }
        }
        if (array.hasValue(8)) {
            val dimensionPixelSize2: Int = array.getDimensionPixelSize(8, config.fixedHeight)
            if (dimensionPixelSize2 >= 0) {
                config.fixedHeight = dimensionPixelSize2
            } else {
                throw java.lang.IllegalArgumentException("Given invalid height: $dimensionPixelSize2")
            }
        }
        if (array.hasValue(13)) {
            setIntensity(array.getFloat(13, config.intensity))
        }
        if (array.hasValue(19)) {
            val f2: Float = array.getFloat(19, config.widthRatio)
            if (f2 < 0.0f) {
                throw java.lang.IllegalArgumentException("Given invalid width ratio: $f2")
            }
            config.widthRatio = f2
        }
        if (array.hasValue(10)) {
            val f3: Float = array.getFloat(10, config.heightRatio)
            if (f3 < 0.0f) {
                throw java.lang.IllegalArgumentException("Given invalid height ratio: $f3")
            }
            config.heightRatio = f3
        }
        if (array.hasValue(18)) {
            config.tilt = array.getFloat(18, config.tilt)
        }
        return this.self()
    }

    override fun t(): androidx.camera.core.impl.y_2 {
        return (target as q_2).t()
    }

    override fun w() {
        (target as q_2).w()
    }

    override fun getList(): List<*>? {
        // Casts target directly, so a target that is not a List throws ClassCastException.
        return target as List<*>?
    }

    /**
     * Only the thread check runs here, and every pause() call in the navigation methods reaches
     * just that check.
     */
    fun pause() {
        (this as PlayerImpl).verifyApplicationThread()
    }

    fun isRendererEnabled(i: Int): Boolean {
        val player = this as PlayerImpl
        player.verifyApplicationThread()
        // Reads entry i of availableCommands.flags.values after the thread check.
        return player.availableCommands.flags.values.get(i)
    }

    val duration: Long
        get() {
            val player = this as PlayerImpl
            val timeline = player.getCurrentTimeline()
            // An empty timeline yields the sentinel -9223372036854775807L. Otherwise target is
            // passed to getWindow for the current window, and its durationUs is converted with
            // MediaUtil.usToMs.
            return if (timeline.isEmpty()) -9223372036854775807L else MediaUtil.usToMs(
                timeline.getWindow(player.getCurrentWindowIndex(), target as TimelineWindow, 0L).durationUs
            )
        }

    fun isCurrentWindowSeekable(): Boolean {
        val player = this as PlayerImpl
        val timeline = player.getCurrentTimeline()
        // An empty timeline returns false before getWindow is reached; isCurrentWindowLive and
        // isCurrentWindowDynamic follow the same pattern.
        return !timeline.isEmpty() && timeline.getWindow(player.getCurrentWindowIndex(), target as TimelineWindow, 0L).isSeekable()
    }

    fun isCurrentWindowLive(): Boolean {
        val player = this as PlayerImpl
        val timeline = player.getCurrentTimeline()
        return !timeline.isEmpty() && timeline.getWindow(player.getCurrentWindowIndex(), target as TimelineWindow, 0L).isLive
    }

    fun isCurrentWindowDynamic(): Boolean {
        val player = this as PlayerImpl
        val timeline = player.getCurrentTimeline()
        return !timeline.isEmpty() && timeline.getWindow(player.getCurrentWindowIndex(), target as TimelineWindow, 0L).isDynamic
    }

    fun seekToNextWindow() {
        val player = this as PlayerImpl
        // An empty timeline or a playing ad ends in pause() without any seek.
        if (!player.getCurrentTimeline().isEmpty() && !player.isPlayingAd()) {
            val timeline = player.getCurrentTimeline()
            val nextIndex = if (timeline.isEmpty()) {
                -1
            } else {
                val currentIndex = player.getCurrentWindowIndex()
                player.verifyApplicationThread()
                // Repeat mode 1 is replaced by 0 only for this lookup; the player's own repeatMode
                // is not changed.
                var mode: Int = player.repeatMode
                if (mode == 1) {
                    mode = 0
                }
                player.verifyApplicationThread()
                timeline.getNextWindowIndex(currentIndex, mode, player.shuffleModeEnabled)
            }
            if (nextIndex != -1) {
                // The index is computed again from a fresh timeline read, and this second result
                // decides the seek.
                val latestTimeline = player.getCurrentTimeline()
                val targetIndex = if (latestTimeline.isEmpty()) {
                    -1
                } else {
                    val currentIndex = player.getCurrentWindowIndex()
                    player.verifyApplicationThread()
                    var mode: Int = player.repeatMode
                    if (mode == 1) {
                        mode = 0
                    }
                    player.verifyApplicationThread()
                    latestTimeline.getNextWindowIndex(currentIndex, mode, player.shuffleModeEnabled)
                }
                if (targetIndex == -1) {
                    pause()
                } else if (targetIndex == player.getCurrentWindowIndex()) {
                    seekToWindow(player.getCurrentWindowIndex(), -9223372036854775807L, true)
                } else {
                    seekToWindow(targetIndex, -9223372036854775807L, false)
                }
            } else if (!isCurrentWindowSeekable() || !isCurrentWindowDynamic()) {
                pause()
            } else {
                seekToWindow(player.getCurrentWindowIndex(), -9223372036854775807L, false)
            }
        } else {
            pause()
        }
    }

    fun seekToPreviousWindow() {
        val player = this as PlayerImpl
        if (!player.getCurrentTimeline().isEmpty() && !player.isPlayingAd()) {
            val timeline = player.getCurrentTimeline()
            val previousIndex = if (timeline.isEmpty()) {
                -1
            } else {
                val currentIndex = player.getCurrentWindowIndex()
                player.verifyApplicationThread()
                var mode: Int = player.repeatMode
                if (mode == 1) {
                    mode = 0
                }
                player.verifyApplicationThread()
                timeline.getPreviousWindowIndex(currentIndex, mode, player.shuffleModeEnabled)
            }
            // hasPrevious comes from the first lookup, while the seek target comes from a second
            // lookup on a fresh timeline read.
            val hasPrevious = previousIndex != -1
            // When the current window is not live, or is seekable, the previous window is used only
            // while the position is at most maxSeekToPreviousPositionMs. Past that limit, or with
            // no previous window, the current window restarts at 0. With a limit of 3000, position
            // 2500 goes back and 4000 restarts. A live window that is not seekable goes to the
            // previous window, or calls pause() when there is none.
            if (!isCurrentWindowLive() || isCurrentWindowSeekable()) {
                if (hasPrevious) {
                    val position = player.getCurrentPosition()
                    player.verifyApplicationThread()
                    if (position <= player.maxSeekToPreviousPositionMs) {
                        val latestTimeline = player.getCurrentTimeline()
                        val targetIndex = if (latestTimeline.isEmpty()) {
                            -1
                        } else {
                            val currentIndex = player.getCurrentWindowIndex()
                            player.verifyApplicationThread()
                            var mode: Int = player.repeatMode
                            if (mode == 1) {
                                mode = 0
                            }
                            player.verifyApplicationThread()
                            latestTimeline.getPreviousWindowIndex(currentIndex, mode, player.shuffleModeEnabled)
                        }
                        if (targetIndex == -1) {
                            pause()
                            return
                        }
                        if (targetIndex == player.getCurrentWindowIndex()) {
                            seekToWindow(player.getCurrentWindowIndex(), -9223372036854775807L, true)
                            return
                        }
                        seekToWindow(targetIndex, -9223372036854775807L, false)
                        return
                    }
                }
                seekToWindow(player.getCurrentWindowIndex(), 0L, false)
            } else if (!hasPrevious) {
                pause()
            } else {
                val latestTimeline = player.getCurrentTimeline()
                val targetIndex = if (latestTimeline.isEmpty()) {
                    -1
                } else {
                    val currentIndex = player.getCurrentWindowIndex()
                    player.verifyApplicationThread()
                    var mode: Int = player.repeatMode
                    if (mode == 1) {
                        mode = 0
                    }
                    player.verifyApplicationThread()
                    latestTimeline.getPreviousWindowIndex(currentIndex, mode, player.shuffleModeEnabled)
                }
                if (targetIndex == -1) {
                    pause()
                } else if (targetIndex == player.getCurrentWindowIndex()) {
                    seekToWindow(player.getCurrentWindowIndex(), -9223372036854775807L, true)
                } else {
                    seekToWindow(targetIndex, -9223372036854775807L, false)
                }
            }
        } else {
            pause()
        }
    }

    fun seekRelative(command: Int, offsetMs: Long) {
        val player = this as PlayerImpl
        // The target position is clamped to 0..duration: position 5000 plus offset 10000 with
        // duration 12000 gives 12000, and offset -8000 gives 0. With the sentinel duration only
        // the lower bound applies.
        val positionMs: Long = player.getCurrentPosition() + offsetMs
        player.verifyApplicationThread()
        val durationMs: Long
        // During an ad, the duration is that of the current ad in its period, looked up by
        // periodUid into player.period and converted with MediaUtil.usToMs.
        if (player.isPlayingAd()) {
            val playbackInfo = player.playbackInfo
            val periodId = playbackInfo.periodId
            val periodUid = periodId.periodUid
            val timeline = playbackInfo.timeline
            val period = player.period
            timeline.getPeriodByUid(periodUid, period)
            durationMs = MediaUtil.usToMs(period.getAdDurationUs(periodId.adGroupIndex, periodId.adIndexInAdGroup))
        } else {
            durationMs = player.duration
        }
        val max = java.lang.Math.max(
            if (durationMs != -9223372036854775807L) java.lang.Math.min(positionMs, durationMs) else positionMs,
            0L
        )
        seekToWindow(player.getCurrentWindowIndex(), max, false)
    }

    fun recycle(request: PooledRequest) {
        val pool = target as java.util.ArrayDeque<PooledRequest>
        // The pool keeps at most 20 entries
        if (pool.size < 20) {
            pool.offer(request)
        }
    }

    fun addFile(fileName: String, fileType: String, data: ByteArray) {
        // Sends the data under the part name file.
        this.addFilePart(fileName, fileType, "file", data)
    }

    fun addFilePart(fileName: String, fileType: String, partName: String?, data: ByteArray) {
        // Parts are appended to form.g in call order; 0 and 6 are passed to
        // RequestBodyFactory.create as given.
        val requestBody = RequestBodyFactory.create(RequestBody.Companion, data, MediaTypeParser.parse(fileType), 0, 6)
        val form = target as q1_2
        val part: MultipartBody.Part = MultipartParts.createFormData(partName, fileName, requestBody)
        (form.g as ArrayList<Any?>).add(part)
    }

    fun addFormField(s: String?, value: String) {
        (target as q1_2).i(s, value)
    }

    fun addSdkMetadata(data: SdkUploadMetaData) {
        val json: Json = com.ixsafen.api.client.c_2.a
        // The metadata is encoded to a JSON string with the shared Json instance and sent as the
        // sdk_metadata field.
        addFormField("sdk_metadata", json.encodeToString(data))
    }

    fun getOrCreate(key: Any): Any? {
        val map = target as HashMap<Any, Any?>
        // The check and the insert run under the map's lock, so concurrent callers create each
        // key's value once. A key stored with null returns null and is not created again.
        synchronized(map) {
            if (!map.containsKey(key)) {
                val value: Any? = createValue(key)
                map[key] = value
                return value
            }
            return map[key]
        }
    }

    fun toConsentHistory(history: ConsentHistory): ConsentHistorySection {
        // Entries keep their order; each becomes an item with a label chosen from target's
        // settings, a formatted timestamp and its status.
        val entries = history.entries as Iterable<ConsentEntry>
        val list = entries.map { entry ->
            val serviceConsent = entry.status
            val consentType = entry.type
            val label = (target as UsercentricsSettings).run {
                // Granted implicit consent picks a.J0, denied implicit picks a.I0, denied explicit
                // picks a.U, and any other combination, including granted explicit, picks a.f0.
                if (serviceConsent && consentType == UsercentricsConsentType.IMPLICIT) {
                    a.J0
                } else if (!serviceConsent && consentType == UsercentricsConsentType.IMPLICIT) {
                    a.I0
                } else if (!serviceConsent && consentType == UsercentricsConsentType.EXPLICIT) {
                    a.U
                } else {
                    a.f0
                }
            }
            // The timestamp is wrapped in a_2 and formatted with the SimpleDateFormat held in
            // a_2.j.
            val dateTime = com.usercentrics.sdk.core.time.a_2(entry.timestamp)
            val formattedTimestamp =
                (com.usercentrics.sdk.core.time.a_2.j.value as SimpleDateFormat).format(dateTime.g.time)
            ConsentHistoryItem(label, formattedTimestamp, serviceConsent)
        }
        return ConsentHistorySection(
            list,
            history.isVisible
        )
    }

    fun notifyLoggers(severity: Severity, message: String, e: Throwable?) {
        // Every writer receives the same severity, message and throwable in list order; an
        // exception from one writer stops the remaining ones.
        for (logger in (this.target as LoggerConfig).writers as List<LogWriter>) {
            logger.log(severity, message, e)
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 4 renders target as a list: an empty list gives an empty string, and [1, 2]
            // gives values=[1, 2].
            4 -> {
                val builder = StringBuilder()
                val values = target as List<*>
                if (!values.isEmpty()) {
                    builder.append("values=")
                    builder.append(Arrays.toString(values.toTypedArray()))
                }
                builder.toString()
            }

            else -> super.toString()
        }
    }
}
