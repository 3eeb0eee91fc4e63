/*
 * Binds a mode layout by checking that three required children exist and then keeping only the
 * root ConstraintLayout. A missing child fails with the resource name of that view.
 */
package ui.binding;

import app.http.ViewLookup;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import works.temper.designsystem.xml.textview.TemperMaterialTextView;

public final class ModeLayoutBinding implements ViewBinding {
    public final int layoutType;

    public final ConstraintLayout rootView;

    public static ModeLayoutBinding bind(View rootView) {
        // The required child views are only checked for presence, not kept.
        int id = R.id.label;
        TemperMaterialTextView label = ViewLookup.findChildView(rootView, id);
        if (label != null) {
            id = R.id.modeIcon;
            ImageView modeIcon = ViewLookup.findChildView(rootView, id);
            if (modeIcon != null) {
                id = R.id.sublabel;
                TemperMaterialTextView sublabel = ViewLookup.findChildView(rootView, id);
                if (sublabel != null) {
                    // The cast throws ClassCastException if the given root is not a
                    // ConstraintLayout.
                    return new ModeLayoutBinding((ConstraintLayout) rootView, 0);
                }
            }
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public ModeLayoutBinding(ConstraintLayout constraintLayout, int layoutType) {
        this.layoutType = layoutType;
        this.rootView = constraintLayout;
    }

    @Override
    public final View getRoot() {
        // Both branches return rootView, so layoutType never changes the result.
        switch (layoutType) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }

}
