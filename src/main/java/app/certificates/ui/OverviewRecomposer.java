/*
 * Function2 shared by two list composables. The constructor chosen fixes kind, and invoke switches
 * on it to re-call either CertificatesOverviewContentKt.CertificatesList (kind 0) or
 * LanguagesOverviewComposables.LanguageExperienceList (any other kind). Both paths pass the stored
 * values in the same order: updated flags, count, composer, lazyState, modifier, onClick and
 * enabled.
 */
package app.certificates.ui;

import composition.ComposeUtils;
import composition.Composer;
import util.Modifier;
import works.temper.profile.ui.certificates.certificatesOverview.CertificatesOverviewContentKt;
import works.temper.profile.ui.languages.languagesOverview.LanguagesOverviewComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OverviewRecomposer implements Function2 {
    /**
     * Set only by the constructors: 0 when the Modifier comes first, 1 when the lazy state comes
     * first. The parameter order alone picks the target.
     */
    public final int kind;
    public final androidx.compose.foundation.lazy.e_2 lazyState;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function1 onClick;
    public final int index;
    public final int count;

    /**
     * Used when the Modifier comes first; invoke then calls CertificatesList.
     */
    public OverviewRecomposer(Modifier modifier, androidx.compose.foundation.lazy.e_2 lazyState, boolean z, Function1 function1, int i, int i2) {
        this.kind = 0;
        this.modifier = modifier;
        this.lazyState = lazyState;
        this.enabled = z;
        this.onClick = function1;
        this.index = i;
        this.count = i2;
    }

    /**
     * Used when the lazy state comes first; invoke then calls LanguageExperienceList.
     */
    public OverviewRecomposer(androidx.compose.foundation.lazy.e_2 lazyState, Modifier modifier, boolean z, Function1 function1, int i, int i2) {
        this.kind = 1;
        this.lazyState = lazyState;
        this.modifier = modifier;
        this.enabled = z;
        this.onClick = function1;
        this.index = i;
        this.count = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                Modifier modifier = this.modifier;
                boolean z = this.enabled;
                Function1 function1 = this.onClick;
                int i = this.count;
                // index | 1 goes through ComposeUtils.updateChangedFlags, so index 2 becomes 3.
                // The second argument to invoke is unboxed and ignored.
                CertificatesOverviewContentKt.CertificatesList(ComposeUtils.updateChangedFlags(this.index | 1), i, composer, this.lazyState, modifier, function1, z);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Default branch, so any kind other than 0 lands here.
                LanguagesOverviewComposables.LanguageExperienceList(ComposeUtils.updateChangedFlags(this.index | 1), this.count, composer2, this.lazyState, this.modifier, this.onClick, this.enabled);
                break;
        }
        return Unit.INSTANCE;
    }
}
