/*
 * Wraps the inflated no-show dispute layout, whose root view is itself a FragmentContainerView, so
 * getRoot and noShowDisputeFragmentsContainer return the same object. Both inflate overloads
 * inflate the layout, optionally add it to a parent, and hand it to bind, which does the null
 * check and the cast.
 */
package works.temper.freeflex_no_show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import works.temper.freeflex_no_show.R;

public final class FragmentNoShowDisputeBinding implements ViewBinding {
  private final FragmentContainerView rootView;

  public final FragmentContainerView noShowDisputeFragmentsContainer;

  private FragmentNoShowDisputeBinding(FragmentContainerView rootView,
      FragmentContainerView noShowDisputeFragmentsContainer) {
    this.rootView = rootView;
    this.noShowDisputeFragmentsContainer = noShowDisputeFragmentsContainer;
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }

  public static FragmentNoShowDisputeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentNoShowDisputeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_no_show_dispute, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNoShowDisputeBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView noShowDisputeFragmentsContainer = (FragmentContainerView) rootView;

    return new FragmentNoShowDisputeBinding((FragmentContainerView) rootView,
        noShowDisputeFragmentsContainer);
  }
}
