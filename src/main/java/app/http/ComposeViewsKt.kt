/*
 * Builds a Compose section header: a full-width column holds a row with a tinted icon and the
 * title text, and the subtitle sits below that row, with sizes, colors and text styles read from
 * the app theme locals. showSectionHeader packs the change state of each argument into a dirty bit
 * mask. When that mask matches and composerImpl.x() is true, it takes a short branch. Otherwise it
 * opens the column and row nodes in a fixed order. The two view helpers walk a View tree, attach a
 * tag object to each view that lacks one, and dispose every composition listed in those tags.
 */
package app.http

import android.view.View
import androidx.core.view.allViews
import app.colors.AppColors
import app.theme.AppThemeProvider
import app.theme.AppTypography
import app.theme.Dimens

fun showSectionHeader(
    modifier: g1.p_2,
    title: String,
    subtitle: String,
    composer: V0.g_2,
    icon: Int,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.d_2
    composerImpl.S(617761229)
    // Bits 2 and 4 are always set. For icon, title and subtitle, if the caller's bits for that
    // argument (48, 384, 3072) are zero, one of two flags (32/16, 256/128, 2048/1024) is added,
    // chosen by composerImpl.d or composerImpl.f on the value. Otherwise the caller's bits are
    // kept.
    val dirtyBase = changed or 6
    val dirtyIcon = if ((changed and 48) == 0) dirtyBase or (if (composerImpl.d(icon)) 32 else 16) else dirtyBase

    val dirtyTitle = if ((changed and 384) == 0) dirtyIcon or (if (composerImpl.f(title)) 256 else 128) else dirtyIcon

    val dirty = if ((changed and 3072) == 0) dirtyTitle or (if (composerImpl.f(subtitle)) 2048 else 1024) else dirtyTitle
    // modifier handed to the restart scope
    val restartModifier: g1.p_2
    // With changed = 0 and every check false, dirty is 1174, and 1174 and 1171 gives 1170, so the
    // short branch depends on x(). If the icon check is true instead, dirty is 1190, which masks
    // to 1154, so the full body runs.
    if ((dirty and 1171) == 1170 && composerImpl.x()) {
        composerImpl.K()
        restartModifier = modifier
    } else {
        val companion = g1.l_2.d
        val columnModifier = androidx.compose.foundation.layout.s_2.r(
            androidx.compose.foundation.layout.s_2.c(companion, 1.0f), null, 3
        )
        val columnPolicy = w0.j.a(
            androidx.compose.foundation.layout.c_2.g(2),
            g1.b_2.m,
            composerImpl,
            6
        )
        val columnKeyHash = composerImpl.P
        val columnLocals = composerImpl.m()
        val columnMaterialized = androidx.compose.ui.b_2.c(composerImpl, columnModifier)

        // The column and then the row go through the same steps, sharing these setters: U(), then
        // l(nodeFactory) or d0() depending on O, then the policy, locals, key hash and modifier
        // setters.
        val nodeFactory = androidx.compose.ui.node.d_2.b
        composerImpl.U()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.d0()
        }
        val policySetter = androidx.compose.ui.node.d_2.g
        androidx.compose.runtime.e_2.o(composerImpl, columnPolicy, policySetter)
        val localsSetter = androidx.compose.ui.node.d_2.f
        androidx.compose.runtime.e_2.o(composerImpl, columnLocals, localsSetter)
        val keyHashSetter = androidx.compose.ui.node.d_2.j
        // The key-hash setter runs only when O is set or G() differs from the hash captured before
        // the node started.
        if (composerImpl.O || composerImpl.G() != columnKeyHash) {
            A3.l_2.C(columnKeyHash, composerImpl, columnKeyHash, keyHashSetter)
        }
        val modifierSetter = androidx.compose.ui.node.d_2.d
        androidx.compose.runtime.e_2.o(composerImpl, columnMaterialized, modifierSetter)
        val dimensLocal = AppThemeProvider.localDimens
        val rowModifier = androidx.compose.foundation.layout.a_2.p(
            companion, 0.0f, 0.0f, 0.0f,
            (composerImpl.k(dimensLocal) as Dimens).rowBottomPadding,
            7
        )
        val verticalAlignment = g1.b_2.k
        val rowPolicy = w0.P_2.b(androidx.compose.foundation.layout.c_2.a, verticalAlignment, composerImpl, 48)
        val rowKeyHash = composerImpl.P
        val rowLocals = composerImpl.m()
        val rowMaterialized = androidx.compose.ui.b_2.c(composerImpl, rowModifier)
        composerImpl.U()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.d0()
        }
        androidx.compose.runtime.e_2.o(composerImpl, rowPolicy, policySetter)
        androidx.compose.runtime.e_2.o(composerImpl, rowLocals, localsSetter)
        if (composerImpl.O || composerImpl.G() != rowKeyHash) {
            A3.l_2.C(rowKeyHash, composerImpl, rowKeyHash, keyHashSetter)
        }
        androidx.compose.runtime.e_2.o(composerImpl, rowMaterialized, modifierSetter)
        val painter = IconPainters.load(icon, composerImpl, dirty and 112 or 6)
        val colorsLocal = AppThemeProvider.localColors
        val tint = (composerImpl.k(colorsLocal) as AppColors).iconTint()
        androidx.compose.material3.E_2.b(
            painter, null, androidx.compose.foundation.layout.s_2.l(
                companion,
                (composerImpl.k(dimensLocal) as Dimens).iconSize
            ), tint, composerImpl, 48, 0
        )
        val titleModifier = androidx.compose.foundation.layout.s_2.c(
            androidx.compose.foundation.layout.a_2.p(
                companion, (composerImpl.k(dimensLocal) as Dimens).iconTextSpacing, 0.0f, 0.0f, 0.0f,
                14
            ), 1.0f
        )
        val typographyLocal = AppThemeProvider.localTypography
        val titleStyle = (composerImpl.k(typographyLocal) as AppTypography).titleStyle
        // The title's flags sit at 128/256. Shifting dirty right by 6 moves them to 2/4, and the
        // mask 14 keeps only those low bits.
        androidx.compose.material3.f0_2.b(
            title,
            titleModifier,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            titleStyle,
            composerImpl,
            dirty shr 6 and 14,
            0,
            65532
        )
        // closes the row
        composerImpl.p(true)
        val subtitleModifier = androidx.compose.foundation.layout.s_2.c(companion, 1.0f)
        val subtitleStyle = (composerImpl.k(typographyLocal) as AppTypography).subtitleStyle
        // The subtitle is emitted after the row closes, so it lies below the icon and title inside
        // the column. Its flags at 1024/2048 are shifted by 9 and combined with 48.
        androidx.compose.material3.f0_2.b(
            subtitle,
            subtitleModifier,
            (composerImpl.k(colorsLocal) as AppColors).subtitleColor(),
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            subtitleStyle,
            composerImpl,
            dirty shr 9 and 14 or 48,
            0,
            65528
        )
        // closes the column
        composerImpl.p(true)
        restartModifier = companion
    }
    val scope = composerImpl.r()
    // The stored object captures restartModifier and the original changed value, and is set only
    // when r() returns a scope.
    scope?.d = Fj.c_2(restartModifier, title, subtitle, icon, changed)
}

/**
 * Because getCompositionTag is called here, every visited view gets an empty tag object if it had
 * none. allViews includes the view itself as well as its descendants.
 */
fun disposeCompositions(view: View) {
    for (child in view.allViews) {
        val holders = getCompositionTag(child).a
        // released from the last registered entry to the first
        for (index in holders.lastIndex downTo 0) {
            (holders[index] as G1.v0_2).a.disposeComposition()
        }
    }
}

/**
 * The tag is created at most once per view and kept under a fixed key, so repeated calls return
 * the same instance.
 */
fun getCompositionTag(view: View): L2.a_2 {
    var compositionTag = view.getTag(2131363034) as L2.a_2?
    if (compositionTag == null) {
        compositionTag = L2.a_2()
        view.setTag(2131363034, compositionTag)
    }
    return compositionTag
}
