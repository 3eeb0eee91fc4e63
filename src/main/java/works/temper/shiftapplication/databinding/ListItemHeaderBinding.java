/*
 * Binds a list header row, a LinearLayout root holding a title and a description text view.
 * inflate inflates the layout and passes the root to bind. bind checks both text views and throws,
 * naming the missing id, if either is absent. llContainer is the root view itself rather than a
 * separate child.
 */
package works.temper.shiftapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import works.temper.shiftapplication.R;

public final class ListItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvTitle;

  private ListItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull MaterialTextView tvDescription,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred, so the returned view is the row root even when a parent is given.
    View root = inflater.inflate(R.layout.list_item_header, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The container is the root itself, so it needs no lookup and can never be reported missing.
      // A root that is not a LinearLayout fails this cast before any text view is checked.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tvDescription;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and llContainer refer to the same object.
      return new ListItemHeaderBinding((LinearLayout) rootView, llContainer, tvDescription,
          tvTitle);
    }
    // id holds whichever of tvDescription or tvTitle failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
