/*
 * Typed view binding for two design-system text views, label and labelMuted, under a
 * ConstraintLayout root; getRoot returns the root.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import works.temper.designsystem.xml.textview.TemperMaterialTextView;

public final class TextPairLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TemperMaterialTextView label;

    public final TemperMaterialTextView labelMuted;

    /**
     * The first text argument becomes label and the second becomes labelMuted. Both share a type,
     * so the compiler does not check their order.
     */
    public TextPairLayoutBinding(ConstraintLayout constraintLayout,
                                 TemperMaterialTextView materialTextView,
                                 TemperMaterialTextView materialTextView2) {
        this.rootView = constraintLayout;
        this.label = materialTextView;
        this.labelMuted = materialTextView2;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
