/*
 * Composable bodies shared as four singletons, one for each kind from 0 to 3, each invoked with a
 * composer and a change mask. Every kind first tests the low two bits of the mask, and when they
 * equal 2 and the composer's x returns true it calls K instead of emitting content. Otherwise kind
 * 0 draws a string resource in the title2 text style, kind 1 draws a drawable in the scheme's icon
 * color, and kinds 2 and 3 emit nothing.
 */
package app.ui.list;

import androidx.compose.runtime.Composer;
import app.composer.ComposerLocalKey;
import app.graphics.ResolvedColor;
import app.http.DrawableResources;
import app.http.StringResources;
import app.palette.ColorScheme;
import app.theme.AppThemeProvider;
import app.theme.AppTypography;

import androidx.compose.material3.E_2;
import androidx.compose.material3.f0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaFunction implements Function2 {
    /**
     * The kind is the only state, so these four instances cover every branch of invoke, and any
     * other int behaves like kind 3.
     */
    public static final ComposeLambdaFunction textInstance = new ComposeLambdaFunction(0);
    public static final ComposeLambdaFunction iconInstance = new ComposeLambdaFunction(1);
    public static final ComposeLambdaFunction emptyInstance = new ComposeLambdaFunction(2);
    public static final ComposeLambdaFunction placeholderInstance = new ComposeLambdaFunction(3);
    public final int kind;

    public ComposeLambdaFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                androidx.compose.runtime.d_2 runtimeComposer;
                // skip when nothing changed and the composer allows skipping
                if ((((Number) changed).intValue() & 3) == 2 && (runtimeComposer = (androidx.compose.runtime.d_2) composer).x()) {
                    runtimeComposer.K();
                } else {
                    // The typography is read from the composer local AppThemeProvider.colors and
                    // cast to AppTypography. The text comes from StringResources for the given id.
                    f0_2.b(StringResources.getString(composer, 2132019948), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) ((androidx.compose.runtime.d_2) composer).k(AppThemeProvider.colors)).title2, composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                androidx.compose.runtime.d_2 runtimeComposer;
                if ((((Number) changed).intValue() & 3) == 2 && (runtimeComposer = (androidx.compose.runtime.d_2) composer).x()) {
                    runtimeComposer.K();
                } else {
                    // The loaded drawable and the ColorScheme's iconColor, read through the
                    // AppThemeProvider.shapes local, go to E_2.a with a null second argument.
                    ResolvedColor painter = DrawableResources.load(2131231725, composer, 0);
                    ComposerLocalKey composerLocalKey = AppThemeProvider.shapes;
                    E_2.a(painter, null, null, ((ColorScheme) ((androidx.compose.runtime.d_2) composer).k(composerLocalKey)).iconColor(), composer, 48, 4);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                // Empty slot: K is called when the bits equal 2 and x returns true. Otherwise
                // nothing is emitted.
                if ((((Number) changed).intValue() & 3) == 2) {
                    androidx.compose.runtime.d_2 runtimeComposer = (androidx.compose.runtime.d_2) composer;
                    if (runtimeComposer.x()) {
                        runtimeComposer.K();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2) {
                    androidx.compose.runtime.d_2 runtimeComposer = (androidx.compose.runtime.d_2) composer;
                    if (runtimeComposer.x()) {
                        runtimeComposer.K();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
