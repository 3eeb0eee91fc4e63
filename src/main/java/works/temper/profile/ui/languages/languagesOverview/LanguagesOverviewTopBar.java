/*
 * Calls androidx.compose.material3.f_2.c to draw the overview's top bar. Both colors passed to
 * h0_2.g are the theme background, the title text is derived from l_2.d and the stored padding,
 * and the title, onBack and listState are also passed in. All four inputs are fixed at
 * construction, so a different padding, title or back action needs a new instance.
 */
package works.temper.profile.ui.languages.languagesOverview;

import C7.t3_2;

import M1.A_2;

import S0.k0_2;

import app.theme.AppThemeProvider;

import V0.v0_2;

import androidx.compose.material3.h0_2;

import util.l_2;
import util.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import components.TextContentLambda;

import colors.AppColors;

import addlanguage.DialogContentLambda;

public final class LanguagesOverviewTopBar implements Function2 {
    public final float $padding;
    public final Function0 $onBack;
    public final A2.g_2 $listState;
    public final A_2 $title;

    public LanguagesOverviewTopBar(float padding, A2.g_2 listState, A_2 title, Function0 onBack) {
        this.$padding = padding;
        this.$listState = listState;
        this.$title = title;
        this.$onBack = onBack;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedFlags) {
        V0.g_2 composer = (V0.g_2) composerArg;
        androidx.compose.runtime.d_2 runtimeComposer;
        if ((((Number) changedFlags).intValue() & 3) == 2 && (runtimeComposer = (androidx.compose.runtime.d_2) composer).x()) {
            runtimeComposer.K();
        } else {
            float appBarHeight = h0_2.a;
            v0_2 jobSummary = AppThemeProvider.shapes;
            androidx.compose.runtime.d_2 composerImpl = (androidx.compose.runtime.d_2) composer;
            // The same AppColors lookup through k(jobSummary) runs twice and both arguments take
            // its background, so the two colors given to h0_2.g are always equal; 28 is passed
            // through unchanged.
            k0_2 centerAlignedTopAppBarColors = h0_2.g(
                    ((AppColors) composerImpl.k(jobSummary)).getBackground(),
                    ((AppColors) composerImpl.k(jobSummary)).getBackground(), composer,
                    28);
            p_2 titleText = t3_2.c(l_2.d, this.$padding, null, false, 0L, 0L, 30);
            // The title and onBack are each wrapped in a lambda, TextContentLambda with 4 and
            // DialogContentLambda with 3, and are passed through d1.a_2.d with fixed integer keys.
            // listState is passed as the argument just before the composer.
            androidx.compose.material3.f_2.c(d1.a_2.d(-1203614589, composer, new TextContentLambda(this.$title, 4)),
                    titleText,
                    d1.a_2.d(1487893825, composer, new DialogContentLambda(3, this.$onBack)),
                    null,
                    0.0F,
                    0.0F,
                    null,
                    centerAlignedTopAppBarColors,
                    this.$listState,
                    composer, 390);
        }
        return Unit.INSTANCE;
    }
}
