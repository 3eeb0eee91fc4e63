/*
 * Binds a single-row layout for a time picker list, where the root itself is the text view held in
 * tvTime. The inflate overloads feed bind, which checks only for null and casts. The binding
 * therefore refers to one view under two names.
 */
package works.temper.designsystem.databinding;

import works.temper.designsystem.R;

public final class ListItemTimePickerBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final works.temper.designsystem.xml.textview.TemperMaterialTextView rootView;

    @androidx.annotation.NonNull
    public final works.temper.designsystem.xml.textview.TemperMaterialTextView tvTime;

    private ListItemTimePickerBinding(@androidx.annotation.NonNull works.temper.designsystem.xml.textview.TemperMaterialTextView rootView, @androidx.annotation.NonNull works.temper.designsystem.xml.textview.TemperMaterialTextView tvTime) {
        this.rootView = rootView;
        this.tvTime = tvTime;
    }

    @Override
    @androidx.annotation.NonNull
    public works.temper.designsystem.xml.textview.TemperMaterialTextView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ListItemTimePickerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ListItemTimePickerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Attachment happens only through the addView call below. A true attachToParent with a
        // null parent throws NullPointerException.
        android.view.View root = inflater.inflate(R.layout.list_item_time_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ListItemTimePickerBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Without this check, a null root would pass the casts below and produce a binding with
        // null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no id lookup, because the text view is the root. A root of another type throws
        // ClassCastException here.
        works.temper.designsystem.xml.textview.TemperMaterialTextView tvTime = (works.temper.designsystem.xml.textview.TemperMaterialTextView) rootView;

        return new ListItemTimePickerBinding((works.temper.designsystem.xml.textview.TemperMaterialTextView) rootView, tvTime);
    }
}
