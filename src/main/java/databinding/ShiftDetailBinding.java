/*
 * Finds the seven views of a shift header under a given root and keeps them as non-null fields for
 * the header's code to fill. bind is the only way to build one. The constructor only stores what
 * bind found, and getRoot returns the root it searched.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import works.temper.designsystem.R;

/**
 * Binding for R.layout.shift_detail, the shift header of ElteRenView: client, date, rate, job
 * category and the contact icons.
 */
public final class ShiftDetailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Each field below is set once from a successful lookup and stays non-null.
   */
  @NonNull
  public final TextView clientName;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView hourlyAmount;

  @NonNull
  public final ImageView imageViewEmail;

  @NonNull
  public final ImageView imageViewLocation;

  @NonNull
  public final ImageView imageViewPhone;

  @NonNull
  public final TextView jobCategory;

  private ShiftDetailBinding(@NonNull View rootView, @NonNull TextView clientName,
      @NonNull TextView date, @NonNull TextView hourlyAmount, @NonNull ImageView imageViewEmail,
      @NonNull ImageView imageViewLocation, @NonNull ImageView imageViewPhone,
      @NonNull TextView jobCategory) {
    this.rootView = rootView;
    this.clientName = clientName;
    this.date = date;
    this.hourlyAmount = hourlyAmount;
    this.imageViewEmail = imageViewEmail;
    this.imageViewLocation = imageViewLocation;
    this.imageViewPhone = imageViewPhone;
    this.jobCategory = jobCategory;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShiftDetailBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress, so after a failed lookup the code
    // below the block knows which view was missing.
    int id;
    // The first null lookup breaks out of the labelled block and skips the rest, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.clientName;
      TextView clientName = ViewBindings.findChildViewById(rootView, id);
      if (clientName == null) {
        break missingId;
      }
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }
      id = R.id.hourlyAmount;
      TextView hourlyAmount = ViewBindings.findChildViewById(rootView, id);
      if (hourlyAmount == null) {
        break missingId;
      }
      id = R.id.imageViewEmail;
      ImageView imageViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEmail == null) {
        break missingId;
      }
      id = R.id.imageViewLocation;
      ImageView imageViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLocation == null) {
        break missingId;
      }
      id = R.id.imageViewPhone;
      ImageView imageViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhone == null) {
        break missingId;
      }
      id = R.id.jobCategory;
      TextView jobCategory = ViewBindings.findChildViewById(rootView, id);
      if (jobCategory == null) {
        break missingId;
      }
      // This line is reached only when all seven lookups succeeded, and it is the only path that
      // returns without throwing.
      return new ShiftDetailBinding(rootView, clientName, date, hourlyAmount, imageViewEmail,
          imageViewLocation, imageViewPhone, jobCategory);
    }
    // Turns the numeric id into its full resource name for the message. For example, a missing
    // date view is reported by its date id name rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
