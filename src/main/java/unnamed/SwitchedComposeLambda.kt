/*
 * Emits one of several fixed pieces of Compose UI, chosen by caseIndex, and wires each of them to
 * the same callback. SwitchedComposeLambda implements (Composer, Int) -> Unit, so an instance can
 * be passed wherever composable content of that shape is expected. Six branches (2, 5, 8, 11, 25
 * and 27) build a bar through f_2 and create a second SwitchedComposeLambda with a lower index for
 * its nested slot, so one callback reaches both the bar and its inner content. Most other branches
 * hand the callback to c_2.j or ActionButton with prebuilt content. Branch 23 instead drives the
 * composer directly to emit a box that holds a column.
 */
package unnamed

import align.Alignments
import androidx.compose.material3.c_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.f_2
import androidx.compose.material3.h0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.d_2
import androidx.compose.ui.Modifier
import app.http.ActionButton
import app.http.DrawableResources
import app.http.SecondaryActionButton
import app.http.StringResources
import app.ui.compose4.ComposableSingletons
import app.textfield.SpacerBar
import app.theme.AppThemeProvider
import app.ui.compose4.ComposableSingletons as ComposeSingletons4
import app.dispute.ui.ComposableLambdaHolder
import column.ColumnPolicies
import graphics.GraphicsDefaults
import keyhash.CompositeKeyHashes
import lambda.ComposableLambdas
import text.TextAlignment
import topbar.TopBarColors

/**
 * Holds a fixed branch number and a click handler. invoke reads both on every call and never
 * changes them. caseIndex values 0 through 28 each have a branch, and any other value, including a
 * negative one, falls to else.
 */
