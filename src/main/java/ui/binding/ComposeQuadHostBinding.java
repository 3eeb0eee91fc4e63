/*
 * Typed view binding with a root ComposeView and one more ComposeView field, composeView, both set
 * once in the constructor; getRoot returns the root.
 */
package ui.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class ComposeQuadHostBinding implements ViewBinding {
    public final ComposeView rootView;

    public final ComposeView composeView;

    public ComposeQuadHostBinding(ComposeView rootView, ComposeView composeView2) {
        this.rootView = rootView;
        this.composeView = composeView2;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
