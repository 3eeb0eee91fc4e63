/*
 * Passes the colors given at construction and a shared content value to
 * androidx.compose.material3.c_2.o. If the low two bits of changedFlags are 2 and x() returns
 * true, K() runs instead.
 */
package works.temper.profile.ui.languages.languagesOverview;

import androidx.compose.material3.W_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import languages.CertificatesOverviewUiState;

public final class LanguagesOverviewFab implements Function2 {
    public final W_2 $fabColors;

    public LanguagesOverviewFab(W_2 fabColors) {
        this.$fabColors = fabColors;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedFlags) {
        V0.g_2 composer = (V0.g_2) composerArg;
        androidx.compose.runtime.d_2 runtimeComposer;
        if ((((Number) changedFlags).intValue() & 3) == 2 && (runtimeComposer = (androidx.compose.runtime.d_2) composer).x()) {
            runtimeComposer.K();
        } else {
            // The content is a static field of CertificatesOverviewUiState, so a change there also
            // changes what this call shows.
            androidx.compose.runtime.internal.a_2 fabContent = CertificatesOverviewUiState.fabContent;
            androidx.compose.material3.c_2.o(this.$fabColors, null, fabContent, composer, 390, 2);
        }
        return Unit.INSTANCE;
    }
}
