/*
 * Binds the five child views of the fragment_welcome layout: a FrameLayout root holding a button,
 * two images and two text views. Both inflate and bind produce an instance, and bind refuses to
 * build one unless every id is found under the root.
 */
package works.temper.userscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import works.temper.userscreens.R;

public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnLetsGo;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imgTellaDorTick;

  @NonNull
  public final TextView txtWelcomeDesc;

  @NonNull
  public final TextView txtWelcomeTitle;

  /**
   * Stores references that bind has already checked; no lookup happens here.
   */
  private FragmentWelcomeBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnLetsGo,
      @NonNull ImageView imageView5, @NonNull ImageView imgTellaDorTick,
      @NonNull TextView txtWelcomeDesc, @NonNull TextView txtWelcomeTitle) {
    this.rootView = rootView;
    this.btnLetsGo = btnLetsGo;
    this.imageView5 = imageView5;
    this.imgTellaDorTick = imgTellaDorTick;
    this.txtWelcomeDesc = txtWelcomeDesc;
    this.txtWelcomeTitle = txtWelcomeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container LayoutParams apply and nothing is attached.
   */
  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent only shapes LayoutParams, and
    // attaching waits for the flag check below.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a caller passing true must also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // Tracks the id most recently looked up. If txtWelcomeDesc is missing, id stays
    // R.id.txtWelcomeDesc and txtWelcomeTitle is never searched for.
    int id;
    missingId: {
      id = R.id.btnLetsGo;
      MaterialButton btnLetsGo = ViewBindings.findChildViewById(rootView, id);
      if (btnLetsGo == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imgTellaDorTick;
      ImageView imgTellaDorTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTellaDorTick == null) {
        break missingId;
      }

      id = R.id.txtWelcomeDesc;
      TextView txtWelcomeDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcomeDesc == null) {
        break missingId;
      }

      id = R.id.txtWelcomeTitle;
      TextView txtWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcomeTitle == null) {
        break missingId;
      }

      // All five lookups succeeded, but the FrameLayout cast still throws if the root is a
      // different class.
      return new FragmentWelcomeBinding((FrameLayout) rootView, btnLetsGo, imageView5,
          imgTellaDorTick, txtWelcomeDesc, txtWelcomeTitle);
    }
    // Reports the failing id by its resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
