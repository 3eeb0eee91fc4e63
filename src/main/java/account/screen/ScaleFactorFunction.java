/*
 * Scales any numeric input by 0.7 and returns a boxed Float; for example, 10 gives 7.0, and a null
 * input throws.
 */
package account.screen;

import kotlin.jvm.functions.Function1;

public final class ScaleFactorFunction implements Function1 {

    public static final ScaleFactorFunction INSTANCE = new ScaleFactorFunction();

    @Override
    public final Object invoke(Object object) {
        float a = ((Number)object).floatValue();
        return a * 0.7f;
    }
}
