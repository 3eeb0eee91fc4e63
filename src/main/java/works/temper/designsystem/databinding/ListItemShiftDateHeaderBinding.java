/*
 * Binds a layout whose root is itself the date header text view. The binding therefore stores one
 * MaterialTextView twice: as the private root and as the public tvHeaderDate. Both inflate paths
 * pass the new view to bind, which does no id lookup and only checks for null and casts.
 */
package works.temper.designsystem.databinding;

import works.temper.designsystem.R;

public final class ListItemShiftDateHeaderBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final com.google.android.material.textview.MaterialTextView rootView;

    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView tvHeaderDate;

    private ListItemShiftDateHeaderBinding(@androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView rootView, @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView tvHeaderDate) {
        this.rootView = rootView;
        this.tvHeaderDate = tvHeaderDate;
    }

    @Override
    @androidx.annotation.NonNull
    public com.google.android.material.textview.MaterialTextView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ListItemShiftDateHeaderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ListItemShiftDateHeaderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the flag below. A true flag with a null parent makes addView throw
        // NullPointerException.
        android.view.View root = inflater.inflate(R.layout.list_item_shift_date_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ListItemShiftDateHeaderBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // A Java cast lets null through, so this check makes a null root fail right away, with the
        // parameter named, instead of creating a binding full of nulls.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The header is the root, not a child. If the layout wraps the text in a container, this
        // cast throws ClassCastException.
        com.google.android.material.textview.MaterialTextView tvHeaderDate = (com.google.android.material.textview.MaterialTextView) rootView;

        return new ListItemShiftDateHeaderBinding((com.google.android.material.textview.MaterialTextView) rootView, tvHeaderDate);
    }
}
