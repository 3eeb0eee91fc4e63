/*
 * Binds the shift-detail sticky footer to typed fields for an action text, two guidelines, two
 * description texts, a shadow view and the ConstraintLayout root. The inflate overloads inflate
 * R.layout.view_shift_detail_sticky_footer and pass the root to bind. bind finds each child by ID
 * in a fixed order and throws, naming the ID, on the first one that is missing. Callers read the
 * public fields of the binding and take the root from getRoot to place it in a container.
 */
package works.temper.temperAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.temperAndroid.R;

public final class ViewShiftDetailStickyFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so only TextView methods are available on the action control without a
   * cast.
   */
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final Guideline glLeftMain;

  @NonNull
  public final Guideline glRightMain;

  /**
   * The same ConstraintLayout as rootView. Both come from the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView txtActionDes;

  @NonNull
  public final TextView txtActionSubDes;

  @NonNull
  public final View viewBottomShadow;

  private ViewShiftDetailStickyFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAction, @NonNull Guideline glLeftMain, @NonNull Guideline glRightMain,
      @NonNull ConstraintLayout root, @NonNull TextView txtActionDes,
      @NonNull TextView txtActionSubDes, @NonNull View viewBottomShadow) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.glLeftMain = glLeftMain;
    this.glRightMain = glRightMain;
    this.root = root;
    this.txtActionDes = txtActionDes;
    this.txtActionSubDes = txtActionSubDes;
    this.viewBottomShadow = viewBottomShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShiftDetailStickyFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShiftDetailStickyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the footer root. When a parent is
    // given, it still shapes the root's layout params.
    View root = inflater.inflate(R.layout.view_shift_detail_sticky_footer, parent, false);
    if (attachToParent) {
      // Attaching is manual and requires a non-null parent. A null parent with attachToParent true
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShiftDetailStickyFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching. Leaving the block early therefore always carries the
    // ID that failed, while the return at the end runs only when every lookup succeeded.
    missingId: {
      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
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

      // The cast comes after btn_action and both guidelines. A root of another type throws
      // ClassCastException only if those three were found first.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.txt_action_des;
      TextView txtActionDes = ViewBindings.findChildViewById(rootView, id);
      if (txtActionDes == null) {
        break missingId;
      }

      id = R.id.txt_action_sub_des;
      TextView txtActionSubDes = ViewBindings.findChildViewById(rootView, id);
      if (txtActionSubDes == null) {
        break missingId;
      }

      id = R.id.view_bottom_shadow;
      View viewBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomShadow == null) {
        break missingId;
      }

      // All six children are non-null by this point, and rootView is cast again for the private
      // field.
      return new ViewShiftDetailStickyFooterBinding((ConstraintLayout) rootView, btnAction,
          glLeftMain, glRightMain, root, txtActionDes, txtActionSubDes, viewBottomShadow);
    }
    // Only the first missing ID is reported. Views after it in the order are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
