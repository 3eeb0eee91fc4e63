/*
 * Typed view binding holding an outer ConstraintLayout root, an inner ConstraintLayout and a
 * MaterialTextView leaf; getRoot returns the outer root.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class NestedLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout innerParent;

    public final MaterialTextView leaf;

    /**
     * Order is outer root, inner layout, then text. Both layouts share a type, so the compiler
     * cannot catch the two being swapped.
     */
    public NestedLayoutBinding(ConstraintLayout constraintLayout,
                               ConstraintLayout constraintLayout2,
                               MaterialTextView materialTextView) {
        this.rootView = constraintLayout;
        this.innerParent = constraintLayout2;
        this.leaf = materialTextView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
