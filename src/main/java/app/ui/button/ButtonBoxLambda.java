/*
 * When invoked with a composer and change flags, this either returns early or builds the arguments
 * for a Material-style button call and makes it. Sizes come from the theme dimensions. The click
 * callback is cached in the composer and rebuilt only when isLoading or onClick changes. The inner
 * content is a separate composable lambda.
 */
package app.ui.button;

import app.theme.AppThemeProvider;
import app.theme.Dimens;

import app.ui.callbacks.ConditionalCallback;

import app.ui.border.BorderStroke;
import app.ui.material.ButtonColors;
import app.ui.material.ButtonElevation;
import app.ui.shape.CornerShape;
import app.ui.shape.CornerShapes;

import androidx.compose.runtime.Composer;
import app.ui.runtime.ComposerCompanion;
import app.ui.runtime.ComposerLocalKey;

import androidx.compose.foundation.layout.s_2;

import app.ui.lambdas.ComposableLambdas;

import util.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.ui.layout.PaddingValues;

/**
 * Builds the button body. It makes a click callback from isLoading and onClick and passes it, with
 * the captured styling and the content lambda, to the Material call.
 */
public final class ButtonBoxLambda implements Function2 {

    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final boolean isLoading;
    public final ButtonColors colors;
    public final ButtonElevation shape;
    public final BorderStroke border;
    public final PaddingValues textStyle;
    public final long contentColor;
    public final Function3 content;

    public ButtonBoxLambda(Modifier modifier, boolean enabled, Function0 onClick, boolean isLoading, ButtonColors colors, ButtonElevation shape, BorderStroke border, PaddingValues textStyle, long contentColor, Function3 content) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.isLoading = isLoading;
        this.colors = colors;
        this.shape = shape;
        this.border = border;
        this.textStyle = textStyle;
        this.contentColor = contentColor;
        this.content = content;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Only the low two bits of p2 decide the early return. For example, 6 (binary 110) gives 2
        // and may skip, while 7 gives 3 and always goes on to build the button.
        androidx.compose.runtime.d_2 w2 = (androidx.compose.runtime.d_2) composer;
        // nothing changed and skipping is allowed
        if ((((Number) p2).intValue() & 3) == 2 && w2.x()) {
            w2.K();
            return Unit.INSTANCE;
        }
        // The dimensions key is read from the composer twice: for buttonSize48 and for the padding
        // that sizes the rounded corners.
        ComposerLocalKey elementAt1 = AppThemeProvider.dimens;

        ButtonColors elementAt2 = this.colors;
        Modifier value = s_2.b(this.modifier, 0.0F, ((Dimens) w2.k(elementAt1)).buttonSize48, 1);
        CornerShape placeholder = CornerShapes.rounded(((Dimens) w2.k(elementAt1)).padding); // get padding.
        // isLoading is read twice. This copy goes to the inner content, and the next copy goes
        // into the click callback.
        boolean elementAt5 = this.isLoading;
        w2.Q(-1962542259);
        boolean elementAt6 = this.isLoading;
        boolean elementAt7 = w2.g(elementAt6);
        Function0 elementAt8 = this.onClick;
        // The non-short-circuit | runs both change checks on every pass, even when the first one
        // already reports a change.
        boolean elementAt9 = elementAt7 | w2.f(elementAt8);
        Object elementAt10 = w2.G();
        // A new callback is built when either input changed or the slot holds the empty marker.
        // Otherwise the cached one is reused, so its identity stays the same across passes.
        if (elementAt9 || elementAt10 == ComposerCompanion.EMPTY) {
            elementAt10 = new ConditionalCallback(elementAt6, elementAt8, 1);
            w2.a0(elementAt10);
        }
        Function0 elementAt11 = (Function0) elementAt10;
        w2.p(false);

        boolean elementAt12 = this.enabled;
        ButtonElevation elementAt13 = this.shape;
        BorderStroke elementAt14 = this.border;
        PaddingValues elementAt15 = this.textStyle;
        // The inner content receives isLoading, contentColor and content, so it can react to the
        // loading state independently of the outer callback.
        androidx.compose.runtime.internal.a_2 elementAt16 = ComposableLambdas.composableLambda(183752691, w2, new ButtonContent(
                elementAt5, contentColor, content));
        // The fields named shape, border and textStyle fill the elevation, border and padding
        // positions, and the slot after them is passed as null.
        androidx.compose.material3.c_2.b(elementAt11, value,
                elementAt12, placeholder, elementAt2, elementAt13,
                elementAt14, elementAt15, null,
                elementAt16, w2, 805306368, 256);
        return Unit.INSTANCE;
    }

}
