/*
 * Binds the web view toolbar layout to typed fields for its close icon and title; the layout's
 * root is itself the Toolbar. inflate adds the view to a parent only when asked. bind throws with
 * the name of the first required id it cannot find.
 */
package works.temper.temperAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import works.temper.temperAndroid.R;

/**
 * view_web_view_toolbar: the web view activity's toolbar, with its title and close button.
 */
public final class ViewWebViewToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * The same object as the root, because the layout's root view is the toolbar and has no separate
   * lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ViewWebViewToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView imgClose,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWebViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_web_view_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWebViewToolbarBinding bind(@NonNull View rootView) {
    int id = R.id.imgClose;
    ImageView imgClose = rootView.findViewById(id);
    if (imgClose != null) {
      // The root is cast directly rather than found by id, so bind must receive the toolbar
      // itself, not a view that contains it.
      Toolbar toolbar = (Toolbar) rootView;
      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle != null) {
        return new ViewWebViewToolbarBinding((Toolbar) rootView, imgClose, toolbar, toolbarTitle);
      }
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
