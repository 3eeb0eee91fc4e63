/*
 * Binds a date picker whose layout is inflated straight into a caller-supplied parent. The parent
 * then becomes the binding's root, and the only child looked up is the RecyclerView. The parent is
 * required, and bind fails with the missing id's name if the RecyclerView is absent.
 */
package works.temper.designsystem.databinding;

import works.temper.designsystem.R;

public final class ViewDatePickerBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final android.view.View rootView;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDatePicker;

    private ViewDatePickerBinding(@androidx.annotation.NonNull android.view.View rootView, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rvDatePicker) {
        this.rootView = rootView;
        this.rvDatePicker = rvDatePicker;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ViewDatePickerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.NonNull android.view.ViewGroup parent) {
        // Inflation below attaches into parent and then binds against it, so a null parent is
        // rejected up front with a named exception.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, this inflate overload attaches the inflated content to parent. The
        // return value is therefore unused, and parent serves as the root for bind.
        inflater.inflate(R.layout.view_date_picker, parent);
        return bind(parent);
    }

    @androidx.annotation.NonNull
    public static ViewDatePickerBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // id holds the last looked-up view id, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.rvDatePicker;
            androidx.recyclerview.widget.RecyclerView rvDatePicker = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rvDatePicker == null) {
                break missingId;
            }

            // rootView stays a plain View with no cast. Any container works, as long as
            // rvDatePicker exists beneath it.
            return new ViewDatePickerBinding(rootView, rvDatePicker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
