// Stand-in: AndroidX ContextCompat under its obfuscated name (c = getColor).
package r2

import android.content.Context
import androidx.core.content.ContextCompat

object h_2 {
    @JvmStatic
    fun c(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}
