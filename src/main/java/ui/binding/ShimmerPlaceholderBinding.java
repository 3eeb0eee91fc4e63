/*
 * Typed view binding for a shimmer layout: a ShimmerFrameLayout root plus two placeholder views
 * typed only as plain View; getRoot returns the root.
 */
package ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerPlaceholderBinding implements ViewBinding {
    public final ShimmerFrameLayout rootView;

    public final View placeholder1;

    public final View placeholder2;

    public ShimmerPlaceholderBinding(ShimmerFrameLayout rootView,
                                     View placeholder1,
                                     View placeholder2) {
        this.rootView = rootView;
        this.placeholder1 = placeholder1;
        this.placeholder2 = placeholder2;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
