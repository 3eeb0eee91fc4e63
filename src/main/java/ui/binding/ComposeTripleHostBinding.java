/*
 * Typed view binding with a root ComposeView and a second ComposeView, composeClientView, both set
 * once in the constructor; getRoot returns the root.
 */
package ui.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class ComposeTripleHostBinding implements ViewBinding {
    public final ComposeView rootView;

    public final ComposeView composeClientView;

    public ComposeTripleHostBinding(ComposeView rootView, ComposeView composeView) {
        this.rootView = rootView;
        this.composeClientView = composeView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
