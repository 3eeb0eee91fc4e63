/*
 * Binds a list row whose whole layout is one text view, exposed both as getRoot and as tvTime.
 * Both inflate overloads finish in bind. bind rejects a null root and casts it to the text view
 * type, and no child lookup takes place.
 */
package works.temper.designsystem.databinding;

import works.temper.designsystem.R;

public final class ListItemSimpleListBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final works.temper.designsystem.xml.textview.TemperMaterialTextView rootView;

    @androidx.annotation.NonNull
    public final works.temper.designsystem.xml.textview.TemperMaterialTextView tvTime;

    private ListItemSimpleListBinding(@androidx.annotation.NonNull works.temper.designsystem.xml.textview.TemperMaterialTextView rootView, @androidx.annotation.NonNull works.temper.designsystem.xml.textview.TemperMaterialTextView tvTime) {
        this.rootView = rootView;
        this.tvTime = tvTime;
    }

    @Override
    @androidx.annotation.NonNull
    public works.temper.designsystem.xml.textview.TemperMaterialTextView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ListItemSimpleListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ListItemSimpleListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach, and the flag below controls attachment instead. Setting
        // attachToParent to true with no parent throws NullPointerException.
        android.view.View root = inflater.inflate(R.layout.list_item_simple_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ListItemSimpleListBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // This check exists because casting null would succeed and yield a binding with null
        // fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // tvTime is the root, not a descendant, so the cast requires the layout root to be this
        // text view type. Otherwise it throws ClassCastException.
        works.temper.designsystem.xml.textview.TemperMaterialTextView tvTime = (works.temper.designsystem.xml.textview.TemperMaterialTextView) rootView;

        return new ListItemSimpleListBinding((works.temper.designsystem.xml.textview.TemperMaterialTextView) rootView, tvTime);
    }
}
