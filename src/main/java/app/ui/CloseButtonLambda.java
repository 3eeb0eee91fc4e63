/*
 * Defines three shared Compose content lambdas, chosen by index: 0 draws a title text from a
 * string resource in title3Medium typography, 1 draws a close icon tinted from AppColors, and any
 * other index draws another close icon with a modifier and ColorTokens.tint. Instances of this
 * class are wrapped as a_2 singletons by ComposeSingletons and ComposeSingletonsExtra. In every
 * branch, when the low two bits of the flags equal 2 and x() returns true, only K() is called and
 * nothing is drawn.
 */
package app.ui;

import app.http.DrawableResources;
import app.http.StringResources;
import app.theme.AppThemeProvider;
import app.theme.AppTypography;

import androidx.compose.foundation.layout.s_2;
import androidx.compose.material3.E_2;
import androidx.compose.material3.f0_2;

import colors.ColorTokens;

import graphics.Painter;

import util.Modifier;
import util.ModifierCompanion;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import palette.AppColors;

import androidx.compose.runtime.Composer;

public final class CloseButtonLambda implements Function2 {

    /**
     * Shared instances. Their index fixes which branch invoke runs on every call.
     */
    public static final CloseButtonLambda titleContent = new CloseButtonLambda(0);

    public static final CloseButtonLambda iconContent = new CloseButtonLambda(1);
    public static final CloseButtonLambda buttonContent = new CloseButtonLambda(2);
    /**
     * Index 0 and 1 select their own branches; every other value falls to the default branch.
     */
    public final int index;

    public CloseButtonLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) composerArg;
                androidx.compose.runtime.d_2 composerImpl;
                // Nothing changed and the composer may skip this group
                if ((((Number) flagsArg).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.d_2) composer).x()) {
                    composerImpl.K();
                } else {
                    // The typography is read under AppThemeProvider.LocalTypography.
                    f0_2.b(StringResources.string(composer, 2132017448), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) ((androidx.compose.runtime.d_2) composer).k(AppThemeProvider.LocalTypography)).getTitle3Medium(), composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                androidx.compose.runtime.d_2 composerImpl2;
                // This is the same skip test as branch 0, applied to this branch's composer.
                if ((((Number) flagsArg).intValue() & 3) == 2 && (composerImpl2 = (androidx.compose.runtime.d_2) composer2).x()) {
                    composerImpl2.K();
                } else {
                    Painter icon = DrawableResources.painter(2131231780, composer2, 0);
                    // The tint comes from the AppColors under AppThemeProvider.LocalColors.
                    E_2.a(icon, "close button", null, ((AppColors) ((androidx.compose.runtime.d_2) composer2).k(AppThemeProvider.LocalColors)).iconTint(), composer2, 48, 4);
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                androidx.compose.runtime.d_2 composerImpl3;
                if ((((Number) flagsArg).intValue() & 3) == 2 && (composerImpl3 = (androidx.compose.runtime.d_2) composer3).x()) {
                    composerImpl3.K();
                } else {
                    // The modifier comes from s_2.l applied to ModifierCompanion.modifierInstance
                    // and 20. Unlike the other icon branch, this one passes a modifier and a fixed
                    // color token instead of a themed tint.
                    Modifier modifier = s_2.l(ModifierCompanion.modifierInstance, 20);
                    E_2.a(DrawableResources.painter(2131231782, composer3, 0), "close button", modifier, ColorTokens.tint, composer3, 3504, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
