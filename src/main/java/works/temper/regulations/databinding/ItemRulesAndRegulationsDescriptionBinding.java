/*
 * Ties the description list-item layout to typed references for its root LinearLayout and its two
 * MaterialTextView children. inflate builds the view hierarchy from the layout resource and hands
 * it to bind, which looks up each child by id and fails fast if one is absent.
 */
package works.temper.regulations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import works.temper.regulations.R;

public final class ItemRulesAndRegulationsDescriptionBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialTextView description;

    public final MaterialTextView subtitle;

    private ItemRulesAndRegulationsDescriptionBinding(LinearLayout rootView,
            MaterialTextView description, MaterialTextView subtitle) {
        this.rootView = rootView;
        this.description = description;
        this.subtitle = subtitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemRulesAndRegulationsDescriptionBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRulesAndRegulationsDescriptionBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand below rather than by the inflater, so the new view itself is
        // returned; parent must be non-null when attachToParent is true.
        View rootView = inflater.inflate(R.layout.item_rules_and_regulations_description, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static ItemRulesAndRegulationsDescriptionBinding bind(View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path, with id still
        // holding the id that was not found.
        missingId: {
            id = R.id.description;
            MaterialTextView description = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.subtitle;
            MaterialTextView subtitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            return new ItemRulesAndRegulationsDescriptionBinding((LinearLayout) rootView, description,
                    subtitle);
        }
        // For example, if the subtitle view is absent, id was last set to R.id.subtitle, and its
        // resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
