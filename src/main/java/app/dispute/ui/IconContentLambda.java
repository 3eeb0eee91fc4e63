/*
 * A stateless singleton that draws one icon. Unless it is skipped, it loads a drawable resource
 * and hands it to E_2.a, together with the icon tint of the current AppColorScheme.
 */
package app.dispute.ui;

import app.http.DrawableResources;

import app.theme.AppThemeProvider;

import androidx.compose.material3.E_2;
import androidx.compose.runtime.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import graphics.ResolvedColor;

import palette.AppColorScheme;

import runtime.JobSummary;
import runtime.UiComposer;

public final class IconContentLambda implements Function2 {
    public static final IconContentLambda INSTANCE;

    static {
        IconContentLambda iconContentLambda = new IconContentLambda();
        INSTANCE = iconContentLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object object0, Object object1) {
        UiComposer composer0 = (UiComposer) object0;
        d_2 current;
        // Skip when nothing changed and the composer allows skipping.
        if((((Number) object1).intValue() & 3) == 2 && (current = (d_2) composer0).x()) {
            current.K();
        }
        else {
            ResolvedColor resolvedColor0 = DrawableResources.load(0x7F0803ED, composer0, 0);
            // The value read through AppThemeProvider.shapes is cast to AppColorScheme, so it must
            // hold one, or a ClassCastException ends the draw.
            JobSummary jobSummary0 = AppThemeProvider.shapes;
            E_2.a(resolvedColor0, null, null, ((AppColorScheme) ((d_2) composer0).k(jobSummary0)).iconTint(), composer0, 0x30, 4);
        }
        return Unit.INSTANCE;
    }
}
