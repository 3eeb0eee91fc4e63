/*
 * Renders one entry of a lazy list of document verification errors. Compose calls invoke with the
 * item scope, the index, the composer and a changed bitmask. The method folds change checks into a
 * dirty mask, then either skips the group or emits a layout node. That node's content comes from
 * the error at that index in the captured items array. The error supplies iconRes, messageRes and
 * formatArgs; surfaceColors supplies the text colour, and theme locals supply padding and body
 * typography.
 */
package works.temper.identity.checks.ui.ixsafen.composables

import android.content.Context
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.material3.E_2
import androidx.compose.material3.f0_2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.e_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import colors.ColorValues
import foreground.ColorForegroundStyle
import foreground.ForegroundStyle
import foreground.UnspecifiedForegroundStyle
import helpers.ComposeHelpers
import kotlin.jvm.internal.Lambda
import layout.ColumnPolicies
import app.lazylist.LazyItemKey
import messages.MessageFormatter
import resources.ColorResources
import app.http.DrawableResources
import resources.ListFactory
import app.http.StringResources
import styles.SpanStyleFactory
import text.SpanStyles
import theme.AppTypography
import app.theme.Dimens
import app.theme.SurfaceColors
import theme.ThemeLocals
import units.TextUnits
import util.Alignments
import util.EmptyModifier
import app.checkin.DocumentVerificationError

// Item content: a column with the error's icon above its formatted message.
class DocumentVerificationErrorsItemsDefault4(
    val items: Array<Any?>,
    val surfaceColors: SurfaceColors,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val itemScope = p1 as LazyItemKey
        val index = (p2 as Number).toInt()
        val composer = p3 as ComposerImpl
        val changed = (p4 as Number).toInt()
        // Bits 0b110 of changed describe the item scope; when both are clear, the composer is
        // asked, giving 4 if it changed or 2 if not.
        var dirty = if (changed and 6 == 0) {
            (if (composer.changed(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        // Bits 0x30 do the same for the index, giving 32 if it changed or 16 if not.
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The mask 0x93 keeps bits 128, 16, 2 and 1, and skipping needs 146. For example, changed
        // 0x80 with an unchanged scope and index gives 0x80|2|16 = 146, while changed 0 gives at
        // most 18 and never skips.
        if (dirty and 0x93 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Throws if the index is outside items or the entry is not a
            // DocumentVerificationError.
            val item = items[index] as DocumentVerificationError
            composer.Q(-713503411)
            val modifier = EmptyModifier.instance
            val measurePolicy = ColumnPolicies.measurePolicy(c_2.a, Alignments.start, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = androidx.compose.ui.b_2.c(composer, modifier)
            val factory = androidx.compose.ui.node.d_2.b
            composer.startReusableNode()
            // A new node is created while inserting; otherwise the existing one is reused, before
            // the measure policy, local map and modifier are passed on.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            e_2.o(composer, measurePolicy, androidx.compose.ui.node.d_2.g)
            e_2.o(composer, localMap, androidx.compose.ui.node.d_2.f)
            val setCompositeKeyHash = androidx.compose.ui.node.d_2.j
            // The key hash is written only when inserting or when the remembered value no longer
            // matches compoundKeyHash.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            e_2.o(composer, materializedModifier, androidx.compose.ui.node.d_2.d)
            val icon = DrawableResources.painterResource(item.iconRes, composer, 0)
            val unspecifiedColor = ColorValues.unspecified
            val messageRes = item.messageRes
            // The same messageRes string serves as the second argument here and as the template
            // formatted below.
            E_2.a(
                icon,
                StringResources.stringResource(composer, messageRes),
                a_2.n(modifier, (composer.consume(ThemeLocals.dimens) as Dimens).horizontalPadding, 0.0f, 2),
                unspecifiedColor,
                composer,
                3072,
                0,
            )
            val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
            val formatArgs = ListFactory.from(item.formatArgs)
            val fontWeight = AppTypography.fontWeight
            val baseStyle = SpanStyleFactory.create(0L, composer, 1)
            val highlightColor = ColorResources.colorResource(composer, 2131099652)
            val unspecifiedSize = TextUnits.unspecified
            // 16L is the packed value of an unspecified color
            val foregroundStyle: ForegroundStyle = if (highlightColor != 16L) {
                ColorForegroundStyle(highlightColor)
            } else {
                UnspecifiedForegroundStyle.instance
            }
            // Builds the message from the Android context, the resource id, the format args as a
            // list and that span style.
            val message = MessageFormatter.format(
                context,
                messageRes,
                formatArgs,
                SpanStyles.copy(
                    baseStyle, foregroundStyle.color(), foregroundStyle.brush(), foregroundStyle.alpha(),
                    unspecifiedSize, null, null, null, null, null, unspecifiedSize, null, null, null,
                    unspecifiedColor, null, null, null, null,
                ),
            )
            val textStyle = (composer.consume(ThemeLocals.typography) as AppTypography).body
            // The text colour comes from the captured surfaceColors and the style from the theme's
            // body typography.
            f0_2.c(
                message, null, surfaceColors.textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, textStyle, composer, 0, 0, 131066,
            )
            composer.p(true)
            composer.p(false)
        }
        return Unit
    }
}
