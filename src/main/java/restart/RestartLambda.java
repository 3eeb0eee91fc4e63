package restart;

import androidx.compose.runtime.d_2;

import app.theme.AppThemeProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import works.temper.designsystem.compose.theme.ApplicationDesign;

/// The restart lambda that a composable in compiled form stores in its scope: it runs the
/// composable again with the same arguments (index 3: AppThemeProvider.ThemedContent).
public final class RestartLambda implements Function2<Object, Object, Object> {
    private final Object first;
    private final Object second;
    private final int changed;
    private final int index;

    public RestartLambda(Object first, Object second, int changed, int index) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.index = index;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (index) {
            case 3:
                AppThemeProvider.ThemedContent((ApplicationDesign) first, (androidx.compose.runtime.internal.a_2) second, d_2.of(composer), V0.c_2.y(changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No restart lambda " + index);
        }
    }
}
