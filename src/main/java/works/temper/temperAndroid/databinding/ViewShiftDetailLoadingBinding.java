/*
 * Binds the shift-detail loading layout, whose root is a ShimmerFrameLayout, to typed references
 * for twenty-four of its child views plus the root itself. Both inflate overloads inflate
 * R.layout.view_shift_detail_loading and pass the result to bind. bind is the only code that
 * builds an instance, so each field is set once and stays fixed. bind looks up each child by ID in
 * a fixed order inside a labeled block. The first lookup that returns null leaves the block, and
 * bind throws with that view's resource name. Callers keep the binding and read its public fields
 * directly.
 */
package works.temper.temperAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import works.temper.temperAndroid.R;

public final class ViewShiftDetailLoadingBinding implements ViewBinding {
  /**
   * The view given to bind, returned by getRoot. It is the same object as the public root field,
   * because both come from casting one rootView.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final Barrier barrierTitle;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final ConstraintLayout clClientWrapper;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgClientDes;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final ImageView imgPerson;

  @NonNull
  public final View mapView;

  /**
   * Points at the same ShimmerFrameLayout as rootView. bind fills both from the one rootView, so
   * changing the layout's root type means changing both casts.
   */
  @NonNull
  public final ShimmerFrameLayout root;

  @NonNull
  public final TextView textContactPersonTitle;

  @NonNull
  public final TextView txtAddressLine1;

  @NonNull
  public final TextView txtAddressLine2;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtCheckout;

  @NonNull
  public final TextView txtClientDes;

  @NonNull
  public final TextView txtClientName;

  @NonNull
  public final TextView txtContactNo;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtEarnings;

  @NonNull
  public final TextView txtPersonName;

  @NonNull
  public final TextView txtShiftName;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTime;

