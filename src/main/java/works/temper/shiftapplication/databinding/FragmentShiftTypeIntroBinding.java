/*
 * Binds the shift type intro layout to typed view references. inflate builds the view tree from
 * fragment_shift_type_intro and hands its root to bind. bind looks up each required child by ID
 * and either returns an instance holding all of them or throws, naming the first ID it could not
 * find. Three children are not kept as raw views: each is wrapped in a
 * ViewAgencyDescriptionItemBinding, so callers reach their inner views through those nested
 * bindings. All fields are final and are set once, by the private constructor that only bind
 * calls.
 */
package works.temper.shiftapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import works.temper.designsystem.databinding.ViewAgencyDescriptionItemBinding;
import works.temper.designsystem.xml.button.LoadingButton;
import works.temper.designsystem.xml.textview.TemperMaterialTextView;
import works.temper.shiftapplication.R;

public final class FragmentShiftTypeIntroBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot. bind fills it by casting the view
   * it is given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDontShowAgain;

  @NonNull
  public final LoadingButton btnGotIt;

  @NonNull
  public final ConstraintLayout tvFooter;

  @NonNull
  public final TemperMaterialTextView tvShiftTypeHeader;

  @NonNull
  public final TemperMaterialTextView tvShiftTypeSubHeader;

  @NonNull
  public final TemperMaterialTextView tvShiftTypeTitle;

  /**
   * Held as a nested binding rather than a View. bind wraps the found view with
   * ViewAgencyDescriptionItemBinding.bind, and viewFastPayment and viewSocialBenefit are wrapped
   * the same way.
   */
  @NonNull
  public final ViewAgencyDescriptionItemBinding viewAdministration;

  @NonNull
  public final ViewAgencyDescriptionItemBinding viewFastPayment;

  @NonNull
  public final ScrollView viewScroll;

  @NonNull
  public final ViewAgencyDescriptionItemBinding viewSocialBenefit;

  @NonNull
  public final Toolbar viewToolbar;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so each view found by ID
   * is non-null on a returned instance.
   */
  private FragmentShiftTypeIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDontShowAgain, @NonNull LoadingButton btnGotIt,
      @NonNull ConstraintLayout tvFooter, @NonNull TemperMaterialTextView tvShiftTypeHeader,
      @NonNull TemperMaterialTextView tvShiftTypeSubHeader,
      @NonNull TemperMaterialTextView tvShiftTypeTitle,
      @NonNull ViewAgencyDescriptionItemBinding viewAdministration,
      @NonNull ViewAgencyDescriptionItemBinding viewFastPayment, @NonNull ScrollView viewScroll,
      @NonNull ViewAgencyDescriptionItemBinding viewSocialBenefit,
      @NonNull Toolbar viewToolbar) {
    this.rootView = rootView;
    this.btnDontShowAgain = btnDontShowAgain;
    this.btnGotIt = btnGotIt;
    this.tvFooter = tvFooter;
    this.tvShiftTypeHeader = tvShiftTypeHeader;
    this.tvShiftTypeSubHeader = tvShiftTypeSubHeader;
    this.tvShiftTypeTitle = tvShiftTypeTitle;
    this.viewAdministration = viewAdministration;
    this.viewFastPayment = viewFastPayment;
    this.viewScroll = viewScroll;
    this.viewSocialBenefit = viewSocialBenefit;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShiftTypeIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShiftTypeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only informs inflation
    // here and the add is a separate step below. attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_shift_type_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the freshly inflated tree, so a layout file that lacks one of the IDs fails here
    // rather than at first use of the missing view.
    return bind(root);
  }

  @NonNull
  public static FragmentShiftTypeIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before looking it up, so a null lookup breaks out with id
    // holding exactly that missing ID for the message below. Checks run in a fixed order and only
    // the first missing ID is reported.
    missingId: {
      id = R.id.btnDontShowAgain;
      MaterialButton btnDontShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnDontShowAgain == null) {
        break missingId;
      }

      id = R.id.btnGotIt;
      LoadingButton btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.tvFooter;
      ConstraintLayout tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tvShiftTypeHeader;
      TemperMaterialTextView tvShiftTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvShiftTypeHeader == null) {
        break missingId;
      }

      id = R.id.tvShiftTypeSubHeader;
      TemperMaterialTextView tvShiftTypeSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvShiftTypeSubHeader == null) {
        break missingId;
      }

      id = R.id.tvShiftTypeTitle;
      TemperMaterialTextView tvShiftTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShiftTypeTitle == null) {
        break missingId;
      }

      id = R.id.viewAdministration;
      // Looked up as a plain View, then wrapped by the nested bind only after it is known to be
      // present, so the nested bind is never reached with null.
      View viewAdministration = ViewBindings.findChildViewById(rootView, id);
      if (viewAdministration == null) {
        break missingId;
      }
      ViewAgencyDescriptionItemBinding binding_viewAdministration = ViewAgencyDescriptionItemBinding.bind(viewAdministration);

      id = R.id.viewFastPayment;
      View viewFastPayment = ViewBindings.findChildViewById(rootView, id);
      if (viewFastPayment == null) {
        break missingId;
      }
      ViewAgencyDescriptionItemBinding binding_viewFastPayment = ViewAgencyDescriptionItemBinding.bind(viewFastPayment);

      id = R.id.viewScroll;
      ScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      id = R.id.viewSocialBenefit;
      View viewSocialBenefit = ViewBindings.findChildViewById(rootView, id);
      if (viewSocialBenefit == null) {
        break missingId;
      }
      ViewAgencyDescriptionItemBinding binding_viewSocialBenefit = ViewAgencyDescriptionItemBinding.bind(viewSocialBenefit);

      id = R.id.viewToolbar;
      Toolbar viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // The root is not looked up by ID but cast, so a view passed in that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentShiftTypeIntroBinding((ConstraintLayout) rootView, btnDontShowAgain,
          btnGotIt, tvFooter, tvShiftTypeHeader, tvShiftTypeSubHeader, tvShiftTypeTitle,
          binding_viewAdministration, binding_viewFastPayment, viewScroll, binding_viewSocialBenefit,
          viewToolbar);
    }
    // Reached only through a break. For example, if tvFooter is absent after both buttons were
    // found, id is R.id.tvFooter and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
