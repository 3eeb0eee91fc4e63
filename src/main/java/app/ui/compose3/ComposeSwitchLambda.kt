/*
 * Runs one of twelve composable bodies chosen by siteId: 0 through 10, with every other value
 * falling to the last branch. The first argument is cast to that body's scope or padding type, the
 * second to the composer, and the third to an Int of change flags. Each body casts captured to its
 * own type, so pairing a siteId with the wrong captured value fails with a cast exception once
 * that body runs. Most bodies emit layout through one repeated sequence of composer calls and
 * return Unit, but branch 7 returns a value chosen from a TransitionState instead. Containers
 * opened by that sequence are balanced by impl.p(true) calls, or one A3.l_2.E call, in reverse
 * order. Keyed groups opened with impl.Q or impl.R are balanced by impl.p(false), so added or
 * removed content must keep both pairings; the suppression covers the casts of captured lists to
 * element types, which are not checked per element.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.compose3

import D7.C2_2
import D7.E2_2
import D7.S2_2
import D7.j3_2
import M1.A_2
import account.AccountState
import account.LoadedAccountState
import action.ActionButtonState
import action.ActionButtonStates
import action.ActionButtonWithArgument
import android.content.Context
import androidx.compose.foundation.layout.s_2
import androidx.compose.material3.f0_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import button.SecondaryButtonState
import card.CardUiModel
import designsystem.AppSpacer
import designsystem.AppTextField
import designsystem.DesignTheme
import feature.FeatureItem
import feature.FeatureSection
import util.m_2
import util.p_2
import header.HeaderSection
import header.HeaderUiModel
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatterBuilder
import java.util.Locale
import languages.LanguageDetailsState
import message.MessageItem
import n1.Y_2
import n1.x_2
import notification.MessageListState
import palette.ThemeColors
import theme.ThemeDimens
import theme.ThemeLocals
import theme.ThemeTypography
import transition.TransitionState
import w0.J_2
import w0.K_2
import w0.P_2
import w0.Q_2
import w0.S_2
import w0.z
import works.temper.freeflex.core.domain.languages.LanguageExperience
import works.temper.profile.ui.languages.deleteLanguage.LanguageInfoRow

/**
 * Composable content lambdas with three parameters; [siteId] selects which content is emitted
 * and [captured] holds the value that content reads.
 */
