/*
 * Provides two composable bodies, chosen by $$classId, that share the same state and onClick. Any
 * id other than 0 calls material3 f_2.e with DocumentComposables.lambda_1, a nested id-0
 * ScreenContentLambda wrapped by d1.a_2.d, and colours from h0_2.h with the theme's barColor
 * applied through k0_2.b. Id 0 calls material3 c_2.j with a cached click handler and
 * DocumentComposables.lambda_2, but only while state is not a ScreenReadyState. Both branches call
 * K() instead when the low two bits of the flags equal 2 and x() is true.
 */
package app.documentverification.ui;

import S0.k0_2;

import V0.v0_2;

import androidx.compose.material3.h0_2;

import app.documentverification.state.DocumentVerificationTypeUiState;
import app.documentverification.state.ScreenReadyState;
import app.palette.AppColors;
import app.profile.ui.SingletonLambdaInvoker;
import app.theme.AppThemeProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int $$classId;

    public final Function1 onClick;
    /**
     * The field is final, so what id 0 shows changes only when a new ScreenContentLambda is built
     * with another state.
     */
    public final DocumentVerificationTypeUiState state;

    public ScreenContentLambda(DocumentVerificationTypeUiState state, Function1 onClick, int classId) {
        this.$$classId = classId;
        this.state = state;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.$$classId) {
            case 0:
                {
                    V0.g_2 $composer = (V0.g_2) composerObj;
                    int $changed = ((Number) changedObj).intValue();
                    if (($changed & 3) != 2 || !((androidx.compose.runtime.d_2) $composer).x()) {
                        // The button is only shown while the state is not a ScreenReadyState
                        if (!(this.state instanceof ScreenReadyState)) {
                            androidx.compose.runtime.d_2 $composerImpl = (androidx.compose.runtime.d_2) $composer;
                            $composerImpl.Q(1024796221);
                            Function1 onClick = this.onClick;
                            // A new SingletonLambdaInvoker with id 13 is built and stored through
                            // a0 only when f(onClick) is true or G() returned V0.f_2.a. Otherwise
                            // the object from G() is reused as the handler.
                            boolean invalid$iv = $composerImpl.f(onClick);
                            Object it$iv = $composerImpl.G();
                            if (invalid$iv || it$iv == V0.f_2.a) {
                                it$iv = new SingletonLambdaInvoker(onClick, 13);
                                $composerImpl.a0(it$iv);
                            }
                            Function0 onButtonClick = (Function0) it$iv;
                            $composerImpl.p(false);
                            androidx.compose.material3.c_2.j(onButtonClick, null, false, null, null,
                                    DocumentComposables.lambda_2, $composerImpl, 196608, 30);
                        }
                    } else {
                        ((androidx.compose.runtime.d_2) $composer).K();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    V0.g_2 $composer2 = (V0.g_2) composerObj;
                    int $changed2 = ((Number) changedObj).intValue();
                    if (($changed2 & 3) != 2 || !((androidx.compose.runtime.d_2) $composer2).x()) {
                        androidx.compose.runtime.internal.a_2 emptyContent = DocumentComposables.lambda_1;
                        // The nested lambda gets id 0, so the button branch above runs inside this
                        // body with the same state and onClick.
                        androidx.compose.runtime.internal.a_2 backButton = d1.a_2.d(-147492030, $composer2,
                                new ScreenContentLambda(this.state, this.onClick, 0));
                        k0_2 barColors = h0_2.h($composer2);
                        v0_2 colorsLocal = AppThemeProvider.colors;
                        // lambda_1 wraps the id-0 DocumentScreenLambda, which draws nothing, so
                        // only the button slot and the colours change the output.
                        androidx.compose.material3.f_2.e(emptyContent, null, backButton, null, 0.0F, null,
                                k0_2.b(barColors,
                                        ((AppColors) ((androidx.compose.runtime.d_2) $composer2).k(colorsLocal)).barColor()),
                                null, $composer2, 390, 186);
                    } else {
                        ((androidx.compose.runtime.d_2) $composer2).K();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
