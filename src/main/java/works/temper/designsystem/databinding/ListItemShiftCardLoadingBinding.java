/*
 * Gives typed access to a shift card's shimmer loading placeholder and its three child views, so
 * callers skip manual id lookups. Both inflate overloads end in bind. bind resolves the children
 * in a fixed order and builds the binding only when every child exists. getRoot returns the same
 * shimmer layout that bind cast the root to.
 */
package works.temper.designsystem.databinding;

import works.temper.designsystem.R;

public final class ListItemShiftCardLoadingBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout rootView;

    @androidx.annotation.NonNull
    public final android.view.View imgClient;

    @androidx.annotation.NonNull
    public final android.view.View tvApplicantsStatus;

    @androidx.annotation.NonNull
    public final android.view.View tvPlace;

    private ListItemShiftCardLoadingBinding(@androidx.annotation.NonNull com.facebook.shimmer.ShimmerFrameLayout rootView, @androidx.annotation.NonNull android.view.View imgClient, @androidx.annotation.NonNull android.view.View tvApplicantsStatus, @androidx.annotation.NonNull android.view.View tvPlace) {
        this.rootView = rootView;
        this.imgClient = imgClient;
        this.tvApplicantsStatus = tvApplicantsStatus;
        this.tvPlace = tvPlace;
    }

    @Override
    @androidx.annotation.NonNull
    public com.facebook.shimmer.ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ListItemShiftCardLoadingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ListItemShiftCardLoadingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The view is never attached here. A non-null parent still supplies layout params, and the
        // flag below decides attachment. If attachToParent is true, parent must be non-null, or
        // addView throws NullPointerException.
        android.view.View root = inflater.inflate(R.layout.list_item_shift_card_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ListItemShiftCardLoadingBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // id holds the last looked-up view id, so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks to the error path after this block. Ids are checked as
        // imgClient, tvApplicantsStatus, tvPlace, so if imgClient and tvPlace are both absent, the
        // message names imgClient.
        missingId: {
            id = R.id.imgClient;
            android.view.View imgClient = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imgClient == null) {
                break missingId;
            }
            id = R.id.tvApplicantsStatus;
            android.view.View tvApplicantsStatus = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvApplicantsStatus == null) {
                break missingId;
            }
            id = R.id.tvPlace;
            android.view.View tvPlace = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvPlace == null) {
                break missingId;
            }

            // This is reached only after all three lookups succeed. The root cast throws
            // ClassCastException if the layout root is not a shimmer layout.
            return new ListItemShiftCardLoadingBinding((com.facebook.shimmer.ShimmerFrameLayout) rootView, imgClient, tvApplicantsStatus,
                    tvPlace);
        }
        // Converts the failed id into its resource name, of the form package:id/entry, so the
        // exception says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
