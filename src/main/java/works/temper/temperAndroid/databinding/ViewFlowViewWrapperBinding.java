/*
 * Binds view_flow_view_wrapper, a ConstraintLayout with a title TextView and a FlowLayout from the
 * com.nex3z.flowlayout library. inflate builds the tree and passes it to bind, which checks two
 * ids and reuses the root as the root field.
 */
package works.temper.temperAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.flowlayout.FlowLayout;

import works.temper.temperAndroid.R;

public final class ViewFlowViewWrapperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout flContent;

  /**
   * Same object as rootView, cast once in bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView txtTitle;

  private ViewFlowViewWrapperBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout flContent, @NonNull ConstraintLayout root, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.root = root;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlowViewWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlowViewWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps root as the layout's top view; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_flow_view_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlowViewWrapperBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      // fl_content is checked first, so if it and txt_title are both absent, the message names
      // fl_content.
      id = R.id.fl_content;
      FlowLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // This cast runs only after fl_content is found, so a layout missing fl_content reports that
      // id even if its root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ViewFlowViewWrapperBinding((ConstraintLayout) rootView, flContent, root, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
