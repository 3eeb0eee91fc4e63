/*
 * Composable body for the add-VAT-ID field. It keeps a change callback, the current AddVatIdState,
 * a width, a text style, W_2 colors, a focus requester and flags. On each invoke it either skips,
 * or builds three content lambdas from those values and hands them to T_2.a with the composer.
 */
package app.vatid;

import androidx.compose.material3.T_2;
import androidx.compose.material3.W_2;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.internal.a_2;

import works.temper.vat.addVatId.AddVatIdContentBody;
import works.temper.vat.addVatId.AddVatIdState;
import works.temper.vat.addVatId.AddVatIdTextField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AddVatIdFieldLambda implements Function2 {
    public final Function1 onValueChange;
    public final AddVatIdState uiState;
    public final float fieldWidth;
    public final M1.f_2 style;
    public final W_2 fieldColors;
    public final androidx.compose.ui.focus.f_2 focusRequester;
    public final int focusFlags;

    public AddVatIdFieldLambda(Function1 onValueChange, AddVatIdState uiState, float fieldWidth, M1.f_2 style, W_2 fieldColors, androidx.compose.ui.focus.f_2 focusRequester, int focusFlags) {
        this.onValueChange = onValueChange;
        this.uiState = uiState;
        this.fieldWidth = fieldWidth;
        this.style = style;
        this.fieldColors = fieldColors;
        this.focusRequester = focusRequester;
        this.focusFlags = focusFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p, Object p2) {
        V0.g_2 composerP = (V0.g_2) p;
        // When the low two bits of the change mask equal 2 and x() is true, only K() runs; e.g.
        // mask 6 gives 6 & 3 = 2 and may skip, while mask 7 gives 3 and always takes the else
        // branch.
        if ((((Number) p2).intValue() & 3) == 2 && ((d_2) composerP).x()) {
            d_2 composer = (d_2) composerP;
            composer.K();
        } else {
            long color = n1.x_2.i;
            Function1 onChange = this.onValueChange;
            AddVatIdState state = uiState;
            // AddVatIdSheetLambda with case 1 takes its default branch, which pairs
            // VatIdComposables.titleText with a nested case-0 lambda.
            a_2 content = d1.a_2.d(711816337, composerP, new AddVatIdSheetLambda(onChange, state, 1));
            M1.f_2 textStyle = this.style;
            AddVatIdState fieldState = uiState;
            W_2 colors = this.fieldColors;
            float width = fieldWidth;
            Function1 fieldOnChange = this.onValueChange;
            a_2 textField = d1.a_2.d(1658983280, composerP, new AddVatIdTextField(width, textStyle, fieldOnChange, fieldState, colors));
            androidx.compose.ui.focus.f_2 requester = this.focusRequester;
            int flags = this.focusFlags;
            // The focus requester and flags reach only AddVatIdContentBody, the last content
            // argument.
            T_2.a(null, content, textField, null, null, 0, color, 0L, null, d1.a_2.d(2065394534, composerP, new AddVatIdContentBody(requester, state, onChange, flags)), composerP, 806879664, 441);
        }
        return Unit.INSTANCE;
    }
}
