/*
 * Typed view binding for an item made of an image and a text label under a ConstraintLayout root.
 * All three views are final and set by the constructor, and getRoot returns the root.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ImageTextItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView itemImage;

    public final MaterialTextView itemLabel;

    public ImageTextItemBinding(ConstraintLayout rootView,
                                ImageView itemImage,
                                MaterialTextView itemLabel) {
        this.rootView = rootView;
        this.itemImage = itemImage;
        this.itemLabel = itemLabel;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
