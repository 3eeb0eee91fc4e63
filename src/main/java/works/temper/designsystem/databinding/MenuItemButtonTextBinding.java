/*
 * Binds a menu item layout made of a single TextView that has no named children, so the binding
 * only exposes that view through getRoot.
 */
package works.temper.designsystem.databinding;

import works.temper.designsystem.R;

public final class MenuItemButtonTextBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.TextView rootView;

    private MenuItemButtonTextBinding(@androidx.annotation.NonNull android.widget.TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.TextView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static MenuItemButtonTextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static MenuItemButtonTextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The view is not attached during inflation. A true attachToParent with a null parent
        // throws NullPointerException from addView.
        android.view.View root = inflater.inflate(R.layout.menu_item_button_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static MenuItemButtonTextBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // This check stops a null root from passing the cast below, which Java would allow for
        // null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Binding fails only if the root is not a TextView, in which case the cast throws
        // ClassCastException.
        return new MenuItemButtonTextBinding((android.widget.TextView) rootView);
    }
}
