/*
 * Binds the fragment_row_selection layout: an app bar, a selection list, a toolbar and an included
 * bottom section wrapped in its own binding. inflate produces the view tree and passes it to bind.
 * bind checks the four children in order and either throws for the first missing id or builds the
 * instance.
 */
package works.temper.shiftapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import works.temper.shiftapplication.R;

public final class FragmentRowSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Stored as a ViewSelectDeselectOptionBinding, not a View, so the include root is reached
   * through includeBottom.getRoot().
   */
  @NonNull
  public final ViewSelectDeselectOptionBinding includeBottom;

  @NonNull
  public final RecyclerView rvSelections;

  @NonNull
  public final Toolbar viewToolbar;

  private FragmentRowSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ViewSelectDeselectOptionBinding includeBottom,
      @NonNull RecyclerView rvSelections, @NonNull Toolbar viewToolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.includeBottom = includeBottom;
    this.rvSelections = rvSelections;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRowSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRowSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params. If attachToParent is true and
    // the parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.fragment_row_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRowSelectionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.includeBottom;
      // Found as a plain View and null-checked first, so the nested bind below always gets a
      // non-null root.
      View includeBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeBottom == null) {
        break missingId;
      }
      // Runs before rvSelections and viewToolbar are searched, so its result is discarded if a
      // later lookup fails and bind throws.
      ViewSelectDeselectOptionBinding binding_includeBottom = ViewSelectDeselectOptionBinding.bind(includeBottom);

      id = R.id.rvSelections;
      RecyclerView rvSelections = ViewBindings.findChildViewById(rootView, id);
      if (rvSelections == null) {
        break missingId;
      }

      id = R.id.viewToolbar;
      Toolbar viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      return new FragmentRowSelectionBinding((ConstraintLayout) rootView, appbar,
          binding_includeBottom, rvSelections, viewToolbar);
    }
    // Example: with appbar and includeBottom found but rvSelections absent, id is
    // R.id.rvSelections here and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
