/*
 * Holds a content function and an index, and when invoked with a composer and change flags runs
 * the branch the index selects. Only index 10 has a branch.
 */
package content;

import androidx.compose.runtime.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/// A composable lambda in compiled form that runs the content it holds (index 10: the theme's
/// content inside AppThemeProvider's locals).
public final class ContentLambda implements Function2<Object, Object, Object> {
    private final Object content;
    private final int index;

    public ContentLambda(Object content, int index) {
        this.content = content;
        this.index = index;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        switch (index) {
            case 10: {
                d_2 composerImpl = d_2.of(composer);
                // When the two low bits of changed equal 2 and x() returns true, K() is called
                // instead of the content. Otherwise the content runs with the unwrapped composer
                // and flags 0.
                if ((((Integer) changed) & 3) == 2 && composerImpl.x()) {
                    composerImpl.K();
                } else {
                    ((Function2<Object, Object, Object>) content).invoke(d_2.unwrap(composer), 0);
                }
                return Unit.INSTANCE;
            }
            default:
                // Any other index fails when invoked, not when constructed.
                throw new IllegalStateException("No content lambda " + index);
        }
    }
}
