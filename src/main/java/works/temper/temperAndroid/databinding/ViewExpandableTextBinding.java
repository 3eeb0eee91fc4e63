/*
 * Binds view_expandable_text, a ConstraintLayout holding one ExpandableTextView from the
 * designsystem package, and exposes both. It is built on its own through inflate, or through bind
 * on an already inflated included view, as ViewExpandableTextViewWrapperBinding does.
 */
package works.temper.temperAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.designsystem.xml.expandabletext.ExpandableTextView;
import works.temper.temperAndroid.R;

public final class ViewExpandableTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableTextView expandTextView;

  /**
   * Same ConstraintLayout as rootView; both come from one cast in bind.
   */
  @NonNull
  public final ConstraintLayout root;

  private ViewExpandableTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableTextView expandTextView, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.expandTextView = expandTextView;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpandableTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpandableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached so that root is the layout's own top view; a non-null parent is required
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_expandable_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpandableTextBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      // The only required child; when it is absent, the exception names expand_text_view.
      id = R.id.expand_text_view;
      ExpandableTextView expandTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandTextView == null) {
        break missingId;
      }

      // Cast after the lookup, so a missing expand_text_view is reported before a
      // non-ConstraintLayout root would throw ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ViewExpandableTextBinding((ConstraintLayout) rootView, expandTextView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
