/*
 * Binds view_expandable_text_view_wrapper, a titled section with a separator and an included
 * expandable text block. bind resolves the separator, then the included view, which it passes to
 * ViewExpandableTextBinding.bind so the nested binding checks its own children, and then the
 * title. The inner block is exposed as a binding object rather than a raw view, so callers reach
 * its text through includeExpandableText.expandTextView.
 */
package works.temper.temperAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.temperAndroid.R;

public final class ViewExpandableTextViewWrapperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flViewSeparator;

  /**
   * A nested binding whose root is the included view found under include_expandable_text.
   */
  @NonNull
  public final ViewExpandableTextBinding includeExpandableText;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView txtTitle;

  private ViewExpandableTextViewWrapperBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flViewSeparator,
      @NonNull ViewExpandableTextBinding includeExpandableText, @NonNull ConstraintLayout root,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.flViewSeparator = flViewSeparator;
    this.includeExpandableText = includeExpandableText;
    this.root = root;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpandableTextViewWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpandableTextViewWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only lends layout parameters here; attaching is done with addView, so
    // root stays the inflated top view.
    View root = inflater.inflate(R.layout.view_expandable_text_view_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpandableTextViewWrapperBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.fl_view_separator;
      FrameLayout flViewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (flViewSeparator == null) {
        break missingId;
      }

      // id is updated before each lookup, so a break reports the view that was being searched for.
      id = R.id.include_expandable_text;
      View includeExpandableText = ViewBindings.findChildViewById(rootView, id);
      if (includeExpandableText == null) {
        break missingId;
      }
      // If the included layout lacks expand_text_view, this nested bind throws its own exception
      // naming that inner id, not include_expandable_text.
      ViewExpandableTextBinding binding_includeExpandableText = ViewExpandableTextBinding.bind(includeExpandableText);

      // Cast after the include lookup and before txt_title, so a wrong root type surfaces only
      // once the first two children are found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ViewExpandableTextViewWrapperBinding((ConstraintLayout) rootView, flViewSeparator,
          binding_includeExpandableText, root, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
