/*
 * Binds an error-state block made of a button, an icon, a title and a description. The layout is
 * inflated into a required parent, and that parent becomes the binding's root. inflate attaches
 * the content and then calls bind on the parent. bind looks up the four children in order and
 * throws, naming the first missing id, if any is absent.
 */
package works.temper.designsystem.databinding;

import works.temper.designsystem.R;

public final class ViewErrorStateBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final android.view.View rootView;

    @androidx.annotation.NonNull
    public final android.widget.Button btnCallToAction;

    @androidx.annotation.NonNull
    public final android.widget.ImageView genericErrorIcon;

    @androidx.annotation.NonNull
    public final android.widget.TextView txtErrorDescription;

    @androidx.annotation.NonNull
    public final android.widget.TextView txtErrorTitle;

    private ViewErrorStateBinding(@androidx.annotation.NonNull android.view.View rootView, @androidx.annotation.NonNull android.widget.Button btnCallToAction, @androidx.annotation.NonNull android.widget.ImageView genericErrorIcon, @androidx.annotation.NonNull android.widget.TextView txtErrorDescription, @androidx.annotation.NonNull android.widget.TextView txtErrorTitle) {
        this.rootView = rootView;
        this.btnCallToAction = btnCallToAction;
        this.genericErrorIcon = genericErrorIcon;
        this.txtErrorDescription = txtErrorDescription;
        this.txtErrorTitle = txtErrorTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ViewErrorStateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.NonNull android.view.ViewGroup parent) {
        // A null parent is rejected here because the layout is attached into it and then bound
        // against it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // When given a non-null parent, this inflate overload attaches to it, so the returned view
        // is not needed and parent acts as the root.
        inflater.inflate(R.layout.view_error_state, parent);
        return bind(parent);
    }

    @androidx.annotation.NonNull
    public static ViewErrorStateBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // id holds the last looked-up view id, so a missing view can be reported by name.
        int id;
        // The button is checked first and the title last. If the icon and title are both missing,
        // the message names the icon.
        missingId: {
            id = R.id.btnCallToAction;
            android.widget.Button btnCallToAction = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnCallToAction == null) {
                break missingId;
            }
            // The id constant keeps the layout's underscore spelling. The lookup depends only on
            // that id, not on the field name.
            id = R.id.generic_error_icon;
            android.widget.ImageView genericErrorIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (genericErrorIcon == null) {
                break missingId;
            }
            id = R.id.txtErrorDescription;
            android.widget.TextView txtErrorDescription = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtErrorDescription == null) {
                break missingId;
            }
            id = R.id.txtErrorTitle;
            android.widget.TextView txtErrorTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtErrorTitle == null) {
                break missingId;
            }

            // All four lookups succeeded. rootView stays an uncast View, so the parent's type does
            // not matter.
            return new ViewErrorStateBinding(rootView, btnCallToAction, genericErrorIcon,
                    txtErrorDescription, txtErrorTitle);
        }
        // id still holds the failed lookup's id, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
