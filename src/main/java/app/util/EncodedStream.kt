/*
 * Puts one object and two ints to different uses depending on which constructor ran. These include
 * an RC4 key stream over a 256-entry state array, a bit writer over a ByteBuffer, a reader of stsz
 * sample sizes and a delegating checked-index reader. Inset padding for a View and cached Play
 * services lookups from a Context are other roles. Each method casts binding to the type its role
 * needs, so calling a method meant for another role throws ClassCastException. The two ints serve
 * as indices, bit counts, sizes or caches depending on that role.
 */
package app.util

import E2.E0_2
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.SparseArray
import android.view.View
import androidx.media3.common.b_2
import app.device.DeviceChecks
import app.insets.WindowInsetsListener
import app.media.AtomLogger
import app.media.AudioUtil
import app.metadata.MetadataSink
import app.profile.screens.FirebaseLogger
import app.reader.ArrayReader
import app.services.PlayServicesPackages
import app.track.StszBox
import app.track.TrackSampleReader
import com.google.android.gms.internal.measurement.D1_2
import java.io.IOException
import java.io.OutputStream
import java.nio.ByteBuffer
import m3.l_2

/**
 * Holder of one object and two ints shared by several unrelated jobs:
 * an RC4 key stream, a bit writer over a [ByteBuffer], stsz sample sizes,
 * checked offset mapping, window inset padding and Play services metadata.
 */
class EncodedStream : ArrayReader, TrackSampleReader, WindowInsetsListener, MetadataSink {
    @JvmField
    val binding: Any?

    @JvmField
    var partialIndex: Int = 0

    @JvmField
    var length: Int = 0

    /**
     * Both ints start at 0, and 0 marks the Play services version and IID type as not yet cached.
     */
    constructor(context: Context) {
        this.length = 0
        this.binding = context
    }

    constructor(binding: Any?, partialIndex: Int, length: Int) {
        this.binding = binding
        this.partialIndex = partialIndex
        this.length = length
    }

    /**
     * Bit offsets are measured from the buffer's position at construction, which partialIndex
     * keeps.
     */
    constructor(buffer: ByteBuffer) {
        this.length = 0
        this.binding = buffer
        this.partialIndex = buffer.position()
    }

    constructor(kind: Int) {
        when (kind) {
            9 -> {
                this.binding = D1_2(23, 0.toByte())
                this.partialIndex = 8000
                this.length = 8000
            }
            // Kind 10 gives the RC4 state array, and initKey must run on it before the byte
            // writeBits is used.
            10 -> this.binding = IntArray(256)
            else -> {
                this.binding = arrayOfNulls<EncodedStream>(256)
                this.partialIndex = 0
                this.length = 0
            }
        }
    }

    constructor(partialIndex: Int, bitLength: Int) {
        this.binding = null
        this.partialIndex = partialIndex
        val lowBits = bitLength and 7
        // Only the low three bits are kept, and 0 maps to 8, so length is always between 1 and 8.
        // For example, 13 gives 5 and 16 gives 8.
        this.length = if (lowBits == 0) 8 else lowBits
    }

    constructor(partialIndex: Int, length: Int, function: Function0<*>) {
        this.partialIndex = partialIndex
        this.length = length
        this.binding = function
    }

    constructor(partialIndex: Int, binding: View, length: Int) {
        this.partialIndex = partialIndex
        this.binding = binding
        this.length = length
    }

    constructor(partialIndex: Int, length: Int, array: SparseArray<*>) {
        this.partialIndex = partialIndex
        this.length = length
        this.binding = array
    }

    constructor(stsz: StszBox, format: b_2) {
        this.binding = stsz.data
        val data = binding as l_2
        data.F(12)
        var fixedSampleSize = data.x()
        if ("audio/raw" == format.m) {
            val frameSize = AudioUtil.pcmFrameSize(format.C, format.A)
            // For raw audio, an stsz size of 0 or one that is not a multiple of the frame size is
            // replaced. For example, 6 with a frame size of 4 becomes 4.
            if (fixedSampleSize == 0 || fixedSampleSize % frameSize != 0) {
                AtomLogger.warn(
                    "AtomParsers",
                    "Audio sample size mismatch. stsd sample size: $frameSize, stsz sample size: $fixedSampleSize"
                )
                fixedSampleSize = frameSize
            }
        }
        // -1 marks sizes that vary per sample. In that case resolveSampleCount reads each size
        // from the data, and length holds the second value read.
        this.partialIndex = if (fixedSampleSize == 0) -1 else fixedSampleSize
        this.length = data.x()
    }

