/*
 * Wraps a layout whose only view is an ExpandableTextView root. bind casts the given view directly
 * instead of searching its children, so tvJobDescription and getRoot() return the same object.
 */
package works.temper.jobpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import works.temper.designsystem.xml.expandabletext.ExpandableTextView;
import works.temper.jobpage.R;

public final class ItemJobDescriptionBinding implements ViewBinding {
  private final ExpandableTextView rootView;

  public final ExpandableTextView tvJobDescription;

  private ItemJobDescriptionBinding(ExpandableTextView rootView,
      ExpandableTextView tvJobDescription) {
    this.rootView = rootView;
    this.tvJobDescription = tvJobDescription;
  }

  @Override
  public ExpandableTextView getRoot() {
    return rootView;
  }

  public static ItemJobDescriptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemJobDescriptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_job_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemJobDescriptionBinding bind(View rootView) {
    // There are no child IDs to look up, so the only check is for a null root, reported under the
    // name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not an ExpandableTextView, for example if
    // the layout's root element changes type.
    ExpandableTextView tvJobDescription = (ExpandableTextView) rootView;

    return new ItemJobDescriptionBinding((ExpandableTextView) rootView, tvJobDescription);
  }
}
