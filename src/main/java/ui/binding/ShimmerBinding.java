/*
 * Typed view binding whose only view is its ShimmerFrameLayout root, which getRoot returns
 * unchanged.
 */
package ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerBinding implements ViewBinding {
    public final ShimmerFrameLayout rootView;

    public ShimmerBinding(ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
