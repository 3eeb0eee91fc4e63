/*
 * Holds typed references to every named view of the fragment_shift_details_legacy layout, so
 * callers reach them without their own lookups. Both inflate overloads build the view tree and
 * hand its root to bind. bind finds each required view by id, wraps the four included layouts in
 * their own binding objects, and passes everything to the private constructor. A missing view
 * stops binding with a NullPointerException naming its resource, so any instance that is returned
 * has every field set. All fields are final, and the object keeps no other state.
 */
package works.temper.temperAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import works.temper.temperAndroid.R;

public final class FragmentShiftDetailsLegacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clProgressBar;

  @NonNull
  public final Guideline glLeftMain;

  @NonNull
  public final Guideline glRightMain;

  @NonNull
  public final Guideline glTopMain;

  @NonNull
  public final LinearLayout headerStatus;

  @NonNull
  public final ImageView imgBack;

  /**
   * Holds the binding built from the included empty-state layout, not the include's root view, so
   * that layout's children are reached through this object.
   */
  @NonNull
  public final ViewDataEmptyBinding includeEmptyView;

  /**
   * Like includeEmptyView, this field and the next two hold nested bindings, each created in bind
   * only after the include's own id was found.
   */
  @NonNull
  public final ViewShiftDetailDocumentBinding includeShiftDetailDocument;

  @NonNull
  public final ViewShiftDetailShareShiftBinding includeShiftDetailShare;

  @NonNull
  public final ViewShiftDetailLoadingBinding includeShimmerLoading;

  @NonNull
  public final LinearLayout llFooterSticky;

  @NonNull
  public final LinearLayout llMiddleContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBarHorizontal;

  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final View viewTopShadow;

  /**
   * Private, so bind is the only way to build an instance; bind has already checked every argument
   * for null, so no field can be null afterwards.
   */
  private FragmentShiftDetailsLegacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout clProgressBar, @NonNull Guideline glLeftMain,
      @NonNull Guideline glRightMain, @NonNull Guideline glTopMain,
      @NonNull LinearLayout headerStatus, @NonNull ImageView imgBack,
      @NonNull ViewDataEmptyBinding includeEmptyView,
      @NonNull ViewShiftDetailDocumentBinding includeShiftDetailDocument,
      @NonNull ViewShiftDetailShareShiftBinding includeShiftDetailShare,
      @NonNull ViewShiftDetailLoadingBinding includeShimmerLoading,
      @NonNull LinearLayout llFooterSticky, @NonNull LinearLayout llMiddleContainer,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBarHorizontal,
      @NonNull RelativeLayout relativeLayoutContainer,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull View viewTopShadow) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clContainer = clContainer;
    this.clProgressBar = clProgressBar;
    this.glLeftMain = glLeftMain;
    this.glRightMain = glRightMain;
    this.glTopMain = glTopMain;
    this.headerStatus = headerStatus;
    this.imgBack = imgBack;
    this.includeEmptyView = includeEmptyView;
    this.includeShiftDetailDocument = includeShiftDetailDocument;
    this.includeShiftDetailShare = includeShiftDetailShare;
    this.includeShimmerLoading = includeShimmerLoading;
    this.llFooterSticky = llFooterSticky;
    this.llMiddleContainer = llMiddleContainer;
    this.nestedScrollView = nestedScrollView;
    this.progressBarHorizontal = progressBarHorizontal;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.toolbarLayout = toolbarLayout;
    this.viewTopShadow = viewTopShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShiftDetailsLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent and the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShiftDetailsLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflating with attach returns the parent instead
    // of the layout's root, and bind needs the root; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_shift_details_legacy, parent, false);
    // Passing true with a null parent makes parent.addView throw a NullPointerException, so
    // callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShiftDetailsLegacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still names the view that was not
      // found; for example, if appBarLayout is found but cl_container is not, the block ends with
      // id equal to R.id.cl_container and the message names that resource.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_progress_bar;
      ConstraintLayout clProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (clProgressBar == null) {
        break missingId;
      }

      id = R.id.glLeftMain;
      Guideline glLeftMain = ViewBindings.findChildViewById(rootView, id);
      if (glLeftMain == null) {
        break missingId;
      }

      id = R.id.glRightMain;
      Guideline glRightMain = ViewBindings.findChildViewById(rootView, id);
      if (glRightMain == null) {
        break missingId;
      }

      id = R.id.gl_top_main;
      Guideline glTopMain = ViewBindings.findChildViewById(rootView, id);
      if (glTopMain == null) {
        break missingId;
      }

      id = R.id.headerStatus;
      LinearLayout headerStatus = ViewBindings.findChildViewById(rootView, id);
      if (headerStatus == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.include_empty_view;
      // The include is first found as a plain View, so a missing include is reported by this
      // method; a missing view inside it is reported by the nested bind call that follows.
      View includeEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyView == null) {
        break missingId;
      }
      // The nested bind runs on the include's root and can throw its own missing-view exception
      // before the later ids are checked.
      ViewDataEmptyBinding binding_includeEmptyView = ViewDataEmptyBinding.bind(includeEmptyView);

      id = R.id.include_shift_detail_document;
      View includeShiftDetailDocument = ViewBindings.findChildViewById(rootView, id);
      if (includeShiftDetailDocument == null) {
        break missingId;
      }
      ViewShiftDetailDocumentBinding binding_includeShiftDetailDocument = ViewShiftDetailDocumentBinding.bind(includeShiftDetailDocument);

      id = R.id.include_shift_detail_share;
      View includeShiftDetailShare = ViewBindings.findChildViewById(rootView, id);
      if (includeShiftDetailShare == null) {
        break missingId;
      }
      ViewShiftDetailShareShiftBinding binding_includeShiftDetailShare = ViewShiftDetailShareShiftBinding.bind(includeShiftDetailShare);

      id = R.id.include_shimmer_loading;
      View includeShimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmerLoading == null) {
        break missingId;
      }
      ViewShiftDetailLoadingBinding binding_includeShimmerLoading = ViewShiftDetailLoadingBinding.bind(includeShimmerLoading);

      id = R.id.ll_footer_sticky;
      LinearLayout llFooterSticky = ViewBindings.findChildViewById(rootView, id);
      if (llFooterSticky == null) {
        break missingId;
      }

      id = R.id.ll_middle_container;
      LinearLayout llMiddleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMiddleContainer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBarHorizontal;
      ProgressBar progressBarHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHorizontal == null) {
        break missingId;
      }

      id = R.id.relativeLayoutContainer;
      RelativeLayout relativeLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutContainer == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.viewTopShadow;
      View viewTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewTopShadow == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded; a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view exception.
      return new FragmentShiftDetailsLegacyBinding((ConstraintLayout) rootView, appBarLayout,
          clContainer, clProgressBar, glLeftMain, glRightMain, glTopMain, headerStatus, imgBack,
          binding_includeEmptyView, binding_includeShiftDetailDocument,
          binding_includeShiftDetailShare, binding_includeShimmerLoading, llFooterSticky,
          llMiddleContainer, nestedScrollView, progressBarHorizontal, relativeLayoutContainer,
          toolbarLayout, viewTopShadow);
    }
    // This is reached only through a break; getResourceName turns the numeric id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding either returns a complete object or fails here, so a bad layout shows up at inflate
    // or bind time rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
