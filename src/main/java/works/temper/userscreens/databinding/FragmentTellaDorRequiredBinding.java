/*
 * Binds the views of the fragment_right_to_work_required layout to typed final fields, so callers
 * can reach them without their own lookups. A caller either calls inflate, which builds the view
 * tree and passes its root to bind, or calls bind directly on a tree it already has. Both paths
 * end in the private constructor, the only place the fields are set. bind resolves every view
 * before constructing, so an instance exists only when all eleven child views were found and the
 * root is a FrameLayout.
 */
package works.temper.userscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import works.temper.designsystem.xml.button.LoadingButton;
import works.temper.userscreens.R;

public final class FragmentTellaDorRequiredBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out through getRoot, which returns the
   * concrete FrameLayout type rather than a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LoadingButton btnAddTellaDor;

  @NonNull
  public final MaterialButton btnExploreTemper;

  @NonNull
  public final ImageView imgTellaDorMainImage;

  @NonNull
  public final ImageView imgTellaDorTick;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView txtTellaDorIdentityVerified;

  @NonNull
  public final TextView txtTellaDorIdentityVerifiedSuccess;

  @NonNull
  public final TextView txtTellaDorOneLastStep;

  @NonNull
  public final TextView txtTellaDorRequiredDescription;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores the references.
   */
  private FragmentTellaDorRequiredBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LoadingButton btnAddTellaDor,
      @NonNull MaterialButton btnExploreTemper, @NonNull ImageView imgTellaDorMainImage,
      @NonNull ImageView imgTellaDorTick, @NonNull FrameLayout loadingLayout,
      @NonNull ProgressBar progressBar2, @NonNull TextView txtTellaDorIdentityVerified,
      @NonNull TextView txtTellaDorIdentityVerifiedSuccess,
      @NonNull TextView txtTellaDorOneLastStep,
      @NonNull TextView txtTellaDorRequiredDescription) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnAddTellaDor = btnAddTellaDor;
    this.btnExploreTemper = btnExploreTemper;
    this.imgTellaDorMainImage = imgTellaDorMainImage;
    this.imgTellaDorTick = imgTellaDorTick;
    this.loadingLayout = loadingLayout;
    this.progressBar2 = progressBar2;
    this.txtTellaDorIdentityVerified = txtTellaDorIdentityVerified;
    this.txtTellaDorIdentityVerifiedSuccess = txtTellaDorIdentityVerifiedSuccess;
    this.txtTellaDorOneLastStep = txtTellaDorOneLastStep;
    this.txtTellaDorRequiredDescription = txtTellaDorRequiredDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: no container supplies LayoutParams to the root, and the root is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentTellaDorRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTellaDorRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent with attachToRoot false, so the inflater can build
    // LayoutParams from parent while still returning the layout's own root rather than parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_right_to_work_required, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id among rootView's descendants in a fixed order, and the first one not
   * found ends the labeled block.
   */
  @NonNull
  public static FragmentTellaDorRequiredBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a break it still holds the id that failed. For
    // example, if btnAddTellaDor is absent, id equals R.id.btnAddTellaDor, and the later views are
    // never checked.
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnAddTellaDor;
      LoadingButton btnAddTellaDor = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTellaDor == null) {
        break missingId;
      }

      id = R.id.btnExploreTemper;
      MaterialButton btnExploreTemper = ViewBindings.findChildViewById(rootView, id);
      if (btnExploreTemper == null) {
        break missingId;
      }

      id = R.id.imgTellaDorMainImage;
      ImageView imgTellaDorMainImage = ViewBindings.findChildViewById(rootView, id);
      if (imgTellaDorMainImage == null) {
        break missingId;
      }

      id = R.id.imgTellaDorTick;
      ImageView imgTellaDorTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTellaDorTick == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.txtTellaDorIdentityVerified;
      TextView txtTellaDorIdentityVerified = ViewBindings.findChildViewById(rootView, id);
      if (txtTellaDorIdentityVerified == null) {
        break missingId;
      }

      id = R.id.txtTellaDorIdentityVerifiedSuccess;
      TextView txtTellaDorIdentityVerifiedSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txtTellaDorIdentityVerifiedSuccess == null) {
        break missingId;
      }

      id = R.id.txtTellaDorOneLastStep;
      TextView txtTellaDorOneLastStep = ViewBindings.findChildViewById(rootView, id);
      if (txtTellaDorOneLastStep == null) {
        break missingId;
      }

      id = R.id.txtTellaDorRequiredDescription;
      TextView txtTellaDorRequiredDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtTellaDorRequiredDescription == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the bound
      // root is not a FrameLayout.
      return new FragmentTellaDorRequiredBinding((FrameLayout) rootView, animationView,
          btnAddTellaDor, btnExploreTemper, imgTellaDorMainImage, imgTellaDorTick,
          loadingLayout, progressBar2, txtTellaDorIdentityVerified,
          txtTellaDorIdentityVerifiedSuccess, txtTellaDorOneLastStep,
          txtTellaDorRequiredDescription);
    }
    // getResourceName turns the failing id into its package:type/entry form, so the exception
    // names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
