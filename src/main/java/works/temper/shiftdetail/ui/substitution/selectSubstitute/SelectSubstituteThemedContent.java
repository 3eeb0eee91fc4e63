package works.temper.shiftdetail.ui.substitution.selectSubstitute;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

/**
 * The select-substitute screen inside the app theme: the screen's content with the state collected
 * from the view model.
 */
public final class SelectSubstituteThemedContent implements Function2 {
    public final State uiState;
    public final SelectSubstituteFragment fragment;

    public SelectSubstituteThemedContent(State uiState, SelectSubstituteFragment fragment) {
        this.uiState = uiState;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return new SelectSubstituteContent(uiState, fragment).invoke(composer, changed);
    }
}