  /**
   * Private, so instances come only from bind, which has already checked that every view was
   * found. The constructor itself checks nothing and only stores the references.
   */
  private ViewShiftDetailLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull Barrier barrierTitle, @NonNull ConstraintLayout cardView,
      @NonNull ConstraintLayout clClientWrapper, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView imgArrow, @NonNull ImageView imgCall, @NonNull ImageView imgClientDes,
      @NonNull ImageView imgMap, @NonNull ImageView imgPerson, @NonNull View mapView,
      @NonNull ShimmerFrameLayout root, @NonNull TextView textContactPersonTitle,
      @NonNull TextView txtAddressLine1, @NonNull TextView txtAddressLine2,
      @NonNull TextView txtCategory, @NonNull TextView txtCheckout, @NonNull TextView txtClientDes,
      @NonNull TextView txtClientName, @NonNull TextView txtContactNo, @NonNull TextView txtDate,
      @NonNull TextView txtEarnings, @NonNull TextView txtPersonName, @NonNull TextView txtShiftName,
      @NonNull TextView txtStatus, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.barrierTitle = barrierTitle;
    this.cardView = cardView;
    this.clClientWrapper = clClientWrapper;
    this.clTitle = clTitle;
    this.imgArrow = imgArrow;
    this.imgCall = imgCall;
    this.imgClientDes = imgClientDes;
    this.imgMap = imgMap;
    this.imgPerson = imgPerson;
    this.mapView = mapView;
    this.root = root;
    this.textContactPersonTitle = textContactPersonTitle;
    this.txtAddressLine1 = txtAddressLine1;
    this.txtAddressLine2 = txtAddressLine2;
    this.txtCategory = txtCategory;
    this.txtCheckout = txtCheckout;
    this.txtClientDes = txtClientDes;
    this.txtClientName = txtClientName;
    this.txtContactNo = txtContactNo;
    this.txtDate = txtDate;
    this.txtEarnings = txtEarnings;
    this.txtPersonName = txtPersonName;
    this.txtShiftName = txtShiftName;
    this.txtStatus = txtStatus;
    this.txtTime = txtTime;
  }

  /**
   * Returns exactly the view that bind received, which after inflate is the freshly inflated
   * layout root. This is the view a caller adds to a container or sets as content.
   */
  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root therefore gets no layout params from a
   * container, and the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static ViewShiftDetailLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShiftDetailLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent. Passing parent still lets the inflater build layout params for the root from that
    // parent.
    View root = inflater.inflate(R.layout.view_shift_detail_loading, parent, false);
    if (attachToParent) {
      // Attaching is done by hand only when asked. This needs a non-null parent, since a null
      // parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    // A missing child ID surfaces from this call as an exception, after the view may already have
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewShiftDetailLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The labeled block gives all failures a single exit. The return at its end runs only if no
    // lookup broke out, and leaving the block early means id holds the ID that failed. For
    // example, if card_view is absent, barrier_title is found, id becomes R.id.card_view, that
    // lookup returns null, and the throw names card_view. The later lookups never run.
    missingId: {
      id = R.id.barrier_title;
      Barrier barrierTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitle == null) {
        break missingId;
      }

      id = R.id.card_view;
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cl_client_wrapper;
      ConstraintLayout clClientWrapper = ViewBindings.findChildViewById(rootView, id);
      if (clClientWrapper == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_call;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.img_client_des;
      ImageView imgClientDes = ViewBindings.findChildViewById(rootView, id);
      if (imgClientDes == null) {
        break missingId;
      }

      id = R.id.img_map;
      ImageView imgMap = ViewBindings.findChildViewById(rootView, id);
      if (imgMap == null) {
        break missingId;
      }

      id = R.id.img_person;
      ImageView imgPerson = ViewBindings.findChildViewById(rootView, id);
      if (imgPerson == null) {
        break missingId;
      }

      id = R.id.map_view;
      View mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The root is cast from rootView, not looked up by ID. Because the cast comes after
      // map_view, a missing earlier child is reported before a wrong root type, which would throw
      // ClassCastException instead.
      ShimmerFrameLayout root = (ShimmerFrameLayout) rootView;

      id = R.id.text_contact_person_title;
      TextView textContactPersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (textContactPersonTitle == null) {
        break missingId;
      }

      id = R.id.txt_address_line_1;
      TextView txtAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressLine1 == null) {
        break missingId;
      }

      id = R.id.txt_address_line_2;
      TextView txtAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressLine2 == null) {
        break missingId;
      }

      id = R.id.txt_category;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txt_checkout;
      TextView txtCheckout = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckout == null) {
        break missingId;
      }

      id = R.id.txt_client_des;
      TextView txtClientDes = ViewBindings.findChildViewById(rootView, id);
      if (txtClientDes == null) {
        break missingId;
      }

      id = R.id.txt_client_name;
      TextView txtClientName = ViewBindings.findChildViewById(rootView, id);
      if (txtClientName == null) {
        break missingId;
      }

      id = R.id.txt_contact_no;
      TextView txtContactNo = ViewBindings.findChildViewById(rootView, id);
      if (txtContactNo == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_earnings;
      TextView txtEarnings = ViewBindings.findChildViewById(rootView, id);
      if (txtEarnings == null) {
        break missingId;
      }

      id = R.id.txt_person_name;
      TextView txtPersonName = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonName == null) {
        break missingId;
      }

      id = R.id.txt_shift_name;
      TextView txtShiftName = ViewBindings.findChildViewById(rootView, id);
      if (txtShiftName == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. rootView is cast again here for the
      // private field, giving the same object as root.
      return new ViewShiftDetailLoadingBinding((ShimmerFrameLayout) rootView, barrierTitle,
          cardView, clClientWrapper, clTitle, imgArrow, imgCall, imgClientDes, imgMap, imgPerson,
          mapView, root, textContactPersonTitle, txtAddressLine1, txtAddressLine2, txtCategory,
          txtCheckout, txtClientDes, txtClientName, txtContactNo, txtDate, txtEarnings,
          txtPersonName, txtShiftName, txtStatus, txtTime);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. Only the
    // first missing view is named, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