class SwitchedComposeLambda(
    val caseIndex: Int,
    val callback: () -> Unit
) : (Composer, Int) -> Unit {

    // Each branch skips its content when the composer reports nothing has changed.
    override fun invoke(composer: Composer, changed: Int) {
        // Every branch first runs the same guard, (changed and 3) == 2 together with x(). For
        // changed = 6, 6 and 3 is 2, so K() runs whenever x() returns true. For changed = 7 or 0
        // the masked value is 3 or 0, so the content is emitted without consulting x().
        when (caseIndex) {
            0 -> {
                if ((changed and 3) == 2 && (composer as d_2).x()) {
                    (composer as d_2).K()
                } else {
                    // Branch 0 stands alone: no other branch here creates SwitchedComposeLambda(0,
                    // …). It is the only c_2.j call that uses CloseButtonLambdas content.
                    c_2.j(callback, null, false, null, null, CloseButtonLambdas.closeLambda, composer, 196608, 30)
                }
            }

            // Branch 1 is created by branch 2 as that branch's nested content, so it receives the
            // same callback branch 2 was built with.
            1 -> {
                if ((changed and 3) == 2 && (composer as d_2).x()) {
                    (composer as d_2).K()
                } else {
                    c_2.j(
                        callback, null, false, null, null,
                        app.ui.compose4.ComposableSingletons.iconContent, composer, 196608, 30
                    )
                }
            }

            2 -> {
                if ((changed and 3) == 2 && (composer as d_2).x()) {
                    (composer as d_2).K()
                } else {
                    // The bar's nested slot is a fresh SwitchedComposeLambda(1, callback) passed
                    // through rememberLambda under its own numeric key. Each nesting branch uses a
                    // different key, so keep these keys distinct when adding a branch.
                    val title = app.ui.compose4.ComposableSingletons.titleContent
                    val navigationIcon = ComposableLambdas.rememberLambda(
                        1708103040,
                        composer,
                        SwitchedComposeLambda(1, callback)
                    )
                    val defaultHeight = h0_2.a
                    // The colors argument comes from h0_2.a, given GraphicsDefaults.color(0) and
                    // 0L, and is built inline on every run of this branch.
                    f_2.a(
                        title, null, navigationIcon, null, 0.0f, null,
                        h0_2.a(GraphicsDefaults.color(0), 0L, composer, 30),
                        null, composer, 390, 186
                    )
                }
            }

            // Branch 3 is a full-row ActionButton. Its fourth argument is true, while branches 12
            // and 14 pass false there.
            3 -> {
                if ((changed and 3) == 2 && (composer as d_2).x()) {
                    (composer as d_2).K()
                } else {
                    val modifier3 = androidx.compose.foundation.layout.s_2.c(
                        Modifier,
                        1.0f
                    )
                    // The spacing comes from the theme's dimens (spacing16), read through k on the
                    // composer, so it follows whatever value the theme provides.
                    val modifier2 = androidx.compose.foundation.layout.a_2.l(
                        modifier3,
                        (composer as d_2).k(AppThemeProvider.dimens).spacing16
                    )
                    ActionButton(
                        modifier2, null, callback, true, false, null,
                        app.ui.compose4.ComposableSingletons.buttonContent, composer, 1600512, 34
                    )
                }
            }

            // Branch 4 is the nested content that branch 5 creates for its bar.
            4 -> {
                if ((changed and 3) == 2 && (composer as d_2).x()) {
                    (composer as d_2).K()
                } else {
                    c_2.j(
                        callback, null, false, null, null,
                        app.ui.compose4.ComposableSingletons.iconContent, composer, 196608, 30
                    )
                }
            }

            5 -> {
                if ((changed and 3) == 2 && (composer as d_2).x()) {
                    (composer as d_2).K()
                } else {
                    // Unlike branch 2, this bar also fills its fourth slot with actionsContent and
                    // uses f_2.e rather than f_2.a. It passes no explicit colors.
                    f_2.e(
                        app.ui.compose4.ComposableSingletons.titleContent,
                        null,
                        ComposableLambdas.rememberLambda(-679076770, composer, SwitchedComposeLambda(4, callback)),
                        app.ui.compose4.ComposableSingletons.actionsContent,
                        0.0f, null, null, null, composer, 3462, 242
                    )
                }
            }

            // Branch 6 has the same body as the shared icon call used by most branches. No branch
            // here creates it.
            6 -> {
                if ((changed and 3) == 2 && (composer as d_2).x()) {
                    (composer as d_2).K()
                } else {
                    c_2.j(
                        callback, null, false, null, null,
                        app.ui.compose4.ComposableSingletons.iconContent, composer, 196608, 30
                    )
                }
            }

            // Branch 7 is the only branch that passes BottomBarLambdas.closeLambda to c_2.j. It is
            // created by branch 8 as that bar's nested content.
            7 -> {
                if ((changed and 3) == 2 && (composer as d_2).x()) {
                    (composer as d_2).K()
                } else {
                    c_2.j(callback, null, false, null, null, BottomBarLambdas.closeLambda, composer, 196608, 30)
                }
            }

            8 -> {
                if ((changed and 3) == 2 && (composer as d_2).x()) {
                    (composer as d_2).K()
                } else {
                    // The bar's first slot takes BottomBarLambdas.backLambda instead of
                    // titleContent. The nested slot wraps branch 7, which reuses the same
                    // callback.
                    f_2.e(
                        BottomBarLambdas.backLambda,
                        null,
                        ComposableLambdas.rememberLambda(-415578951, composer, SwitchedComposeLambda(7, callback)),
                        null,
                        0.0f, null, null, null, composer, 390, 250
                    )
                }
            }

            // Branch 9 uses ComposableLambdaHolder.ICON_CONTENT, the only c_2.j call here that
            // takes content from that holder.
            9 -> {
                if ((changed and 3) == 2 && (composer as d_2).x()) {
                    (composer as d_2).K()
                } else {
                    c_2.j(callback, null, false, null, null, ComposableLambdaHolder.ICON_CONTENT, composer, 196608, 30)
                }
            }

            // Branch 10 is the nested content of branch 11.
            10 -> {
                if ((changed and 3) == 2 && (composer as d_2).x()) {
                    (composer as d_2).K()
                } else {
                    c_2.j(
                        callback, null, false, null, null,
                        app.ui.compose4.ComposableSingletons.iconContent, composer, 196608, 30
                    )
                }
            }

            11 -> {
                if ((changed and 3) == 2 && (composer as d_2).x()) {
                    (composer as d_2).K()
                } else {
                    // Branch 11 goes through f_2.a, like branch 2, but passes null for the colors
                    // slot, so whatever default f_2.a applies is used instead of a value built
                    // here.
                    f_2.a(
                        app.ui.compose4.ComposableSingletons.titleContent,
                        null,
                        ComposableLambdas.rememberLambda(-2020428185, composer, SwitchedComposeLambda(10, callback)),
                        null,
                        0.0f, null, null, null, composer, 390, 250
                    )
                }
            }

            // Branch 12 differs from branch 3 in two ways: a_2.m receives two theme spacings
            // instead of one, and the final integer arguments differ.
            12 -> {
                if ((changed and 3) == 2 && (composer as d_2).x()) {
                    (composer as d_2).K()
                } else {
                    val modifier3 = androidx.compose.foundation.layout.s_2.c(
                        Modifier,
                        1.0f
                    )
                    val dimensLocal = AppThemeProvider.dimens
                    val composerImpl = composer as d_2
                    // k is read twice on the same dimens local, once for spacing12 and once for
                    // spacing16. Both values come from a single theme object.
                    val modifier2 = androidx.compose.foundation.layout.a_2.m(
                        modifier3,
                        composerImpl.k(dimensLocal).spacing12,
                        composerImpl.k(dimensLocal).spacing16
                    )
                    ActionButton(
                        modifier2, null, callback, false, false, null,
                        app.ui.compose4.ComposableSingletons.buttonContent, composer, 1572864, 58
                    )
                }
            }

            // ComposeSingletons4 is an alias of the same imported ComposableSingletons object, so
            // branch 13 emits the same icon content as branch 1.
            13 -> {
                if ((changed and 3) == 2 && (composer as d_2).x()) {
                    (composer as d_2).K()
                } else {
                    c_2.j(callback, null, false, null, null, ComposeSingletons4.iconContent, composer, 196608, 30)
                }
            }

            14 -> {
                if ((changed and 3) == 2 && (composer as d_2).x()) {
                    (composer as d_2).K()
                } else {
                    // Branch 14 uses a literal 18 in place of a theme spacing, so this value does
                    // not change with AppThemeProvider.dimens.
                    val modifier2 = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.s_2.c(Modifier, 1.0f),
                        18
                    )
                    ActionButton(
                        modifier2, null, callback, false, false, null,
                        ComposeSingletons4.buttonContent, composer, 1572870, 58
                    )
                }
            }

            // Branches 15 through 18 share one body: the shared icon call with no modifier.
            15 -> {
                if ((changed and 3) == 2 && (composer as d_2).x()) {
                    (composer as d_2).K()
                } else {
                    c_2.j(
                        callback, null, false, null, null,
                        app.ui.compose4.ComposableSingletons.iconContent, composer, 196608, 30
                    )
                }
            }

            16 -> {
                if ((changed and 3) == 2 && (composer as d_2).x()) {
                    (composer as d_2).K()
                } else {
                    c_2.j(
                        callback, null, false, null, null,
                        app.ui.compose4.ComposableSingletons.iconContent, composer, 196608, 30
                    )
                }
            }

            17 -> {
                if ((changed and 3) == 2 && (composer as d_2).x()) {
                    (composer as d_2).K()
                } else {
                    c_2.j(
                        callback, null, false, null, null,
                        app.ui.compose4.ComposableSingletons.iconContent, composer, 196608, 30
                    )
                }
            }

            18 -> {
                if ((changed and 3) == 2 && (composer as d_2).x()) {
                    (composer as d_2).K()
                } else {
                    c_2.j(
                        callback, null, false, null, null,
                        app.ui.compose4.ComposableSingletons.iconContent, composer, 196608, 30
                    )
                }
            }

            19 -> {
                if ((changed and 3) == 2 && (composer as d_2).x()) {
                    (composer as d_2).K()
                } else {
                    // Branch 19 is the only c_2.j call here with a modifier in its second
                    // argument. The modifier is built from the theme's spacing4, applied to the
                    // bare Modifier.
                    val modifier2 = androidx.compose.foundation.layout.a_2.l(
                        Modifier,
                        (composer as d_2).k(AppThemeProvider.dimens).spacing4
                    )
                    c_2.j(
                        callback, modifier2, false, null, null,
                        app.ui.compose4.ComposableSingletons.iconContent, composer, 196608, 28
                    )
                }
            }

            // ComposableSingletons resolves to the same imported object used elsewhere, so branch
            // 20 matches branches 1 and 13.
            20 -> {
                if ((changed and 3) == 2 && (composer as d_2).x()) {
                    (composer as d_2).K()
                } else {
                    c_2.j(callback, null, false, null, null, ComposableSingletons.iconContent, composer, 196608, 30)
                }
            }

            // Branches 21 and 22 repeat the shared icon call unchanged.
            21 -> {
                if ((changed and 3) == 2 && (composer as d_2).x()) {
                    (composer as d_2).K()
                } else {
                    c_2.j(
                        callback, null, false, null, null,
                        app.ui.compose4.ComposableSingletons.iconContent, composer, 196608, 30
                    )
                }
            }

            22 -> {
                if ((changed and 3) == 2 && (composer as d_2).x()) {
                    (composer as d_2).K()
                } else {
                    c_2.j(
                        callback, null, false, null, null,
                        app.ui.compose4.ComposableSingletons.iconContent, composer, 196608, 30
                    )
                }
            }

            // Branch 23 emits the box-and-column tree directly through the composer rather than
            // through a layout call. The order of the steps below matters.
            23 -> {
                if ((changed and 3) == 2 && (composer as d_2).x()) {
                    (composer as d_2).K()
                } else {
                    // fillElement is s_2.c itself, not the result of calling it. The background
                    // and shape are then added on top of it, followed by a spacing16 modifier.
                    val fillElement = androidx.compose.foundation.layout.s_2.c
                    // The colors are read from AppThemeProvider.shapes through k. The same local
                    // supplies backgroundColor() here and textColor() for the title below.
                    val colorsLocal = AppThemeProvider.shapes
                    val composerImpl = composer as d_2
                    val modifier3 = androidx.compose.foundation.c_2.f(
                        fillElement,
                        composerImpl.k(colorsLocal).backgroundColor(),
                        GraphicsDefaults.rectangleShape
                    )
                    val dimensLocal = AppThemeProvider.dimens
                    val modifier2222 = androidx.compose.foundation.layout.a_2.l(
                        modifier3,
                        composerImpl.k(dimensLocal).spacing16
                    )

                    // Outer box node, emitted inline.
                    val boxPolicy = androidx.compose.foundation.layout.e_2.e(Alignments.contentAlignment, false)
                    // P is read before U() and is compared with G() afterwards. Reading it later
                    // would compare the value against itself.
                    val boxKeyHash = composerImpl.P
                    val boxLocals = composerImpl.m()
                    val boxModifier = androidx.compose.ui.b_2.c(composer, modifier2222)
                    val nodeFactory = androidx.compose.ui.node.d_2.b
                    composerImpl.U()
                    // When O is true, the node is created with nodeFactory. Otherwise d0() runs
                    // instead. The policy, locals, key hash and modifier are written after this
                    // check in either case.
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.d0()
                    }
                    val setPolicy = androidx.compose.ui.node.d_2.g
                    androidx.compose.runtime.e_2.o(composer, boxPolicy, setPolicy)
                    val setLocals = androidx.compose.ui.node.d_2.f
                    androidx.compose.runtime.e_2.o(composer, boxLocals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.d_2.j
                    // update runs only when O is true or G() differs from the hash captured in P.
                    // Otherwise the stored key hash is left untouched.
                    if (composerImpl.O || composerImpl.G() != boxKeyHash) {
                        CompositeKeyHashes.update(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.d_2.d
                    androidx.compose.runtime.e_2.o(composer, boxModifier, setModifier)

                    // Inner column node, emitted inline.
                    val horizontalAlignment = Alignments.horizontalAlignment
                    // The column's measure policy pairs foundation.layout c_2.c with
                    // Alignments.horizontalAlignment. The column's modifier is the bare Modifier,
                    // so spacing and background come only from the outer box.
                    val columnPolicy = ColumnPolicies.measurePolicy(
                        androidx.compose.foundation.layout.c_2.c,
                        horizontalAlignment,
                        composer,
                        48
                    )
                    // The inner node repeats the outer sequence in the same order and reuses
                    // nodeFactory and the four setter values captured above.
                    val columnKeyHash = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnModifier = androidx.compose.ui.b_2.c(composer, Modifier)
                    composerImpl.U()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.d0()
                    }
                    androidx.compose.runtime.e_2.o(composer, columnPolicy, setPolicy)
                    androidx.compose.runtime.e_2.o(composer, columnLocals, setLocals)
                    if (composerImpl.O || composerImpl.G() != columnKeyHash) {
                        CompositeKeyHashes.update(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.o(composer, columnModifier, setModifier)

                    // Two drawable images come first in the column, each passed as a painter
                    // resource with every optional argument left null or zero.
                    androidx.compose.foundation.c_2.b(
                        DrawableResources.painter(2131231961, composer, 0), null, null, null, null, 0.0f, null,
                        composer, 48, 124
                    )
                    androidx.compose.foundation.c_2.b(
                        DrawableResources.painter(2131231994, composer, 0), null, null, null, null, 0.0f, null,
                        composer, 48, 124
                    )
                    // A spacer of height 24, built from the bare Modifier, separates the images
                    // from the title.
                    SpacerBar(composer, androidx.compose.foundation.layout.s_2.d(Modifier, 24))
                    val title = StringResources.string(composer, 2132019412)
                    val typographyLocal = AppThemeProvider.typography
                    val titleStyle = composerImpl.k(typographyLocal).titleStyle
                    // The title text is centred with TextAlignment(3). Its color and style come
                    // from the theme's shapes and typography.
                    f0_2.b(
                        title, null, composerImpl.k(colorsLocal).textColor(), 0L, null, null, null, 0L, null,
                        TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65018
                    )
                    // The secondary button is the only place in branch 23 that uses callback. It
                    // is spaced with the theme's spacing20.
                    SecondaryActionButton(
                        androidx.compose.foundation.layout.a_2.l(Modifier, composerImpl.k(dimensLocal).spacing20),
                        StringResources.string(composer, 2132017670),
                        callback, false, false, null, null, null, null, composer, 0, 504
                    )
                    // There are two p(true) calls, one for each U()-led block above, made in
                    // reverse order of opening (column, then box). Adding or removing a nested
                    // node here means keeping the counts paired.
                    composerImpl.p(true)
                    composerImpl.p(true)
                }
            }

            // Branch 24 is the nested content of branch 25.
            24 -> {
                if ((changed and 3) == 2 && (composer as d_2).x()) {
                    (composer as d_2).K()
                } else {
                    c_2.j(
                        callback, null, false, null, null,
                        app.ui.compose4.ComposableSingletons.iconContent, composer, 196608, 30
                    )
                }
            }

            25 -> {
                if ((changed and 3) == 2 && (composer as d_2).x()) {
                    (composer as d_2).K()
                } else {
                    val title = app.ui.compose4.ComposableSingletons.titleContent
                    val navigationIcon = ComposableLambdas.rememberLambda(
                        -1197799049,
                        composer,
                        SwitchedComposeLambda(24, callback)
                    )
                    // Branch 25 starts from the colors returned by h0_2.h and replaces one of them
                    // with the theme's topBar().background through TopBarColors.copyWithColor.
                    val defaultColors = h0_2.h(composer)
                    val colorsLocal = AppThemeProvider.shapes
                    f_2.e(
                        title, null, navigationIcon, null, 0.0f, null,
                        TopBarColors.copyWithColor(
                            defaultColors,
                            (composer as d_2).k(colorsLocal).topBar().background
                        ),
                        null, composer, 390, 186
                    )
                }
            }

            // Branch 26 is the nested content of branch 27.
            26 -> {
                if ((changed and 3) == 2 && (composer as d_2).x()) {
                    (composer as d_2).K()
                } else {
                    c_2.j(
                        callback, null, false, null, null,
                        app.ui.compose4.ComposableSingletons.iconContent, composer, 196608, 30
                    )
                }
            }

            27 -> {
                if ((changed and 3) == 2 && (composer as d_2).x()) {
                    (composer as d_2).K()
                } else {
                    // Branch 27 has the same structure as branch 5, including the actions slot and
                    // the integer arguments. Only the nested index and its rememberLambda key
                    // differ.
                    f_2.e(
                        app.ui.compose4.ComposableSingletons.titleContent,
                        null,
                        ComposableLambdas.rememberLambda(1731071947, composer, SwitchedComposeLambda(26, callback)),
                        app.ui.compose4.ComposableSingletons.actionsContent,
                        0.0f, null, null, null, composer, 3462, 242
                    )
                }
            }

            // Branch 28 matches the shared icon call, and so does the else branch below it.
            28 -> {
                if ((changed and 3) == 2 && (composer as d_2).x()) {
                    (composer as d_2).K()
                } else {
                    c_2.j(
                        callback, null, false, null, null,
                        app.ui.compose4.ComposableSingletons.iconContent, composer, 196608, 30
                    )
                }
            }

            else -> {
                // Any caseIndex without a branch of its own, such as 29 or -1, ends here and emits
                // the shared icon content with callback. An unknown index therefore produces that
                // content instead of failing.
                if ((changed and 3) == 2 && (composer as d_2).x()) {
                    (composer as d_2).K()
                } else {
                    c_2.j(
                        callback, null, false, null, null,
                        app.ui.compose4.ComposableSingletons.iconContent, composer, 196608, 30
                    )
                }
            }
        }
    }
}
