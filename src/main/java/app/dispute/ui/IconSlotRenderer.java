/*
 * Renders a slot for the stored buttonColors, with content picked by kind from shared lambda
 * holders across the app. Each branch first runs the same skip test on the second argument. It
 * then passes buttonColors, a null, the chosen content and fixed flags to c_2.o. Kinds 0 through
 * 10 each pick fixed content, and any other kind, whether negative or above 10, falls to the
 * default. All branches return Unit.
 */
package app.dispute.ui;

import androidx.compose.material3.W_2;
import androidx.compose.material3.c_2;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.internal.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.UiComposer;

import app.continuepayment.ui.ScreenSingletons;
import timeline.TimelineSingletons;
import app.ui.ComposeSingletons;
import app.ui.list.LambdaCache;
import app.certificates.ui.CertificatesOverviewLambdas;
import addlanguage.ComposableLambdas;
import ui.UiSingletons;
import search.SearchSingletons;
import lists.ListSingletons;
import components.ComponentSingletons;

// Renders a slot with one of several shared contents, chosen by kind.
public final class IconSlotRenderer implements Function2 {
    /**
     * Passed unchanged as the first argument of c_2.o in every branch, and read nowhere else.
     */
    public final W_2 buttonColors;
    /**
     * Selects the branch in invoke. It is fixed at construction, so one instance always renders
     * the same content.
     */
    public final int kind;

    public IconSlotRenderer(W_2 buttonColors, int kind) {
        this.kind = kind;
        this.buttonColors = buttonColors;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object object0, Object object1) {
        // Each branch repeats the skip test instead of sharing it. When the low two bits of the
        // second argument equal 2 (for example 2, 6 or 10), the composer is cast to d_2 and x()
        // decides whether K() runs instead of rendering. Otherwise, as for 0, 1 or 3, rendering
        // happens directly.
        switch(this.kind) {
            case 0: {
                UiComposer composer0 = (UiComposer)object0;
                d_2 current;
                if((((Number)object1).intValue() & 3) == 2 && (current = (d_2)composer0).x()) {
                    current.K();
                }
                else {
                    // Reading DISPUTE_CONTENT runs ComposableLambdaHolder's static initializer on
                    // first use, which also builds ICON_CONTENT.
                    a_2 composableLambda0 = ComposableLambdaHolder.DISPUTE_CONTENT;
                    // Kinds 0 to 5 and 7 onward all pass 0x186 and 2 as the trailing ints; only
                    // kind 6 differs.
                    c_2.o(this.buttonColors, null, composableLambda0, composer0, 0x186, 2);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                UiComposer composer1 = (UiComposer)object0;
                d_2 current;
                if((((Number)object1).intValue() & 3) == 2 && (current = (d_2)composer1).x()) {
                    current.K();
                }
                else {
                    // Kinds 1 to 5 and 7 to 10 differ only in which holder's field is read. Since
                    // each holder is a separate class, the first read of one initializes that
                    // class.
                    c_2.o(this.buttonColors, null, ScreenSingletons.screenLambda, composer1, 0x186, 2);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                UiComposer composer2 = (UiComposer)object0;
                d_2 current;
                if((((Number)object1).intValue() & 3) == 2 && (current = (d_2)composer2).x()) {
                    current.K();
                }
                else {
                    c_2.o(this.buttonColors, null, TimelineSingletons.timelineLambda, composer2, 0x186, 2);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                UiComposer composer3 = (UiComposer)object0;
                d_2 current;
                if((((Number)object1).intValue() & 3) == 2 && (current = (d_2)composer3).x()) {
                    current.K();
                }
                else {
                    c_2.o(this.buttonColors, null, ComposeSingletons.chipLambda, composer3, 0x186, 2);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                UiComposer composer4 = (UiComposer)object0;
                d_2 current;
                if((((Number)object1).intValue() & 3) == 2 && (current = (d_2)composer4).x()) {
                    current.K();
                }
                else {
                    c_2.o(this.buttonColors, null, UiSingletons.uiLambda, composer4, 0x186, 2);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                UiComposer composer5 = (UiComposer)object0;
                d_2 current;
                if((((Number)object1).intValue() & 3) == 2 && (current = (d_2)composer5).x()) {
                    current.K();
                }
                else {
                    c_2.o(this.buttonColors, null, SearchSingletons.searchLambda, composer5, 0x186, 2);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                UiComposer composer6 = (UiComposer)object0;
                d_2 current;
                if((((Number)object1).intValue() & 3) == 2 && (current = (d_2)composer6).x()) {
                    current.K();
                }
                else {
                    // Kind 6 passes no content and uses 6 and 6 for the trailing ints, the only
                    // branch that differs in these.
                    c_2.o(this.buttonColors, null, null, composer6, 6, 6);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                UiComposer composer7 = (UiComposer)object0;
                d_2 current;
                if((((Number)object1).intValue() & 3) == 2 && (current = (d_2)composer7).x()) {
                    current.K();
                }
                else {
                    c_2.o(this.buttonColors, null, ListSingletons.listLambda, composer7, 0x186, 2);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                UiComposer composer8 = (UiComposer)object0;
                d_2 current;
                if((((Number)object1).intValue() & 3) == 2 && (current = (d_2)composer8).x()) {
                    current.K();
                }
                else {
                    // The content field is read on every render that is not skipped, rather than
                    // kept in this object.
                    c_2.o(this.buttonColors, null, LambdaCache.lambdaFourth, composer8, 0x186, 2);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                UiComposer composer9 = (UiComposer)object0;
                d_2 current;
                if((((Number)object1).intValue() & 3) == 2 && (current = (d_2)composer9).x()) {
                    current.K();
                }
                else {
                    c_2.o(this.buttonColors, null, CertificatesOverviewLambdas.titleLambda, composer9, 0x186, 2);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                UiComposer composer10 = (UiComposer)object0;
                d_2 current;
                if((((Number)object1).intValue() & 3) == 2 && (current = (d_2)composer10).x()) {
                    current.K();
                }
                else {
                    c_2.o(this.buttonColors, null, ComposableLambdas.contentLambda, composer10, 0x186, 2);
                }
                return Unit.INSTANCE;
            }
            // Any kind not listed above, negative values included, renders
            // ComponentSingletons.componentLambda, so an out-of-range kind still draws something
            // instead of failing.
            default: {
                UiComposer composer11 = (UiComposer)object0;
                d_2 current;
                if((((Number)object1).intValue() & 3) == 2 && (current = (d_2)composer11).x()) {
                    current.K();
                }
                else {
                    c_2.o(this.buttonColors, null, ComponentSingletons.componentLambda, composer11, 0x186, 2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
