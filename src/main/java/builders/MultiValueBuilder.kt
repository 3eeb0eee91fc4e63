/*
 * Holds nine untyped slots, filled either from a set of views or from text and option values (with
 * kind fixed at 4). When filled from views, the object acts as a view binding whose root type
 * depends on kind. Separately, build() checks that six slots are set and casts all nine into a
 * c_2, so every slot must already hold the type build() expects.
 */
package builders

import Y.c_2
import Y.d_2
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.camera.core.impl.Timebase
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import com.usercentrics.sdk.v2.settings.data.FirstLayerLogoPosition
import java.util.ArrayList

/**
 * kind is read only by getRoot, to choose the root's type; build ignores it.
 */
class MultiValueBuilder(@JvmField val kind: Int) : ViewBinding {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null
    @JvmField var fifth: Any? = null
    @JvmField var sixth: Any? = null
    @JvmField var seventh: Any? = null
    @JvmField var eighth: Any? = null
    @JvmField var ninth: Any? = null

    /**
     * Stores the views in order, with root in first, so root must match the type getRoot casts to
     * for the given kind.
     */
    constructor (root: ViewGroup, dim: View, dialog: ImageView, header: ViewGroup, title: View, description: View, bottomDrawerHeader: View, swipeUpIndicator: Any?, bottomDrawer: ViewGroup, kind: Int) : this(kind) {
        first = root
        second = dim
        third = dialog
        fourth = header
        fifth = title
        sixth = description
        seventh = bottomDrawerHeader
        eighth = swipeUpIndicator
        ninth = bottomDrawer
    }

    constructor (
        title: String,
        action: String?,
        scopeId: String?,
        entries: ArrayList<*>?,
        logoPosition: FirstLayerLogoPosition,
        timestamp: String?,
        domain: String?,
        extra: Boolean?,
        readMoreText: String) : this(4) {
        first = title
        second = action
        third = scopeId
        fourth = entries
        fifth = logoPosition
        sixth = timestamp
        seventh = domain
        eighth = extra
        ninth = readMoreText
    }

    /**
     * Kind 0 casts to CoordinatorLayout and every other kind to LinearLayout; a root of another
     * type throws ClassCastException.
     */
    override fun getRoot() = when(kind) {
        0 -> first as CoordinatorLayout
        else -> first as LinearLayout
    }

    fun build(): c_2 {
        // Each null required slot appends a space and its name, so a null first and ninth give
        // "Missing required properties: mimeType bitrate"; second, fifth and eighth are not
        // checked and may stay null.
        var missing = ""
        if (first == null) {
            missing += " mimeType"
        }
        if (third == null) {
            missing += " inputTimebase"
        }
        if (fourth == null) {
            missing += " resolution"
        }
        if (sixth == null) {
            missing += " dataSpace"
        }
        if (seventh == null) {
            missing += " frameRate"
        }
        if (ninth == null) {
            missing += " bitrate"
        }
        // check throws IllegalStateException when any name was collected; past it, a slot of the
        // wrong type still fails its cast with ClassCastException.
        check(missing.isEmpty()) { "Missing required properties:$missing" }
        return c_2(
            first as String,
            second as Int?,
            third as Timebase,
            fourth as Size,
            fifth as Int?,
            sixth as d_2,
            seventh as Int?,
            eighth as Int?,
            ninth as Int?
        )
    }
}
