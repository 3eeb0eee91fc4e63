/*
 * Gives typed access to the view_data_empty layout: a RelativeLayout root holding a RelativeLayout
 * found as imgEmptyIcon, an ImageView and a TextView. inflate creates the tree and forwards it to
 * bind. bind checks three child ids and reuses the root as the root field before constructing the
 * binding.
 */
package works.temper.temperAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.temperAndroid.R;

public final class ViewDataEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout found by the id imgEmptyIcon; the ImageView is the separate noJobsFound
   * field.
   */
  @NonNull
  public final RelativeLayout imgEmptyIcon;

  @NonNull
  public final ImageView noJobsFound;

  /**
   * Same object as rootView, exposed publicly while rootView stays private behind getRoot.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView txtEmpty;

  private ViewDataEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout imgEmptyIcon, @NonNull ImageView noJobsFound,
      @NonNull RelativeLayout root, @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.imgEmptyIcon = imgEmptyIcon;
    this.noJobsFound = noJobsFound;
    this.root = root;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDataEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDataEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate keeps root as the layout's top view; a true attachToParent needs a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.view_data_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDataEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.imgEmptyIcon;
      RelativeLayout imgEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyIcon == null) {
        break missingId;
      }

      id = R.id.noJobsFound;
      ImageView noJobsFound = ViewBindings.findChildViewById(rootView, id);
      if (noJobsFound == null) {
        break missingId;
      }

      // The cast sits between lookups. A missing imgEmptyIcon or noJobsFound is reported before a
      // wrong root type raises ClassCastException, while a missing txtEmpty is reported only after
      // the cast succeeds.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.txtEmpty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      return new ViewDataEmptyBinding((RelativeLayout) rootView, imgEmptyIcon, noJobsFound, root,
          txtEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
