/*
 * Produces composable content from a stored Decimal, chosen by variant. Variant 0 builds two
 * callbacks, each a DecimalSerializer over the decimal tagged 0 or 1, caches them in the composer
 * and hands them to ActionButtons with flags 0. Any other variant, unless it is skipped, wraps a
 * new variant-0 ContentLambda in a remembered composable lambda and passes it to ThemedContent.
 */
package app.navigation;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Decimal EndofLeasingLambda;

    public ContentLambda(Decimal decimal, int i) {
        this.variant = i;
        this.EndofLeasingLambda = decimal;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        compose.Composer composer;
        switch (this.variant) {
            case 0:
                composer = (compose.Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The skip branch needs the low two bits of the incoming int to equal 2 and x() to
                // return true; inputs of 2 or 6 can qualify, while 0 or 3 always take the else
                // branch.
                if ((intValue & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer).x()) {
                    ((androidx.compose.runtime.ComposerImpl) composer).K();
                } else {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // Both callbacks are remembered and only recreated when the decimal changes.
                    composerImpl.Q(-1481264803);
                    Decimal decimal = this.EndofLeasingLambda;
                    boolean changed = composerImpl.f(decimal);
                    Object rememberedValue = composerImpl.G();
                    // A new value is built and handed to a0 when f reports true or when G returns
                    // the EMPTY sentinel; otherwise the cached object is reused as the callback.
                    if (changed || rememberedValue == compose.ComposerCompanion.EMPTY) {
                        rememberedValue = new DecimalSerializer(decimal, 0);
                        composerImpl.a0(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) rememberedValue;
                    composerImpl.p(false);
                    composerImpl.Q(-1481262751);
                    Decimal decimal2 = this.EndofLeasingLambda;
                    boolean changed2 = composerImpl.f(decimal2);
                    Object rememberedValue2 = composerImpl.G();
                    if (changed2 || rememberedValue2 == compose.ComposerCompanion.EMPTY) {
                        // The second callback is built the same way, but with tag 1 instead of 0.
                        rememberedValue2 = new DecimalSerializer(decimal2, 1);
                        composerImpl.a0(rememberedValue2);
                    }
                    kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) rememberedValue2;
                    composerImpl.p(false);
                    app.profile.screens.TimelineComposables.ActionButtons(function0, function02, composerImpl, 0);
                }
                return kotlin.Unit.INSTANCE;
            default:
                composer = (compose.Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer).x()) {
                    ((androidx.compose.runtime.ComposerImpl) composer).K();
                } else {
                    // The inner lambda is created with variant 0, so this path ends in the first
                    // case above; ThemedContent receives null as its first argument.
                    app.theme.AppThemeProvider.ThemedContent(null, composable.ComposableLambdas.rememberComposableLambda(1684995809, composer, new ContentLambda(this.EndofLeasingLambda, 0)), composer, 48);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
