/*
 * Typed view binding that keeps a root ComposeView and a second ComposeView reference,
 * bodyCompose2; getRoot returns the root.
 */
package ui.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class ComposeDualHostAltBinding implements ViewBinding {
    public final ComposeView rootView;

    public final ComposeView bodyCompose2;

    public ComposeDualHostAltBinding(ComposeView rootView, ComposeView composeView) {
        this.rootView = rootView;
        this.bodyCompose2 = composeView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
