/*
 * Wraps the title list-item layout, whose root is itself the MaterialTextView, in a typed holder.
 * inflate builds the view from the layout resource and calls bind; bind makes no child lookup and
 * exposes the same view as both root and title.
 */
package works.temper.regulations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import works.temper.regulations.R;

public final class ItemRulesAndRegulationsTitleBinding implements ViewBinding {
    private final MaterialTextView rootView;

    public final MaterialTextView title;

    private ItemRulesAndRegulationsTitleBinding(MaterialTextView rootView,
            MaterialTextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public MaterialTextView getRoot() {
        return rootView;
    }

    public static ItemRulesAndRegulationsTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRulesAndRegulationsTitleBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.item_rules_and_regulations_title, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static ItemRulesAndRegulationsTitleBinding bind(View rootView) {
        // A null root is rejected with a named exception before the cast, since no child lookup
        // would catch it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout root is not a MaterialTextView.
        MaterialTextView title = (MaterialTextView) rootView;
        return new ItemRulesAndRegulationsTitleBinding((MaterialTextView) rootView, title);
    }
}
