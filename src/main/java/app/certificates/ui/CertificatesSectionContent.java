/*
 * Function2 that re-invokes CertificatesOverviewContentKt.OverviewActionButton. It passes the
 * given Composer through, together with a stored modifier, enabled flag and click callback.
 */
package app.certificates.ui;

import composition.ComposeUtils;
import composition.Composer;
import util.Modifier;
import works.temper.profile.ui.certificates.certificatesOverview.CertificatesOverviewContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CertificatesSectionContent implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final int index;
    public final int count;

    public CertificatesSectionContent(Modifier modifier, boolean z, Function0 function0, int i, int i2) {
        this.modifier = modifier;
        this.enabled = z;
        this.onClick = function0;
        this.index = i;
        this.count = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Modifier modifier = this.modifier;
        boolean z = this.enabled;
        Function0 function0 = this.onClick;
        int i = this.count;
        // index is ORed with 1 before ComposeUtils.updateChangedFlags and goes in as the flags
        // argument, while count goes last. For index 4 the value passed in is 5.
        CertificatesOverviewContentKt.OverviewActionButton(modifier, z, function0, composer, ComposeUtils.updateChangedFlags(this.index | 1), i);
        return Unit.INSTANCE;
    }
}
