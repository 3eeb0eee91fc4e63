/*
 * Typed view binding for a checkable item. It holds a ConstraintLayout root, a checkbox, a second
 * ConstraintLayout, four text views and a LinearLayout of actions, and getRoot returns the root.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public final class CheckableItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialCheckBox checkBox;

    public final ConstraintLayout contentLayout;

    public final LinearLayout actionsLayout;

    public final MaterialTextView priceText;

    public final MaterialTextView statusText;

    public final MaterialTextView subtitleText;

    public final MaterialTextView titleText;

    /**
     * Parameter order differs from field declaration order. The texts come as title, subtitle,
     * price, status, and actionsLayout is last, so callers must follow this signature rather than
     * the field list.
     */
    public CheckableItemBinding(ConstraintLayout rootView,
                                MaterialCheckBox checkBox,
                                ConstraintLayout contentLayout,
                                MaterialTextView titleText,
                                MaterialTextView subtitleText,
                                MaterialTextView priceText,
                                MaterialTextView statusText,
                                LinearLayout actionsLayout) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.actionsLayout = actionsLayout;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
