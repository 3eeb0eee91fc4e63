/*
 * Binds the views of the item_dashboard_action row layout, whose root is a RelativeLayout, to
 * typed final fields. The inflate overloads create the view tree and pass its root to bind. bind
 * looks up seven required views by id in a fixed order and builds the instance through the private
 * constructor. The first id not found ends binding with a NullPointerException naming that
 * resource.
 */
package works.temper.temperAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import works.temper.temperAndroid.R;

public final class ItemDashboardActionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvActionPic;

  @NonNull
  public final FrameLayout flSeparator;

  /**
   * Typed as the CircleImageView library class so callers can use its API without a cast; if the
   * view with this id is of another type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgActionColor;

  @NonNull
  public final ImageView imgActionPic;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView txtActionDes;

  private ItemDashboardActionBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvActionPic,
      @NonNull FrameLayout flSeparator, @NonNull CircleImageView imgActionColor,
      @NonNull ImageView imgActionPic, @NonNull ImageView imgArrow, @NonNull RelativeLayout rlMain,
      @NonNull TextView txtActionDes) {
    this.rootView = rootView;
    this.cvActionPic = cvActionPic;
    this.flSeparator = flSeparator;
    this.imgActionColor = imgActionColor;
    this.imgActionPic = imgActionPic;
    this.imgArrow = imgArrow;
    this.rlMain = rlMain;
    this.txtActionDes = txtActionDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static ItemDashboardActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for adding the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done separately so that bind
    // receives the row's own root and not the parent.
    View root = inflater.inflate(R.layout.item_dashboard_action, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so if cv_action_pic is found and fl_separator is not,
      // the break leaves id set to R.id.fl_separator for the error message.
      id = R.id.cv_action_pic;
      CardView cvActionPic = ViewBindings.findChildViewById(rootView, id);
      if (cvActionPic == null) {
        break missingId;
      }

      id = R.id.fl_separator;
      FrameLayout flSeparator = ViewBindings.findChildViewById(rootView, id);
      if (flSeparator == null) {
        break missingId;
      }

      id = R.id.img_action_color;
      CircleImageView imgActionColor = ViewBindings.findChildViewById(rootView, id);
      if (imgActionColor == null) {
        break missingId;
      }

      id = R.id.img_action_pic;
      ImageView imgActionPic = ViewBindings.findChildViewById(rootView, id);
      if (imgActionPic == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.txt_action_des;
      TextView txtActionDes = ViewBindings.findChildViewById(rootView, id);
      if (txtActionDes == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes only after all seven lookups succeed and throws
      // ClassCastException if the layout root has another type.
      return new ItemDashboardActionBinding((RelativeLayout) rootView, cvActionPic, flSeparator,
          imgActionColor, imgActionPic, imgArrow, rlMain, txtActionDes);
    }
    // Converts the id of the first missing view into its resource name so the exception identifies
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
