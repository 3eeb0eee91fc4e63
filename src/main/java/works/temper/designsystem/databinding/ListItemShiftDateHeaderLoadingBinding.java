/*
 * Wraps a date header loading placeholder whose layout exposes no child views, so the binding
 * carries only its shimmer root. inflate builds the view and hands it to bind, which checks for
 * null and casts.
 */
package works.temper.designsystem.databinding;

import works.temper.designsystem.R;

public final class ListItemShiftDateHeaderLoadingBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout rootView;

    private ListItemShiftDateHeaderLoadingBinding(@androidx.annotation.NonNull com.facebook.shimmer.ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public com.facebook.shimmer.ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ListItemShiftDateHeaderLoadingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ListItemShiftDateHeaderLoadingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        android.view.View root = inflater.inflate(R.layout.list_item_shift_date_header_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ListItemShiftDateHeaderLoadingBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No children are looked up. bind can fail only on a null root, caught above, or on a root
        // that is not a shimmer layout, which throws ClassCastException here.
        return new ListItemShiftDateHeaderLoadingBinding((com.facebook.shimmer.ShimmerFrameLayout) rootView);
    }
}
