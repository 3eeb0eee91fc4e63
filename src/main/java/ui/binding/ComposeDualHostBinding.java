/*
 * Typed view binding holding a root ComposeView and a ComposeView field named body, both fixed at
 * construction; getRoot returns the root.
 */
package ui.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class ComposeDualHostBinding implements ViewBinding {
    public final ComposeView rootView;

    public final ComposeView body;

    public ComposeDualHostBinding(ComposeView rootView, ComposeView composeView) {
        this.rootView = rootView;
        this.body = composeView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
