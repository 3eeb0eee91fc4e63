/*
 * Typed view binding with a ConstraintLayout root and one TemperMaterialTextView, nestedText, both
 * set once in the constructor; getRoot returns the root.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import works.temper.designsystem.xml.textview.TemperMaterialTextView;

public final class TextLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TemperMaterialTextView nestedText;

    public TextLayoutBinding(ConstraintLayout constraintLayout,
                             TemperMaterialTextView materialTextView) {
        this.rootView = constraintLayout;
        this.nestedText = materialTextView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