    override fun getIndex(): Int = partialIndex

    override fun getOffset(): Int = length

    /** Returns the fixed sample size, or reads the next one when it varies. */
    override fun resolveSampleCount(): Int {
        val fixedSize = partialIndex
        // With the -1 marker, every call reads the next value and advances the data. Calls must
        // therefore come one per sample, in order.
        return if (fixedSize == -1) {
            (binding as l_2).x()
        } else {
            fixedSize
        }
    }

    /** Runs the RC4 key schedule over [key]. */
    fun initKey(key: ByteArray) {
        // Resetting both indices restarts the key stream, so the same key always yields the same
        // stream. The indices are reset even when the size check below throws.
        this.partialIndex = 0
        this.length = 0
        if (key.size < 1 || key.size > 32) {
            throw IllegalArgumentException("number of bytes must be between 1 and 32")
        }

        val state = this.binding as IntArray
        for (i in state.indices) {
            state[i] = i
        }

        var keyIndex = 0
        var j2 = 0
        for (i in state.indices) {
            var keyByte = key[keyIndex].toInt()
            // Bytes are signed, so -1 becomes 255 and the sum stays in the 0 to 255 range.
            if (keyByte < 0) {
                keyByte += 256
            }
            val swapped = state[i]
            j2 = (keyByte + swapped + j2) % 256
            state[i] = state[j2]
            state[j2] = swapped
            // A key shorter than 256 bytes repeats cyclically over the state array.
            keyIndex = (keyIndex + 1) % key.size
        }
    }

    /** Advances the RC4 key stream and writes [value] XOR-ed with it. */
    @Throws(IOException::class)
    fun writeBits(value: Byte, outputStream: OutputStream) {
        val i = (partialIndex + 1) % 256
        partialIndex = i
        val state = binding as IntArray
        val swapped = state[i]
        // partialIndex and length act as the RC4 i and j indices and carry across calls, so bytes
        // must be written in stream order.
        val j = (length + swapped) % 256
        length = j
        state[i] = state[j]
        state[j] = swapped
        // After the swap, swapped equals state[j], so the index is (state[i] + state[j]) mod 256.
        // XOR with the same stream reverses the encryption.
        outputStream.write(value.toInt() xor state[(state[i] + swapped) % 256].toByte().toInt())
    }

    /**
     * Writes the low [bitCount] bits of [valueBits] at the current bit
     * position, continuing into the next byte when they don't fit.
     */
    fun writeBits(valueBits: Int, bitCount: Int) {
        val bitOffset = length
        // Free bits left in the current byte: 8 when aligned, and 5 after 3 bits have been
        // written.
        val firstBitOffset = 8 - bitOffset % 8
        val byteOffset = partialIndex
        val array = binding as ByteBuffer

        if (bitCount <= firstBitOffset) {
            var current = array.get(bitOffset / 8 + byteOffset).toInt()
            if (current < 0) current += 256
            // The value is added, not masked in, so the free bits must already be zero. After 3
            // bits, writing 0b11 as 2 bits adds 0b00011000.
            var result = current + (valueBits shl (firstBitOffset - bitCount))
            // This maps the sum back into the signed byte range before the store.
            if (result > 127) result -= 256

            array.put(length / 8 + byteOffset, result.toByte())

            length += bitCount
        } else {
            // A value too wide for the current byte is split, with its high bits first. After 6
            // bits, writing 0b10110 as 5 bits puts 0b10 in the first byte and 0b110 in the next.
            val remainingBits = bitCount - firstBitOffset
            writeBits(valueBits shr remainingBits, firstBitOffset)
            writeBits(valueBits and ((1 shl remainingBits) - 1), remainingBits)
        }

        val bitLength = length
        // The position moves past the last byte touched. With a start of 0 and 11 bits written, it
        // becomes 2.
        array.position(bitLength / 8 + byteOffset + if (bitLength % 8 > 0) 1 else 0)
    }

