/*
 * Wraps the item_add_experience layout, a LinearLayout whose single tracked child is a
 * MaterialButton. inflate builds the view and hands it to bind, which finds the button or throws
 * naming its ID.
 */
package works.temper.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import works.temper.profile.R;

public final class ItemAddExperienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAddExperience;

  /**
   * Reached only from bind, after the button lookup has succeeded.
   */
  private ItemAddExperienceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAddExperience) {
    this.rootView = rootView;
    this.btnAddExperience = btnAddExperience;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the returned view the item root itself, which bind needs; parent
    // still shapes its layout parameters.
    View root = inflater.inflate(R.layout.item_add_experience, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddExperienceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnAddExperience;
      MaterialButton btnAddExperience = ViewBindings.findChildViewById(rootView, id);
      if (btnAddExperience == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a LinearLayout.
      return new ItemAddExperienceBinding((LinearLayout) rootView, btnAddExperience);
    }
    // With a single lookup, id can only be R.id.btnAddExperience here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
