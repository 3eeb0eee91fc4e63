/*
 * Reified extension getters that read Parcelable and Serializable values by key from an Intent or
 * Bundle. The Intent variants return null when there are no extras.
 */
package works.temper.quatavan.core.util

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import java.io.Serializable

/**
 * Type-safe getters for [Parcelable] and [Serializable] values that work across SDK levels.
 */
inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? =
    extras?.let { BundleCompat.getParcelable(it, key, T::class.java) }

inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? =
    BundleCompat.getParcelable(this, key, T::class.java)

/**
 * On API 33 and up, the typed getter is used. Below that, the untyped value is cast to the reified
 * T, which throws ClassCastException if the key holds another type.
 */
inline fun <reified T : Serializable> Intent.serializable(key: String): T? =
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> extras?.getSerializable(key, T::class.java)
        else ->
            @Suppress("DEPRECATION")
            extras?.getSerializable(key) as T?
    }

/**
 * Same version split as the Intent variant, applied directly to this Bundle.
 */
inline fun <reified T : Serializable> Bundle.serializable(key: String): T? =
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getSerializable(key, T::class.java)
        else ->
            @Suppress("DEPRECATION")
            getSerializable(key) as T?
    }