    override fun readCheckedInt(i: Int): Int {
        val w = binding as ArrayReader
        val index = w.readCheckedInt(i)
        // Only indices from 0 to length are passed on for validation. Others return the delegate's
        // result unchecked.
        if (i >= 0 && i <= length) {
            BitStatsTracker.validateForward(index, partialIndex, i)
        }
        return index
    }

    override fun readCheckedValue(i: Int): Int {
        val w = binding as ArrayReader
        val index = w.readCheckedValue(i)
        // This mirrors readCheckedInt with the bounds swapped: partialIndex limits i, and length
        // goes to the check.
        if (i >= 0 && i <= partialIndex) {
            BitStatsTracker.validateBackward(index, length, i)
        }
        return index
    }

    override fun onApplyWindowInsets(v: View, oldInsets: E0_2): E0_2 {
        val f = oldInsets.a.f(7).b
        val v1 = binding as View
        // A negative partialIndex leaves the height alone. Otherwise height is that base plus the
        // inset value, and reassigning layoutParams makes the view apply it.
        if (partialIndex >= 0) {
            v1.layoutParams.height = partialIndex + f
            v1.layoutParams = v1.layoutParams
        }
        // The top padding is rebuilt from the base in length each time, so repeated insets never
        // add up. The other paddings are kept.
        v1.setPadding(v1.paddingLeft, length + f, v1.paddingRight, v1.paddingBottom)
        return oldInsets
    }

    /** Returns the installed Play services version code, cached once found. */
    @Synchronized
    fun getPlayServicesVersion(): Int {
        // 0 means not yet found. A failed lookup leaves it at 0, so the next call tries again.
        if (partialIndex == 0) {
            var packageInfo: PackageInfo?

            try {
                val playServicesPackages = PlayServicesPackages.of(binding as Context)
                packageInfo = playServicesPackages.getPackageInfo(0, "com.google.android.gms")
            } catch (e: PackageManager.NameNotFoundException) {
                FirebaseLogger.warn("Metadata", "Failed to find package " + e.toString())
                packageInfo = null
            }

            if (packageInfo != null) {
                partialIndex = packageInfo.versionCode
            }
        }

        return partialIndex
    }

    /**
     * Returns which IID implementation Play services offers (1 or 2), or 0
     * when Play services is missing; a found value is cached.
     */
    @Synchronized
    fun resolveIidPackageType(): Int {
        // A resolved type is cached in length, which shares the instance lock with the version
        // cache.
        if (length != 0) {
            return length
        }

        val context = binding as Context
        val packageManager = context.packageManager

        val permissionString = "com.google.android.c2dm.permission.SEND"
        val permissionValue = "com.google.android.gms"

        // Without the send permission, 0 is returned and nothing is cached, so the check runs
        // again on the next call.
        if (PlayServicesPackages.of(context).context.packageManager
                .checkPermission(permissionString, permissionValue) == -1
        ) {
            FirebaseLogger.error("Metadata", "Google Play services missing or without correct permission.")
            return 0
        }

        var type = 1
        // Before the new platform, a registered REGISTER service chooses type 1.
        if (!DeviceChecks.isNewPlatform()) {
            val intent = Intent("com.google.android.c2dm.intent.REGISTER")
            intent.setPackage(permissionValue)

            val list = packageManager.queryIntentServices(intent, 0)
            if (list != null && !list.isEmpty()) {
                length = type
                return type
            }
        }

        val intent2 = Intent("com.google.iid.TOKEN_REQUEST")
        intent2.setPackage(permissionValue)

        val list2 = packageManager.queryBroadcastReceivers(intent2, 0)
        // With no TOKEN_REQUEST receiver, the fallback is 2 on the new platform and 1 otherwise.
        // In either case the result is cached.
        if (list2 == null || list2.isEmpty()) {
            FirebaseLogger.warn("Metadata", "Failed to resolve IID implementation package, falling back")
            if (DeviceChecks.isNewPlatform()) {
                type = 2
            }
            length = type
            return type
        }

        type = 2
        length = type
        return type
    }
}
