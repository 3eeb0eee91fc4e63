/*
 * Binds the test lab bottom sheet layout: a CoordinatorLayout root plus 31 named descendants.
 * These cover the base URL input, environment spinner, feature flag list, override and
 * test-configuration switches, reset, close and restart controls, and a configuration-change
 * warning. Both inflate paths end in bind. bind looks up every descendant by id in a fixed order,
 * stops at the first one absent, and throws with that id's resource name. Only when all are found
 * does it cast the root and call the private constructor, so an instance exists only with every
 * field set.
 */
package works.temper.freeflextestlab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

import works.temper.designsystem.xml.button.LoadingButton;
import works.temper.designsystem.xml.textinput.TemperTextInputLayout;
import works.temper.freeflextestlab.R;

/**
 * Implements ViewBinding so callers can treat it like any other binding through getRoot.
 */
public final class FragmentTestLabBottomSheetBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot. It is the view passed to bind, not one
   * of the looked-up children.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText baseUrlEditText;

  @NonNull
  public final TemperTextInputLayout baseUrlTextInputLayout;

  @NonNull
  public final LinearLayout bottomSheetContainer;

  @NonNull
  public final ConstraintLayout btnCloseApp;

  @NonNull
  public final ConstraintLayout btnReset;

  @NonNull
  public final LoadingButton btnRestartApp;

  @NonNull
  public final CardView cardConfigurationChangeWarning;

  @NonNull
  public final View divider;

  @NonNull
  public final Spinner environmentSpinner;

  @NonNull
  public final ConstraintLayout featureFlags;

  @NonNull
  public final RecyclerView featureFlagsRecyclerView;

  @NonNull
  public final ImageView iconFeature;

  @NonNull
  public final ImageView iconServer;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ConstraintLayout layoutTestLabSwitch;

  @NonNull
  public final TextView nameToolbar;

  @NonNull
  public final ConstraintLayout options;

  @NonNull
  public final ConstraintLayout serverEnv;

  /**
   * This is a separate view found by id inside this sheet, even though the feature flag item
   * binding has a field of the same name.
   */
  @NonNull
  public final SwitchMaterial switchOverride;

  @NonNull
  public final TextView textFeatureFlagsTitle;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView txtConfigurationChangeWarning;

  @NonNull
  public final TextView txtCurrentBaseUrl;

  @NonNull
  public final TextView txtEnvironmentTitle;

  @NonNull
  public final TextView txtServerEnvironmentSectionTitle;

  @NonNull
  public final SwitchMaterial useTestConfigurationSwitch;

  @NonNull
  public final ConstraintLayout valuesChangedWarningLayout;

  @NonNull
  public final View view6;

  /**
   * Private so that bind is the only way in. bind calls it only after every lookup succeeded,
   * which is what makes the NonNull annotations hold. Parameters follow field order, and many
   * share a type, so swapping two of the same type would compile but bind the wrong views.
   */
  private FragmentTestLabBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText baseUrlEditText,
      @NonNull TemperTextInputLayout baseUrlTextInputLayout,
      @NonNull LinearLayout bottomSheetContainer, @NonNull ConstraintLayout btnCloseApp,
      @NonNull ConstraintLayout btnReset, @NonNull LoadingButton btnRestartApp,
      @NonNull CardView cardConfigurationChangeWarning, @NonNull View divider,
      @NonNull Spinner environmentSpinner, @NonNull ConstraintLayout featureFlags,
      @NonNull RecyclerView featureFlagsRecyclerView, @NonNull ImageView iconFeature,
      @NonNull ImageView iconServer, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ConstraintLayout layoutTestLabSwitch, @NonNull TextView nameToolbar,
      @NonNull ConstraintLayout options, @NonNull ConstraintLayout serverEnv,
      @NonNull SwitchMaterial switchOverride, @NonNull TextView textFeatureFlagsTitle,
      @NonNull TextView textView2, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView txtConfigurationChangeWarning, @NonNull TextView txtCurrentBaseUrl,
      @NonNull TextView txtEnvironmentTitle, @NonNull TextView txtServerEnvironmentSectionTitle,
      @NonNull SwitchMaterial useTestConfigurationSwitch,
      @NonNull ConstraintLayout valuesChangedWarningLayout, @NonNull View view6) {
    this.rootView = rootView;
    this.baseUrlEditText = baseUrlEditText;
    this.baseUrlTextInputLayout = baseUrlTextInputLayout;
    this.bottomSheetContainer = bottomSheetContainer;
    this.btnCloseApp = btnCloseApp;
    this.btnReset = btnReset;
    this.btnRestartApp = btnRestartApp;
    this.cardConfigurationChangeWarning = cardConfigurationChangeWarning;
    this.divider = divider;
    this.environmentSpinner = environmentSpinner;
    this.featureFlags = featureFlags;
    this.featureFlagsRecyclerView = featureFlagsRecyclerView;
    this.iconFeature = iconFeature;
    this.iconServer = iconServer;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.layoutTestLabSwitch = layoutTestLabSwitch;
    this.nameToolbar = nameToolbar;
    this.options = options;
    this.serverEnv = serverEnv;
    this.switchOverride = switchOverride;
    this.textFeatureFlagsTitle = textFeatureFlagsTitle;
    this.textView2 = textView2;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.txtConfigurationChangeWarning = txtConfigurationChangeWarning;
    this.txtCurrentBaseUrl = txtCurrentBaseUrl;
    this.txtEnvironmentTitle = txtEnvironmentTitle;
    this.txtServerEnvironmentSectionTitle = txtServerEnvironmentSectionTitle;
    this.useTestConfigurationSwitch = useTestConfigurationSwitch;
    this.valuesChangedWarningLayout = valuesChangedWarningLayout;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same view that was passed to bind, cast to its root type.
    return rootView;
  }

  @NonNull
  public static FragmentTestLabBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to resolve against and are dropped
    // by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestLabBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching. Attachment happens only through addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_test_lab_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the root's children and their subtrees, so an id placed on the root
   * view itself would not be found.
   */
  @NonNull
  public static FragmentTestLabBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in this fixed order and stop at the first failure, so when several views are
    // missing only the earliest is reported. For example, with both btnReset and view6 absent, the
    // message names btnReset.
    missingId: {
      id = R.id.baseUrlEditText;
      // The lookup's result is typed by the local it is assigned to. A view with this id but of an
      // unrelated class therefore fails with ClassCastException rather than the missing-view
      // error.
      TextInputEditText baseUrlEditText = ViewBindings.findChildViewById(rootView, id);
      if (baseUrlEditText == null) {
        break missingId;
      }

      id = R.id.baseUrlTextInputLayout;
      TemperTextInputLayout baseUrlTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseUrlTextInputLayout == null) {
        break missingId;
      }

      id = R.id.bottomSheetContainer;
      LinearLayout bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.btnCloseApp;
      ConstraintLayout btnCloseApp = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseApp == null) {
        break missingId;
      }

      id = R.id.btnReset;
      ConstraintLayout btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnRestartApp;
      LoadingButton btnRestartApp = ViewBindings.findChildViewById(rootView, id);
      if (btnRestartApp == null) {
        break missingId;
      }

      id = R.id.cardConfigurationChangeWarning;
      CardView cardConfigurationChangeWarning = ViewBindings.findChildViewById(rootView, id);
      if (cardConfigurationChangeWarning == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider and view6 are declared as plain View, so any view type carrying these ids
      // satisfies the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.environmentSpinner;
      Spinner environmentSpinner = ViewBindings.findChildViewById(rootView, id);
      if (environmentSpinner == null) {
        break missingId;
      }

      id = R.id.featureFlags;
      ConstraintLayout featureFlags = ViewBindings.findChildViewById(rootView, id);
      if (featureFlags == null) {
        break missingId;
      }

      // The field name and the layout id are separate names here, snake case for the id and camel
      // case for the field.
      id = R.id.feature_flags_recycler_view;
      RecyclerView featureFlagsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (featureFlagsRecyclerView == null) {
        break missingId;
      }

      id = R.id.iconFeature;
      ImageView iconFeature = ViewBindings.findChildViewById(rootView, id);
      if (iconFeature == null) {
        break missingId;
      }

      id = R.id.iconServer;
      ImageView iconServer = ViewBindings.findChildViewById(rootView, id);
      if (iconServer == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.layoutTestLabSwitch;
      ConstraintLayout layoutTestLabSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutTestLabSwitch == null) {
        break missingId;
      }

      id = R.id.nameToolbar;
      TextView nameToolbar = ViewBindings.findChildViewById(rootView, id);
      if (nameToolbar == null) {
        break missingId;
      }

      id = R.id.options;
      ConstraintLayout options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.serverEnv;
      ConstraintLayout serverEnv = ViewBindings.findChildViewById(rootView, id);
      if (serverEnv == null) {
        break missingId;
      }

      id = R.id.switchOverride;
      SwitchMaterial switchOverride = ViewBindings.findChildViewById(rootView, id);
      if (switchOverride == null) {
        break missingId;
      }

      id = R.id.textFeatureFlagsTitle;
      TextView textFeatureFlagsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFeatureFlagsTitle == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.txtConfigurationChangeWarning;
      TextView txtConfigurationChangeWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtConfigurationChangeWarning == null) {
        break missingId;
      }

      id = R.id.txtCurrentBaseUrl;
      TextView txtCurrentBaseUrl = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentBaseUrl == null) {
        break missingId;
      }

      id = R.id.txtEnvironmentTitle;
      TextView txtEnvironmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEnvironmentTitle == null) {
        break missingId;
      }

      id = R.id.txtServerEnvironmentSectionTitle;
      TextView txtServerEnvironmentSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtServerEnvironmentSectionTitle == null) {
        break missingId;
      }

      id = R.id.useTestConfigurationSwitch;
      SwitchMaterial useTestConfigurationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (useTestConfigurationSwitch == null) {
        break missingId;
      }

      id = R.id.valuesChangedWarningLayout;
      ConstraintLayout valuesChangedWarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (valuesChangedWarningLayout == null) {
        break missingId;
      }

      // view6 is the last lookup, and passing it is the only path to the return below.
      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The root is cast only after all 31 lookups pass. A root that contains every id but is not
      // a CoordinatorLayout still fails here, with ClassCastException instead of the missing-view
      // message.
      return new FragmentTestLabBottomSheetBinding((CoordinatorLayout) rootView, baseUrlEditText,
          baseUrlTextInputLayout, bottomSheetContainer, btnCloseApp, btnReset, btnRestartApp,
          cardConfigurationChangeWarning, divider, environmentSpinner, featureFlags,
          featureFlagsRecyclerView, iconFeature, iconServer, imageView2, imageView3,
          layoutTestLabSwitch, nameToolbar, options, serverEnv, switchOverride,
          textFeatureFlagsTitle, textView2, textView6, textView7, txtConfigurationChangeWarning,
          txtCurrentBaseUrl, txtEnvironmentTitle, txtServerEnvironmentSectionTitle,
          useTestConfigurationSwitch, valuesChangedWarningLayout, view6);
    }
    // Reached only by a break, with id holding the first missing view. getResourceName turns it
    // into the package:id/name form; for example, a missing btnReset after the first four lookups
    // passed gives a message ending in :id/btnReset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
