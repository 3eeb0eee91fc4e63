/*
 * Binds an empty-state block made of a call-to-action button, a description, an illustration and a
 * title. Its layout is inflated directly into a required parent. inflate attaches the content and
 * then binds against the parent, so getRoot returns that parent. bind finds the four children in a
 * fixed order and throws with the first missing id's name when any is absent.
 */
package works.temper.designsystem.databinding;

import works.temper.designsystem.R;

public final class ViewEmptyStateBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final android.view.View rootView;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton btnCallToAction;

    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView emptyStateDescription;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView emptyStateIllustration;

    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView title;

    private ViewEmptyStateBinding(@androidx.annotation.NonNull android.view.View rootView, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton btnCallToAction, @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView emptyStateDescription, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView emptyStateIllustration, @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView title) {
        this.rootView = rootView;
        this.btnCallToAction = btnCallToAction;
        this.emptyStateDescription = emptyStateDescription;
        this.emptyStateIllustration = emptyStateIllustration;
        this.title = title;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ViewEmptyStateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.NonNull android.view.ViewGroup parent) {
        // A null parent is rejected because both the attaching inflate and the bind call below
        // depend on it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent when parent is non-null. That is why bind
        // receives parent, and why the inflated view is not kept.
        inflater.inflate(R.layout.view_empty_state, parent);
        return bind(parent);
    }

    @androidx.annotation.NonNull
    public static ViewEmptyStateBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // id holds the last looked-up view id, so a missing view can be reported by name.
        int id;
        // Order is button, description, illustration, title. If the illustration and title are
        // both missing, only the illustration is reported, because the block exits at the first
        // null.
        missingId: {
            id = R.id.btnCallToAction;
            com.google.android.material.button.MaterialButton btnCallToAction = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnCallToAction == null) {
                break missingId;
            }
            id = R.id.emptyStateDescription;
            com.google.android.material.textview.MaterialTextView emptyStateDescription = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (emptyStateDescription == null) {
                break missingId;
            }
            id = R.id.emptyStateIllustration;
            androidx.appcompat.widget.AppCompatImageView emptyStateIllustration = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (emptyStateIllustration == null) {
                break missingId;
            }
            id = R.id.title;
            com.google.android.material.textview.MaterialTextView title = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all four children were found. The root is not cast, so any parent
            // type works.
            return new ViewEmptyStateBinding(rootView, btnCallToAction, emptyStateDescription,
                    emptyStateIllustration, title);
        }
        // id is the id whose lookup failed. Its resource name makes the message identify the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
