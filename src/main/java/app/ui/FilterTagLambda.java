/*
 * Draws a filter-tag icon whose image depends on checked, with index selecting one of three
 * branches. Branches 0 and 1 differ only in the keys they pass to Q. When checked, they draw
 * vector 2131231825 through c_2.c; otherwise they draw painter 2131231827 through c_2.b, labelled
 * "Filter Tag Item Unchecked". The default branch picks one of two drawables by checked and draws
 * it with E_2.a, tinted from a ColorScheme. Every branch first runs the usual skip test on the low
 * two bits of the flags and x().
 */
package app.ui;

import app.http.DrawableResources;
import app.http.VectorResources;

import androidx.compose.material3.E_2;

import app.theme.AppThemeProvider;

import graphics.Painter;

import palette.ColorScheme;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FilterTagLambda implements Function2 {
    public final int index;
    /**
     * This flag is fixed at construction and decides the image in every branch.
     */
    public final boolean checked;

    public FilterTagLambda(boolean checked, int index) {
        this.index = index;
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) composerArg;
                androidx.compose.runtime.d_2 composerImpl;
                if ((((Number) flagsArg).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.d_2) composer).x()) {
                    composerImpl.K();
                } else if (this.checked) {
                    androidx.compose.runtime.d_2 group = (androidx.compose.runtime.d_2) composer;
                    // The checked and unchecked paths pass different integer keys to Q. Each path
                    // ends with p(false) before returning, so every Q call in this file is paired
                    // with a p(false).
                    group.Q(1782915069);
                    androidx.compose.foundation.c_2.c(VectorResources.vector(2131231825, group, 6), group);
                    group.p(false);
                } else {
                    androidx.compose.runtime.d_2 group = (androidx.compose.runtime.d_2) composer;
                    group.Q(1783136998);
                    androidx.compose.foundation.c_2.b(DrawableResources.painter(2131231827, group, 0), "Filter Tag Item Unchecked", null, null, null, 0.0F, null, group, 48, 124);
                    group.p(false);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                androidx.compose.runtime.d_2 composerImpl2;
                if ((((Number) flagsArg).intValue() & 3) == 2 && (composerImpl2 = (androidx.compose.runtime.d_2) composer2).x()) {
                    composerImpl2.K();
                } else if (this.checked) {
                    androidx.compose.runtime.d_2 group = (androidx.compose.runtime.d_2) composer2;
                    // These keys differ from those of branch 0, although the drawing is the same.
                    group.Q(1614700858);
                    androidx.compose.foundation.c_2.c(VectorResources.vector(2131231825, group, 6), group);
                    group.p(false);
                } else {
                    androidx.compose.runtime.d_2 group = (androidx.compose.runtime.d_2) composer2;
                    group.Q(1614948579);
                    androidx.compose.foundation.c_2.b(DrawableResources.painter(2131231827, group, 0), "Filter Tag Item Unchecked", null, null, null, 0.0F, null, group, 48, 124);
                    group.p(false);
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                androidx.compose.runtime.d_2 composerImpl3;
                if ((((Number) flagsArg).intValue() & 3) == 2 && (composerImpl3 = (androidx.compose.runtime.d_2) composer3).x()) {
                    composerImpl3.K();
                } else {
                    // For example, checked true picks drawable 2131231780, and false picks
                    // 2131231725.
                    Painter icon = DrawableResources.painter(this.checked ? 2131231780 : 2131231725, composer3, 0);
                    // The ColorScheme is read through k() with AppThemeProvider.shapes as the key,
                    // and its iconTint colors the icon.
                    E_2.a(icon, null, null, ((ColorScheme) ((androidx.compose.runtime.d_2) composer3).k(AppThemeProvider.shapes)).iconTint(), composer3, 48, 4);
                }
                return Unit.INSTANCE;
        }
    }
}
