/*
 * Inflates the snackbar layout into a given parent and binds its button, container, image, message
 * and title by id. The single inflate adds the layout's views to the parent and hands the parent
 * to bind, so the parent becomes the root. bind then either returns the binding or throws, naming
 * the first missing id.
 */
package works.temper.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import works.temper.designsystem.R;

public final class ViewTemperSnackbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnSnackbarButton;

  @NonNull
  public final ConstraintLayout clSnackbarContainer;

  @NonNull
  public final ImageView ivSnackbarImage;

  @NonNull
  public final MaterialTextView tvSnackbarMessage;

  @NonNull
  public final MaterialTextView tvSnackbarTitle;

  private ViewTemperSnackbarBinding(@NonNull View rootView,
      @NonNull MaterialButton btnSnackbarButton, @NonNull ConstraintLayout clSnackbarContainer,
      @NonNull ImageView ivSnackbarImage, @NonNull MaterialTextView tvSnackbarMessage,
      @NonNull MaterialTextView tvSnackbarTitle) {
    this.rootView = rootView;
    this.btnSnackbarButton = btnSnackbarButton;
    this.clSnackbarContainer = clSnackbarContainer;
    this.ivSnackbarImage = ivSnackbarImage;
    this.tvSnackbarMessage = tvSnackbarMessage;
    this.tvSnackbarTitle = tvSnackbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemperSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here with the message "parent" before any inflation takes place.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent and discards the returned view, so bind has to search
    // parent for the children.
    inflater.inflate(R.layout.view_temper_snackbar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTemperSnackbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The lookup order decides which id is reported when several are missing: btnSnackbarButton is
    // checked first and tvSnackbarTitle last.
    missingId: {
      id = R.id.btnSnackbarButton;
      MaterialButton btnSnackbarButton = ViewBindings.findChildViewById(rootView, id);
      if (btnSnackbarButton == null) {
        break missingId;
      }

      id = R.id.clSnackbarContainer;
      ConstraintLayout clSnackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSnackbarContainer == null) {
        break missingId;
      }

      id = R.id.ivSnackbarImage;
      ImageView ivSnackbarImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSnackbarImage == null) {
        break missingId;
      }

      id = R.id.tvSnackbarMessage;
      MaterialTextView tvSnackbarMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSnackbarMessage == null) {
        break missingId;
      }

      id = R.id.tvSnackbarTitle;
      MaterialTextView tvSnackbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSnackbarTitle == null) {
        break missingId;
      }

      return new ViewTemperSnackbarBinding(rootView, btnSnackbarButton, clSnackbarContainer,
          ivSnackbarImage, tvSnackbarMessage, tvSnackbarTitle);
    }
    // getResourceName turns the int id into its package:type/entry name for the message; if id
    // matches no resource, that call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