class ComposeSwitchLambda(
    @JvmField val captured: Any?,
    @JvmField val siteId: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Returns Unit from every branch except 7. The arguments are cast without checks, so the
     * caller must pass the scope type, composer and Number that the selected branch expects. Most
     * branches test their change flags before deciding whether to emit content at all.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        // Read once per call before the dispatch. boxScope and the two alignments are shared by
        // several branches, and baseModifier starts many of the modifier chains below.
        val boxScope = androidx.compose.foundation.layout.g_2.a
        val topAlignment = g1.b_2.a
        val startAlignment = g1.b_2.m
        val baseModifier = g1.l_2.d
        // The local shadows the property, so every cast in the branches reads this one value.
        val captured = captured
        return when (siteId) {
            0 -> {
                val contentPadding = o as J_2
                val composer = o1 as V0.g_2
                val changed = (o2 as Number).toInt()
                val impl = composer as androidx.compose.runtime.d_2
                // Mask 6 holds the two bits, 2 and 4, that describe contentPadding. When both are
                // clear, impl.f(contentPadding) sets 4 if it returns true and 2 otherwise. Worked:
                // changed 0 with f true gives dirty 4, and with f false gives 2. Changed 4 already
                // has a bit inside the mask, so dirty stays 4 and f is not called.
                val dirty = if ((changed and 6) == 0) changed or (if (impl.f(contentPadding)) 4 else 2) else changed
                // Mask 0x13 keeps the bits of value 1, 2 and 16, and only a result of exactly 18
                // together with impl.x() true leads to impl.K(). Worked: dirty 18 gives 18, while
                // dirty 20 gives 16 and dirty 19 gives 19, so both of those emit content.
                if ((dirty and 0x13) == 18 && impl.x()) {
                    impl.K()
                } else {
                    // fillMax only starts the outer box chain; contentPadding is applied on top of
                    // it by a_2.k.
                    val fillMax = s_2.b
                    val boxModifier = androidx.compose.foundation.layout.a_2.k(fillMax, contentPadding)
                    val boxPolicy = androidx.compose.foundation.layout.e_2.e(topAlignment, false)
                    // The key hash and local map are captured before impl.U(). The hash is checked
                    // again after the node step, so A3.l_2.C runs when impl.O holds or when the
                    // value from impl.G() no longer equals it.
                    val boxKeyHash = impl.P
                    val boxLocalMap = impl.m()
                    val materializedBox = androidx.compose.ui.b_2.c(composer, boxModifier)
                    val createNode = androidx.compose.ui.node.d_2.b
                    // Every container in this file uses this node sequence. It calls U, then
                    // l(createNode) when impl.O is true or d0() otherwise, then sets the measure
                    // policy, local map, key hash and materialized modifier in that order.
                    impl.U()
                    if (impl.O) {
                        impl.l(createNode)
                    } else {
                        impl.d0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.d_2.g
                    androidx.compose.runtime.e_2.o(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = androidx.compose.ui.node.d_2.f
                    androidx.compose.runtime.e_2.o(composer, boxLocalMap, setLocalMap)
                    val setKeyHash = androidx.compose.ui.node.d_2.j
                    if (impl.O || impl.G() != boxKeyHash) {
                        A3.l_2.C(boxKeyHash, impl, boxKeyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.d_2.d
                    androidx.compose.runtime.e_2.o(composer, materializedBox, setModifier)
                    // The column sits directly inside the outer box with arrangement c_2.c and
                    // startAlignment. It holds the divider, the texts, the field box and the image
                    // box as siblings.
                    val columnPolicy = w0.j.a(androidx.compose.foundation.layout.c_2.c, startAlignment, composer, 0)
                    val columnKeyHash = impl.P
                    val columnLocalMap = impl.m()
                    val materializedColumn = androidx.compose.ui.b_2.c(composer, baseModifier)
                    impl.U()
                    if (impl.O) {
                        impl.l(createNode)
                    } else {
                        impl.d0()
                    }
                    androidx.compose.runtime.e_2.o(composer, columnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.e_2.o(composer, columnLocalMap, setLocalMap)
                    if (impl.O || impl.G() != columnKeyHash) {
                        A3.l_2.C(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.o(composer, materializedColumn, setModifier)
                    androidx.compose.material3.c_2.e(null, 0.5f, DesignTheme.colors(composer).dividerColor(), composer, 48, 1)
                    AppSpacer.show(composer, s_2.d(baseModifier, DesignTheme.dimens(composer).verticalSpacing))
                    // Title and body are looked up through E2_2.c by resource id. Both are drawn
                    // by f0_2.b with the same padded modifier and the same 65532 mask, differing
                    // only in text, style and the spacer between them.
                    val title = E2_2.c(composer, 2132017435)
                    val titleStyle = DesignTheme.typography(composer).titleStyle
                    f0_2.b(
                        title, androidx.compose.foundation.layout.a_2.n(baseModifier, DesignTheme.dimens(composer).horizontalPadding, 0.0f, 2), 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65532,
                    )
                    AppSpacer.show(composer, s_2.d(baseModifier, DesignTheme.dimens(composer).smallSpacing))
                    val body = E2_2.c(composer, 2132017436)
                    val bodyStyle = DesignTheme.typography(composer).bodyStyle
                    f0_2.b(
                        body, androidx.compose.foundation.layout.a_2.n(baseModifier, DesignTheme.dimens(composer).horizontalPadding, 0.0f, 2), 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65532,
                    )
                    AppSpacer.show(composer, s_2.d(baseModifier, DesignTheme.dimens(composer).verticalSpacing))
                    // The field box wraps the text field with a_2.l(baseModifier, 16f). The
                    // impl.p(true) right after AppTextField.render ends it, before the image box
                    // opens.
                    val fieldBoxModifier = androidx.compose.foundation.layout.a_2.l(baseModifier, 16f)
                    val fieldBoxPolicy = androidx.compose.foundation.layout.e_2.e(topAlignment, false)
                    val fieldBoxKeyHash = impl.P
                    val fieldBoxLocalMap = impl.m()
                    val materializedFieldBox = androidx.compose.ui.b_2.c(composer, fieldBoxModifier)
                    impl.U()
                    if (impl.O) {
                        impl.l(createNode)
                    } else {
                        impl.d0()
                    }
                    androidx.compose.runtime.e_2.o(composer, fieldBoxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.e_2.o(composer, fieldBoxLocalMap, setLocalMap)
                    if (impl.O || impl.G() != fieldBoxKeyHash) {
                        A3.l_2.C(fieldBoxKeyHash, impl, fieldBoxKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.o(composer, materializedFieldBox, setModifier)
                    // The cast happens here rather than at the top of the branch, so a wrong
                    // captured type fails only after the outer box, column and field box have been
                    // started.
                    val fieldText = (captured as ClientLoginErrorState).text
                    val fieldModifier = s_2.c(baseModifier, 1.0f)
                    // Group key 234607691 surrounds only the remembered callback and ends at the
                    // impl.p(false) before the text field.
                    impl.Q(234607691)
                    // The value-change callback is created once and remembered.
                    var remembered = impl.G()
                    // When impl.G() yields the V0.f_2.a value, a new lambda is built and passed to
                    // a0; otherwise the stored value is cast back. The lambda discards the string
                    // it receives, so nothing in this branch changes fieldText in response to
                    // edits.
                    if (remembered == V0.f_2.a) {
                        remembered = { _: String -> }
                        impl.a0(remembered)
                    }
                    val onValueChange = remembered as (String) -> Unit
                    impl.p(false)
                    AppTextField.render(
                        fieldText, onValueChange, fieldModifier, false, false, ClientLoginErrorDefaults.textFieldOptions, null, null, null, null, false, null, null, null,
                        false, 0, 0, null, null, null, null, composer, 200112, 0, 0, 2097104,
                    )
                    impl.p(true)
                    // The image box starts from s_2.c(baseModifier, 1.0f), adds fillMax through r,
                    // and is padded by a_2.n with the theme's horizontalPadding.
                    val imageBoxModifier = androidx.compose.foundation.layout.a_2.n(s_2.c(baseModifier, 1.0f).r(fillMax), DesignTheme.dimens(composer).horizontalPadding, 0.0f, 2)
                    val imageBoxPolicy = androidx.compose.foundation.layout.e_2.e(topAlignment, false)
                    val imageBoxKeyHash = impl.P
                    val imageBoxLocalMap = impl.m()
                    val materializedImageBox = androidx.compose.ui.b_2.c(composer, imageBoxModifier)
                    impl.U()
                    if (impl.O) {
                        impl.l(createNode)
                    } else {
                        impl.d0()
                    }
                    androidx.compose.runtime.e_2.o(composer, imageBoxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.e_2.o(composer, imageBoxLocalMap, setLocalMap)
                    if (impl.O || impl.G() != imageBoxKeyHash) {
                        A3.l_2.C(imageBoxKeyHash, impl, imageBoxKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.o(composer, materializedImageBox, setModifier)
                    // The painter from drawable id 2131232006 is placed with boxScope.b at
                    // g1.b_2.e inside the image box, together with the fixed text "Client login
                    // Error".
                    androidx.compose.foundation.c_2.b(
                        C2_2.a(2131232006, composer, 0), "Client login Error",
                        boxScope.b(baseModifier, g1.b_2.e), null, null, 0.0f, null, composer, 48, 120,
                    )
                    // Stands where the image box, the column and the outer box all end, with one
                    // true flag for each of the three.
                    A3.l_2.E(impl, true, true, true)
                }
                Unit
            }
            1 -> {
                val cardScope = o as w0.k_2
                val composer = o1 as V0.g_2
                val changed = (o2 as Number).toInt()
                val impl = composer as androidx.compose.runtime.d_2
                // Mask 0x11 keeps the bits of value 1 and 16, and only a result of exactly 16 with
                // impl.x() true leads to impl.K(). Worked: changed 16 can take that path, while 17
                // or 0 emits content. Branches 2 through 6, 8 and 10 repeat this same test.
                if ((changed and 0x11) == 16 && impl.x()) {
                    impl.K()
                } else {
                    val fillMax = s_2.b
                    // The outer column stacks the gradient box above the footer box.
                    val columnModifier = s_2.c(fillMax, 1.0f)
                    val columnPolicy = w0.j.a(androidx.compose.foundation.layout.c_2.e, startAlignment, composer, 6)
                    val columnKeyHash = impl.P
                    val columnLocalMap = impl.m()
                    val materializedColumn = androidx.compose.ui.b_2.c(composer, columnModifier)
                    val createNode = androidx.compose.ui.node.d_2.b
                    impl.U()
                    if (impl.O) {
                        impl.l(createNode)
                    } else {
                        impl.d0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.d_2.g
                    androidx.compose.runtime.e_2.o(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = androidx.compose.ui.node.d_2.f
                    androidx.compose.runtime.e_2.o(composer, columnLocalMap, setLocalMap)
                    val setKeyHash = androidx.compose.ui.node.d_2.j
                    if (impl.O || impl.G() != columnKeyHash) {
                        A3.l_2.C(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.d_2.d
                    androidx.compose.runtime.e_2.o(composer, materializedColumn, setModifier)
                    val weightedModifier = s_2.c(w0.l_2.a.b(baseModifier, true), 1.0f)
                    // The gradient colours are listed transparent first and the theme's
                    // gradientColor last, then passed to bb.a_2.h and applied through c_2.e on the
                    // weighted modifier.
                    val transparent = x_2.i
                    val startColor = x_2(transparent)
                    val endColor = DesignTheme.colors(composer).gradientColor()
                    val gradientModifier = androidx.compose.foundation.c_2.e(
                        weightedModifier,
                        bb.a_2.h(listOf(startColor, x_2(endColor)), 0.0f, 14), null, 6,
                    )
                    val boxPolicy = androidx.compose.foundation.layout.e_2.e(topAlignment, false)
                    val boxKeyHash = impl.P
                    val boxLocalMap = impl.m()
                    val materializedBox = androidx.compose.ui.b_2.c(composer, gradientModifier)
                    impl.U()
                    if (impl.O) {
                        impl.l(createNode)
                    } else {
                        impl.d0()
                    }
                    androidx.compose.runtime.e_2.o(composer, boxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.e_2.o(composer, boxLocalMap, setLocalMap)
                    if (impl.O || impl.G() != boxKeyHash) {
                        A3.l_2.C(boxKeyHash, impl, boxKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.o(composer, materializedBox, setModifier)
                    val imageModifier = s_2.c(fillMax, 1.0f)
                    // The CardUiModel cast comes after two containers are open. Its imageUrl,
                    // title, subtitle, details and footer feed the image and the four texts below.
                    val card = captured as CardUiModel
                    val imageUrl = card.imageUrl
                    val scale = D1.c_2.a
                    // Group key 1451072229 wraps only the image call and ends at the impl.p(false)
                    // right after it. The image uses fillMax with s_2.c(…, 1.0f), the g1.b_2.e
                    // value as center, and D1.c_2.a as scale.
                    impl.R(1451072229)
                    val transform = coil.compose.a_2.w
                    val center = g1.b_2.e
                    val imageOptions = o5.k_2.b
                    o5.k_2.b(
                        imageUrl, null, o5.k_2.h(o5.s_2.a, impl), imageModifier, transform, null, center, scale, 1.0f, null, 1, true, imageOptions, impl,
                        12586552, 0, 0,
                    )
                    impl.p(false)
                    // The text column goes into the gradient box with boxScope.b at g1.b_2.g. It
                    // is emitted after the image, so it follows the image among the box's
                    // children.
                    val textColumnModifier = s_2.c(boxScope.b(baseModifier, g1.b_2.g), 1.0f)
                    val textColumnPolicy = w0.j.a(androidx.compose.foundation.layout.c_2.c, startAlignment, composer, 0)
                    val textColumnKeyHash = impl.P
                    val textColumnLocalMap = impl.m()
                    val materializedTextColumn = androidx.compose.ui.b_2.c(composer, textColumnModifier)
                    impl.U()
                    if (impl.O) {
                        impl.l(createNode)
                    } else {
                        impl.d0()
                    }
                    androidx.compose.runtime.e_2.o(composer, textColumnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.e_2.o(composer, textColumnLocalMap, setLocalMap)
                    if (impl.O || impl.G() != textColumnKeyHash) {
                        A3.l_2.C(textColumnKeyHash, impl, textColumnKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.o(composer, materializedTextColumn, setModifier)
                    // Title, subtitle and details share the a_2.n inset of verticalSpacing. The
                    // fourth a_2.p value is textSpacing for the first two and verticalSpacing for
                    // details.
                    val titleModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.a_2.n(baseModifier, DesignTheme.dimens(composer).verticalSpacing, 0.0f, 2),
                        0.0f, 0.0f, 0.0f, DesignTheme.dimens(composer).textSpacing, 7,
                    )
                    val headlineStyle = DesignTheme.typography(composer).headlineStyle
                    val titleColor = DesignTheme.colors(composer).accentColor()
                    // Title and subtitle pass 2 and 1 in the same argument slots with masks 3120
                    // and 55288. Details passes 0 in the first of those slots with 3072 and 57336.
                    f0_2.b(
                        card.title, titleModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, headlineStyle, composer,
                        0, 3120, 55288,
                    )
                    val subtitleModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.a_2.n(baseModifier, DesignTheme.dimens(composer).verticalSpacing, 0.0f, 2),
                        0.0f, 0.0f, 0.0f, DesignTheme.dimens(composer).textSpacing, 7,
                    )
                    val labelStyle = DesignTheme.typography(composer).labelStyle
                    val subtitleColor = DesignTheme.colors(composer).accentColor()
                    f0_2.b(
                        card.subtitle, subtitleModifier, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, labelStyle, composer,
                        0, 3120, 55288,
                    )
                    val detailsModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.a_2.n(baseModifier, DesignTheme.dimens(composer).verticalSpacing, 0.0f, 2),
                        0.0f, 0.0f, 0.0f, DesignTheme.dimens(composer).verticalSpacing, 7,
                    )
                    val captionStyle = DesignTheme.typography(composer).captionStyle
                    val detailsColor = DesignTheme.colors(composer).accentColor()
                    f0_2.b(
                        card.details, detailsModifier, detailsColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, captionStyle, composer,
                        0, 3072, 57336,
                    )
                    // These two calls end the text column and then the gradient box. The footer
                    // box that follows is therefore a sibling of the gradient box inside the outer
                    // column.
                    impl.p(true)
                    impl.p(true)
                    // The footer spans the width, gets accentColor with shape Y_2.a through c_2.f,
                    // and s_2.d applies 40f to it.
                    val footerModifier = s_2.d(androidx.compose.foundation.c_2.f(s_2.c(baseModifier, 1.0f), DesignTheme.colors(composer).accentColor(), Y_2.a), 40f)
                    val footerPolicy = androidx.compose.foundation.layout.e_2.e(topAlignment, false)
                    val footerKeyHash = impl.P
                    val footerLocalMap = impl.m()
                    val materializedFooter = androidx.compose.ui.b_2.c(composer, footerModifier)
                    impl.U()
                    if (impl.O) {
                        impl.l(createNode)
                    } else {
                        impl.d0()
                    }
                    androidx.compose.runtime.e_2.o(composer, footerPolicy, setMeasurePolicy)
                    androidx.compose.runtime.e_2.o(composer, footerLocalMap, setLocalMap)
                    if (impl.O || impl.G() != footerKeyHash) {
                        A3.l_2.C(footerKeyHash, impl, footerKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.o(composer, materializedFooter, setModifier)
                    // The footer text uses the same g1.b_2.e value that placed the image, with
                    // onAccentColor and the value X1.h_2(3) in the alignment slot.
                    val footerTextModifier = boxScope.b(baseModifier, center)
                    val footerStyle = DesignTheme.typography(composer).labelStyle
                    val footerColor = DesignTheme.colors(composer).onAccentColor()
                    val footerAlign = X1.h_2(3)
                    f0_2.b(
                        card.footer, footerTextModifier, footerColor, 0L, null, null, null, 0L, null, footerAlign, 0L, 0, false, 0, 0, null, footerStyle, composer, 0,
                        0, 65016,
                    )
                    // These end the footer box and then the outer column, matching the order in
                    // which they were opened.
                    impl.p(true)
                    impl.p(true)
                }
                Unit
            }
            2 -> {
                val buttonScope = o as Q_2
                val composer = o1 as V0.g_2
                val changed = (o2 as Number).toInt()
                val impl = composer as androidx.compose.runtime.d_2
                if ((changed and 0x11) == 16 && impl.x()) {
                    impl.K()
                } else {
                    // The label is resolved with asString on the Context read from the
                    // AndroidCompositionLocals value through impl.k. It has no modifier or style
                    // of its own.
                    val label = (captured as SecondaryButtonState).label
                    val localContext = AndroidCompositionLocals_androidKt.b
                    f0_2.b(
                        label.asString(impl.k(localContext) as Context), null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0, 131070,
                    )
                }
                Unit
            }
            3 -> {
                val flowRowScope = o as z
                val composer = o1 as V0.g_2
                val changed = (o2 as Number).toInt()
                val impl = composer as androidx.compose.runtime.d_2
                if ((changed and 0x11) == 16 && impl.x()) {
                    impl.K()
                } else {
                    // The unchecked cast changes only the static type, so a non-FeatureItem
                    // element fails when item.iconRes is read. An empty list emits nothing.
                    val items = (captured as FeatureSection).content.items as Iterable<FeatureItem>
                    // map is used only for its side effects, and the resulting list of Unit is
                    // discarded. Each item opens a box at s_2.c(baseModifier, 0.5f) with a row
                    // inside it, and the two impl.p(true) calls at the end of the lambda end both.
                    items.map { item ->
                        val itemModifier = s_2.c(baseModifier, 0.5f)
                        val boxPolicy = androidx.compose.foundation.layout.e_2.e(topAlignment, false)
                        val boxKeyHash = impl.P
                        val boxLocalMap = impl.m()
                        val materializedBox = androidx.compose.ui.b_2.c(composer, itemModifier)
                        val createNode = androidx.compose.ui.node.d_2.b
                        impl.U()
                        if (impl.O) {
                            impl.l(createNode)
                        } else {
                            impl.d0()
                        }
                        val setMeasurePolicy = androidx.compose.ui.node.d_2.g
                        androidx.compose.runtime.e_2.o(composer, boxPolicy, setMeasurePolicy)
                        val setLocalMap = androidx.compose.ui.node.d_2.f
                        androidx.compose.runtime.e_2.o(composer, boxLocalMap, setLocalMap)
                        val setKeyHash = androidx.compose.ui.node.d_2.j
                        if (impl.O || impl.G() != boxKeyHash) {
                            A3.l_2.C(boxKeyHash, impl, boxKeyHash, setKeyHash)
                        }
                        val setModifier = androidx.compose.ui.node.d_2.d
                        androidx.compose.runtime.e_2.o(composer, materializedBox, setModifier)
                        val verticalCenter = g1.b_2.k
                        val localDimens = ThemeLocals.LocalDimens
                        // Row spacing comes from ThemeDimens.itemSpacing read through impl.k on
                        // LocalDimens. The icon size is read the same way, so both follow the
                        // ThemeDimens that impl.k returns for LocalDimens.
                        val rowPolicy = P_2.b(
                            androidx.compose.foundation.layout.c_2.g((impl.k(localDimens) as ThemeDimens).itemSpacing),
                            verticalCenter, composer, 48,
                        )
                        val rowKeyHash = impl.P
                        val rowLocalMap = impl.m()
                        val materializedRow = androidx.compose.ui.b_2.c(composer, baseModifier)
                        impl.U()
                        if (impl.O) {
                            impl.l(createNode)
                        } else {
                            impl.d0()
                        }
                        androidx.compose.runtime.e_2.o(composer, rowPolicy, setMeasurePolicy)
                        androidx.compose.runtime.e_2.o(composer, rowLocalMap, setLocalMap)
                        if (impl.O || impl.G() != rowKeyHash) {
                            A3.l_2.C(rowKeyHash, impl, rowKeyHash, setKeyHash)
                        }
                        androidx.compose.runtime.e_2.o(composer, materializedRow, setModifier)
                        val iconModifier = s_2.l(baseModifier, (impl.k(localDimens) as ThemeDimens).iconSize)
                        // The icon painter comes from item.iconRes and uses ThemeColors.iconTint.
                        // The label follows it in the same row with the theme's labelStyle.
                        androidx.compose.material3.E_2.a(
                            C2_2.a(item.iconRes, composer, 0), "icon", iconModifier,
                            (impl.k(ThemeLocals.LocalColors) as ThemeColors).iconTint(), composer, 48, 0,
                        )
                        val labelStyle = (impl.k(ThemeLocals.LocalTypography) as ThemeTypography).labelStyle
                        f0_2.b(
                            item.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                            composer, 0, 0, 65534,
                        )
                        impl.p(true)
                        impl.p(true)
                    }
                }
                Unit
            }
            4 -> {
                val itemScope = o as x0.a_2
                val composer = o1 as V0.g_2
                val changed = (o2 as Number).toInt()
                val impl = composer as androidx.compose.runtime.d_2
                if ((changed and 0x11) == 16 && impl.x()) {
                    impl.K()
                } else {
                    val localDimens = ThemeLocals.LocalDimens
                    // One contentPadding value fills all four slots of K_2 and also sizes the
                    // spacer after the divider. Worked: a contentPadding of 16 gives K_2(16, 16,
                    // 16, 16).
                    val padding = (impl.k(localDimens) as ThemeDimens).contentPadding
                    val paddingValues = K_2(padding, padding, padding, padding)
                    // The header receives captured as HeaderUiModel, so a different captured type
                    // throws here, before the divider is drawn.
                    HeaderSection.Content(captured as HeaderUiModel, null, paddingValues, composer, 0)
                    androidx.compose.material3.c_2.e(null, 1f, (impl.k(ThemeLocals.LocalColors) as ThemeColors).divider(), composer, 48, 1)
                    AppSpacer.show(composer, s_2.d(baseModifier, (impl.k(localDimens) as ThemeDimens).contentPadding))
                }
                Unit
            }
            5 -> {
                val buttonScope = o as Q_2
                val composer = o1 as V0.g_2
                val changed = (o2 as Number).toInt()
                val impl = composer as androidx.compose.runtime.d_2
                if ((changed and 0x11) == 16 && impl.x()) {
                    impl.K()
                } else {
                    // The text is picked by testing the state in order: equality with Default,
                    // then type ActionButtonWithArgument, then equality with Loading, then Failed.
                    // Any other state reaches the throw, so a new ActionButtonState needs its own
                    // case here. Each case uses a different group key.
                    val defaultState = ActionButtonStates.Default
                    val state = captured as ActionButtonState
                    val text: String
                    if (state == defaultState) {
                        text = L1.p_2.l(impl, 1321199031, 2132017446, impl, false)
                    } else if (state is ActionButtonWithArgument) {
                        impl.Q(1321203115)
                        // The state's argument goes to E2_2.b in a one-element array with resource
                        // id 2132018782. The Q and p(false) pair around it keys this case like the
                        // others.
                        text = E2_2.b(2132018782, arrayOf<Any?>(state.argument), impl)
                        impl.p(false)
                    } else if (state == ActionButtonStates.Loading) {
                        text = L1.p_2.l(impl, 1321210851, 2132018834, impl, false)
                    } else {
                        if (state != ActionButtonStates.Failed) {
                            // Throws whatever m_2.z returns for key 1321196821, and is reached
                            // only when none of the four states matched.
                            throw m_2.z(1321196821, impl, false)
                        }
                        text = L1.p_2.l(impl, 1321215399, 2132018833, impl, false)
                    }
                    f0_2.b(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                        0, 131070,
                    )
                }
                Unit
            }
            6 -> {
                val itemScope = o as x0.a_2
                val composer = o1 as V0.g_2
                val changed = (o2 as Number).toInt()
                val impl = composer as androidx.compose.runtime.d_2
                if ((changed and 0x11) == 16 && impl.x()) {
                    impl.K()
                } else {
                    // Two steps can fail here. captured must be a LoadedAccountState, and
                    // createdAt must parse as an OffsetDateTime; OffsetDateTime.parse throws
                    // DateTimeParseException for text without a valid offset date-time.
                    val time = OffsetDateTime.parse(((captured as AccountState) as LoadedAccountState).account.createdAt)
                    // The pattern gives the day without padding, abbreviated month text and the
                    // year using the default locale, so month names change with locale. The date
                    // keeps the offset parsed from createdAt and is not moved to the device zone,
                    // so near midnight the shown day can differ from local time.
                    val formatted = DateTimeFormatterBuilder().appendPattern("d MMM yyyy")
                        .toFormatter(Locale.getDefault()).format(time)
                    // The formatted date is the only argument to string resource 2132017839.
                    val text = E2_2.b(2132017839, arrayOf<Any?>(formatted), composer)
                    val localTypography = ThemeLocals.LocalTypography
                    f0_2.b(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        A_2.a(
                            (impl.k(localTypography) as ThemeTypography).captionStyle, (impl.k(ThemeLocals.LocalColors) as ThemeColors).mutedText(), 0L, null, null, 0L, null,
                            0, 0L, null, null, 16777214,
                        ),
                        composer, 0, 0, 65534,
                    )
                }
                Unit
            }
            7 -> {
                val enterScope = o as n0.Q_2
                val composer = o1 as V0.g_2
                (o2 as Number).toInt()
                val impl = composer as androidx.compose.runtime.d_2
                // Returns spec, not Unit, and has no change-flag test; o2 is converted only for
                // its cast.
                impl.Q(604687981)
                // The threshold is strict: progress exactly 0.5 selects the n0.a_2.h(500, 0, null,
                // 6) form, and anything above selects n0.a_2.g(0.0f, 50.0f, null, 5). Worked: 0.6
                // gives g, while 0.5 and 0.2 give h. progress.i() is read on each call, so the
                // choice follows the current value.
                val spec = if ((captured as TransitionState).progress.i() > 0.5f) n0.a_2.g(0.0f, 50.0f, null, 5) else n0.a_2.h(500, 0, null, 6)
                impl.p(false)
                spec
            }
            8 -> {
                val itemScope = o as x0.a_2
                val composer = o1 as V0.g_2
                val changed = (o2 as Number).toInt()
                val impl = composer as androidx.compose.runtime.d_2
                if ((changed and 0x11) == 16 && impl.x()) {
                    impl.K()
                } else {
                    val localDimens = ThemeLocals.LocalDimens
                    // The header modifier adds sectionSpacing through a_2.l. D7.A_2.a receives it
                    // with the count text and resource id 2132017951.
                    val headerModifier = androidx.compose.foundation.layout.a_2.l(
                        baseModifier,
                        (impl.k(localDimens) as ThemeDimens).sectionSpacing,
                    )
                    val items = (captured as MessageListState).items as Iterable<MessageItem>
                    // Counts items whose isRead is false. Worked: three messages with one read
                    // gives 2, passed as the text "2"; an empty list gives "0".
                    val unreadCount = items.count { !it.isRead }
                    D7.A_2.a(headerModifier, unreadCount.toString(), composer, 2132017951, 0)
                }
                Unit
            }
            9 -> {
                val visibilityScope = o as m0.i_2
                val composer = o1 as V0.g_2
                (o2 as Number).toInt()
                val fillMax = s_2.b
                // captured is cast to com.airbnb.lottie.compose.d_2 and its value to E5.j, which
                // throws if that value is null or of another type. The branch has no change-flag
                // test and passes fillMax and Int.MAX_VALUE with D1.c_2.c.
                com.airbnb.lottie.compose.b_2.a(
                    (captured as com.airbnb.lottie.compose.d_2).value as E5.j, fillMax, false,
                    false, 0.0f, Int.MAX_VALUE, false, false, false, null, false, false, null, null,
                    D1.c_2.c, false, false, null, false, null, composer, 1575984, 196608, 0, 2064308,
                )
                Unit
            }
            10 -> {
                val itemScope = o as x0.a_2
                val composer = o1 as V0.g_2
                val changed = (o2 as Number).toInt()
                val impl = composer as androidx.compose.runtime.d_2
                if ((changed and 0x11) == 16 && impl.x()) {
                    impl.K()
                } else {
                    // Here captured is a p_2 that starts the modifier chain, so the caller
                    // supplies the column's base modifier; s_2.r then adds null and 3.
                    val listModifier = s_2.r(s_2.c(captured as p_2, 1.0f), null, 3)
                    val localDimens = ThemeLocals.LocalDimens
                    // Column spacing is sectionSpacing. The placeholder row comes first, then two
                    // j3_2.a entries.
                    val columnPolicy = w0.j.a(
                        androidx.compose.foundation.layout.c_2.g((impl.k(localDimens) as ThemeDimens).sectionSpacing),
                        startAlignment, composer, 0,
                    )
                    val columnKeyHash = impl.P
                    val columnLocalMap = impl.m()
                    val materializedColumn = androidx.compose.ui.b_2.c(composer, listModifier)
                    val createNode = androidx.compose.ui.node.d_2.b
                    impl.U()
                    if (impl.O) {
                        impl.l(createNode)
                    } else {
                        impl.d0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.d_2.g
                    androidx.compose.runtime.e_2.o(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = androidx.compose.ui.node.d_2.f
                    androidx.compose.runtime.e_2.o(composer, columnLocalMap, setLocalMap)
                    val setKeyHash = androidx.compose.ui.node.d_2.j
                    if (impl.O || impl.G() != columnKeyHash) {
                        A3.l_2.C(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.d_2.d
                    androidx.compose.runtime.e_2.o(composer, materializedColumn, setModifier)
                    val rowModifier = s_2.c(baseModifier, 1.0f)
                    val rowPolicy = P_2.b(androidx.compose.foundation.layout.c_2.a, g1.b_2.j, composer, 0)
                    val rowKeyHash = impl.P
                    val rowLocalMap = impl.m()
                    val materializedRow = androidx.compose.ui.b_2.c(composer, rowModifier)
                    impl.U()
                    if (impl.O) {
                        impl.l(createNode)
                    } else {
                        impl.d0()
                    }
                    androidx.compose.runtime.e_2.o(composer, rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.e_2.o(composer, rowLocalMap, setLocalMap)
                    if (impl.O || impl.G() != rowKeyHash) {
                        A3.l_2.C(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.o(composer, materializedRow, setModifier)
                    val rowScope = S_2.a
                    // Both placeholder shapes share the 24f height, the first being 94f by 24f and
                    // the second 24f by 24f. Each goes through S2_2.b with true and a shape built
                    // from placeholderCornerRadius.
                    val placeholderHeight = 24f
                    val titlePlaceholder = s_2.m(baseModifier, 94f, placeholderHeight)
                    androidx.compose.foundation.layout.e_2.a(
                        S2_2.b(titlePlaceholder, true, E0.g_2.b((impl.k(localDimens) as ThemeDimens).placeholderCornerRadius)),
                        composer, 0,
                    )
                    // A 14f s_2.p spacer separates the two placeholders. The last spacer uses
                    // rowScope.a(baseModifier, 1.0f, true) after them.
                    AppSpacer.show(composer, s_2.p(baseModifier, 14f))
                    androidx.compose.foundation.layout.e_2.a(
                        S2_2.b(
                            s_2.m(baseModifier, placeholderHeight, placeholderHeight), true,
                            E0.g_2.b((impl.k(localDimens) as ThemeDimens).placeholderCornerRadius),
                        ),
                        composer, 0,
                    )
                    AppSpacer.show(composer, rowScope.a(baseModifier, 1.0f, true))
                    // Ends the row; the loop group and the column end after it.
                    impl.p(true)
                    impl.Q(-2052021355)
                    // Two placeholder rows while the content loads.
                    for (index in 0 until 2) {
                        j3_2.a(null, composer, 0)
                    }
                    impl.p(false)
                    impl.p(true)
                }
                Unit
            }
            else -> {
                val paddingValues = o as J_2
                val composer = o1 as V0.g_2
                val changed = (o2 as Number).toInt()
                val impl = composer as androidx.compose.runtime.d_2
                // Uses the same dirty computation as branch 0, applied to paddingValues. Mask 6
                // gets bit 4 or 2 from impl.f, and a 0x13 result of exactly 18 with impl.x() true
                // leads to impl.K().
                val dirty = if ((changed and 6) == 0) changed or (if (impl.f(paddingValues)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && impl.x()) {
                    impl.K()
                } else {
                    // This chain starts at s_2.c rather than the s_2.b used elsewhere, applies
                    // paddingValues, then screenPadding twice through a_2.m.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(s_2.c, paddingValues)
                    val localDimens = ThemeLocals.LocalDimens
                    val columnModifier = androidx.compose.foundation.layout.a_2.m(
                        paddedModifier, (impl.k(localDimens) as ThemeDimens).screenPadding,
                        (impl.k(localDimens) as ThemeDimens).screenPadding,
                    )
                    // screenPadding is used both for the column's inset and as the spacing between
                    // its children.
                    val columnPolicy = w0.j.a(
                        androidx.compose.foundation.layout.c_2.g((impl.k(localDimens) as ThemeDimens).screenPadding),
                        startAlignment, composer, 0,
                    )
                    val columnKeyHash = impl.P
                    val columnLocalMap = impl.m()
                    val materializedColumn = androidx.compose.ui.b_2.c(composer, columnModifier)
                    val createNode = androidx.compose.ui.node.d_2.b
                    impl.U()
                    if (impl.O) {
                        impl.l(createNode)
                    } else {
                        impl.d0()
                    }
                    // The setters are read from d_2 inline here instead of being stored, but the
                    // order matches the other containers: policy, local map, key hash, then
                    // modifier.
                    androidx.compose.runtime.e_2.o(composer, columnPolicy, androidx.compose.ui.node.d_2.g)
                    androidx.compose.runtime.e_2.o(composer, columnLocalMap, androidx.compose.ui.node.d_2.f)
                    val setKeyHash = androidx.compose.ui.node.d_2.j
                    if (impl.O || impl.G() != columnKeyHash) {
                        A3.l_2.C(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.o(composer, materializedColumn, androidx.compose.ui.node.d_2.d)
                    // Group key 18050706 is opened whether or not languageExperience is null and
                    // is closed by the impl.p(false) after the if. Both outcomes therefore keep
                    // the same group structure, and the column stays empty when the value is null.
                    val languageExperience: LanguageExperience? = (captured as LanguageDetailsState).languageExperience
                    impl.Q(18050706)
                    if (languageExperience != null) {
                        // Emits two info rows, level first and language second, each with its own
                        // label and icon resource ids. The level text comes from displayName() and
                        // the language text from its name.
                        LanguageInfoRow.Content(2132017607, languageExperience.level.displayName(), 2131231774, composer, 0)
                        LanguageInfoRow.Content(2132017608, languageExperience.language.name, 2131231772, composer, 0)
                    }
                    impl.p(false)
                    impl.p(true)
                }
                Unit
            }
        }
    }
}
