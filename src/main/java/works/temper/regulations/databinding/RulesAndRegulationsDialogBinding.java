/*
 * Binds the rules-and-regulations dialog layout to typed references: its LinearLayout root, the
 * RecyclerView and the Toolbar. inflate builds the hierarchy from the layout and passes it to
 * bind, which finds recycler first and toolbar second and throws, naming the first id it cannot
 * find.
 */
package works.temper.regulations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.regulations.R;

public final class RulesAndRegulationsDialogBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView recycler;

    public final Toolbar toolbar;

    private RulesAndRegulationsDialogBinding(LinearLayout rootView,
            RecyclerView recycler, Toolbar toolbar) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RulesAndRegulationsDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RulesAndRegulationsDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; attachment happens below, so the root view,
        // not parent, is what gets bound, and parent must be non-null when attachToParent is true.
        View rootView = inflater.inflate(R.layout.rules_and_regulations_dialog, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static RulesAndRegulationsDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.recycler;
            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new RulesAndRegulationsDialogBinding((LinearLayout) rootView, recycler, toolbar);
        }
        // If both children are missing, only the recycler id appears in the message, because the
        // lookup stops at the first gap.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
