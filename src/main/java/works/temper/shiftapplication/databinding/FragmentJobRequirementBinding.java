/*
 * Exposes the views of the job requirement layout as typed fields, from the collapsing app bar and
 * toolbar to the selection list, agreement container and apply button. inflate() builds the layout
 * and hands the root to bind(). bind() looks up eleven child views by ID in a fixed order and
 * either returns a binding holding them all or throws, naming the first ID that is absent. Nothing
 * is cached between calls, so each bind() repeats every lookup.
 */
package works.temper.shiftapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import works.temper.designsystem.xml.button.LoadingButton;
import works.temper.designsystem.xml.spannabletext.SpannableTextView;
import works.temper.shiftapplication.R;

public final class FragmentJobRequirementBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot(), whose return type is narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LoadingButton btnApply;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final LinearLayout llAgreementList;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvSelections;

  @NonNull
  public final SpannableTextView tvAssignmentAgreement;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialToolbar viewToolbar;

  /**
   * Private, so instances come only from bind(), which passes a found view for every field.
   */
  private FragmentJobRequirementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LoadingButton btnApply,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConstraintLayout constraintLayout3, @NonNull LinearLayout llAgreementList,
      @NonNull LinearLayout llContainer, @NonNull RecyclerView rvSelections,
      @NonNull SpannableTextView tvAssignmentAgreement, @NonNull MaterialTextView tvDescription,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialToolbar viewToolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnApply = btnApply;
    this.collapsingToolbar = collapsingToolbar;
    this.constraintLayout3 = constraintLayout3;
    this.llAgreementList = llAgreementList;
    this.llContainer = llContainer;
    this.rvSelections = rvSelections;
    this.tvAssignmentAgreement = tvAssignmentAgreement;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobRequirementBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout parameters on the layout's root are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the inflated root and not the parent.
    // Attaching happens below and throws NullPointerException if attachToParent is true but parent
    // is null.
    View root = inflater.inflate(R.layout.fragment_job_requirement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobRequirementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records the ID before searching, so breaking out leaves id naming the first
    // missing view. If every view is present except rvSelections, the first six lookups succeed,
    // id ends as R.id.rvSelections, and the last four are never searched.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnApply;
      LoadingButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.llAgreementList;
      LinearLayout llAgreementList = ViewBindings.findChildViewById(rootView, id);
      if (llAgreementList == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rvSelections;
      RecyclerView rvSelections = ViewBindings.findChildViewById(rootView, id);
      if (rvSelections == null) {
        break missingId;
      }

      id = R.id.tvAssignmentAgreement;
      SpannableTextView tvAssignmentAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignmentAgreement == null) {
        break missingId;
      }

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

      id = R.id.viewToolbar;
      MaterialToolbar viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // Arguments must match the constructor's order. The two LinearLayouts and the two
      // MaterialTextViews share types, so swapping either pair would compile yet bind the wrong
      // views. The cast also requires the root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new FragmentJobRequirementBinding((ConstraintLayout) rootView, appbar, btnApply,
          collapsingToolbar, constraintLayout3, llAgreementList, llContainer, rvSelections,
          tvAssignmentAgreement, tvDescription, tvTitle, viewToolbar);
    }
    // getResourceName turns the numeric ID into its resource name so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
