/*
 * Binds an agency description block: a ConstraintLayout root holding a header text, a description
 * text and an icon. The inflate overloads create the view and pass it to bind. bind resolves
 * description, then the icon, then header. It returns the binding only when all three resolve, and
 * otherwise throws with the name of the first one missing. Callers then set content through the
 * public fields.
 */
package works.temper.designsystem.databinding;

import works.temper.designsystem.R;

public final class ViewAgencyDescriptionItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final works.temper.designsystem.xml.textview.TemperMaterialTextView description;

    @androidx.annotation.NonNull
    public final android.widget.ImageView genericErrorIcon;

    @androidx.annotation.NonNull
    public final works.temper.designsystem.xml.textview.TemperMaterialTextView header;

    private ViewAgencyDescriptionItemBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull works.temper.designsystem.xml.textview.TemperMaterialTextView description, @androidx.annotation.NonNull android.widget.ImageView genericErrorIcon, @androidx.annotation.NonNull works.temper.designsystem.xml.textview.TemperMaterialTextView header) {
        this.rootView = rootView;
        this.description = description;
        this.genericErrorIcon = genericErrorIcon;
        this.header = header;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ViewAgencyDescriptionItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ViewAgencyDescriptionItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Attachment is separate from inflation. With attachToParent true, parent must be
        // non-null, or addView throws NullPointerException.
        android.view.View root = inflater.inflate(R.layout.view_agency_description_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ViewAgencyDescriptionItemBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // id holds the last looked-up view id, so a missing view can be reported by name.
        int id;
        // Because lookups stop at the first null, the order matters for the message. If
        // description and header are both missing, description is reported.
        missingId: {
            id = R.id.description;
            works.temper.designsystem.xml.textview.TemperMaterialTextView description = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            // The id constant uses the layout's underscore form, and the field uses camel case.
            // Only the id decides which view is found.
            id = R.id.generic_error_icon;
            android.widget.ImageView genericErrorIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (genericErrorIcon == null) {
                break missingId;
            }
            id = R.id.header;
            works.temper.designsystem.xml.textview.TemperMaterialTextView header = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            // All three children exist at this point. The root cast throws ClassCastException if
            // the layout root is not a ConstraintLayout.
            return new ViewAgencyDescriptionItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    description, genericErrorIcon, header);
        }
        // Resolves the id of the failed lookup to its resource name, so the thrown message points
        // to the exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
