/*
 * Typed view binding holding a ShimmerFrameLayout root and one child typed as plain View. The
 * child is stored as shimmerView from the constructor's shimmer argument, and getRoot returns the
 * root.
 */
package ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerViewBinding implements ViewBinding {
    public final ShimmerFrameLayout rootView;

    public final View shimmerView;

    public ShimmerViewBinding(ShimmerFrameLayout rootView, View shimmer) {
        this.rootView = rootView;
        this.shimmerView = shimmer;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
