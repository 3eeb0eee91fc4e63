/*
 * Binding adapters let layout XML bind resource ids, nullable values and lambdas onto views. They
 * set visibility, text, colours, backgrounds, images loaded through Glide, size and margins. A
 * null or absent attribute either hides the view or leaves the matching property as it was.
 * setDrawableFromResource calls setVisibility when it has no drawable to show.
 */
package works.temper.temperAndroid.utils

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

@BindingAdapter(
    value = ["drawableFromResource", "showIfNull"],
    requireAll = false
)
/**
 * A non-null resource sets the drawable but leaves visibility untouched. A null resource hides the
 * view unless showIfNull is true, since a null showIfNull counts as false in setVisibility.
 */
fun setDrawableFromResource(imageView: ImageView, @DrawableRes resource: Int?, showIfNull: Boolean?) {
    if (resource != null) {
        imageView.setImageDrawable(ContextCompat.getDrawable(imageView.context, resource))
    } else {
        setVisibility(imageView, showIfNull)
    }
}

@BindingAdapter("visible")
fun setVisibility(view: View, visible: Boolean?) {
    // Only an explicit true shows the view. Both null and false give GONE, which removes the view
    // from layout rather than leaving empty space.
    view.visibility = if (visible != null && visible) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

@BindingAdapter("bindClickAction")
fun bindClickAction(view: View?, action: (() -> Unit)?) {
    // With a null action no listener is set, so any click listener already on the view stays in
    // place.
    if (action != null && view != null) {
        view.setOnClickListener {
            action()
        }
    }
}

@BindingAdapter("stringFromResource")
fun setStringFromResource(textView: TextView, @StringRes resource: Int) {
    textView.setText(resource)
}

@BindingAdapter("colorFromResource")
fun setColorFromResource(textView: TextView, @ColorRes resource: Int) {
    // A resource id of 0 means no colour, so the current text colour is kept.
    if (resource != 0)
        textView.setTextColor(ContextCompat.getColor(textView.context, resource))
}

@BindingAdapter("gradientColor","gradientRadius")
fun setGradientColorForBackground(view: View, color: Int, radius: Float) {
    // color is a colour resource id that is resolved here, not an ARGB value. radius is passed
    // through AppUtils.dpToPx before the background is built.
    view.background = AppUtils.createGradientDrawableForBackground(ContextCompat.getColor(view.context,color),AppUtils.dpToPx(radius))
}

@BindingAdapter(
    value = ["setTextOrHide", "quantify"],
    requireAll = false
)
/**
 * resource can be a literal String or a string or plurals resource id. A value of any other type
 * makes the view visible but leaves its text unchanged.
 */
fun setTextOrHide(textView: TextView, resource: Any?, quantify: Int?) {
    if (resource != null) {
        textView.visibility = View.VISIBLE
        when (resource) {
            is String -> {
                textView.text = resource
            }
            is Int -> {
                // With a positive quantify the id is read as a plurals resource, and quantify both
                // picks the form and fills the format argument. For example, quantify 3 becomes
                // getQuantityString(resource, 3, 3). A null or non-positive quantify falls back to
                // a plain string lookup.
                textView.text = if (quantify != null && quantify > 0) {
                    textView.resources.getQuantityString(resource, quantify, quantify)
                } else {
                    textView.resources.getString(resource)
                }
            }
        }
    } else {
        textView.visibility = View.GONE
    }
}

@BindingAdapter(
    value = ["loadImageWithGlide", "glideWithCorner"],
    requireAll = false
)
fun loadImageWithGlide(
    imageView: ImageView,
    imageUrl: String,
    glideWithCorner: Int?
) {
    // With no corner value the request keeps default options, so the image is neither cropped nor
    // rounded.
    var glideOptions = RequestOptions()
    glideWithCorner?.let {
        // Center crop runs first so the rounded corners are cut from the cropped image's edges.
        glideOptions = glideOptions.transform(CenterCrop(), RoundedCorners(it))
    }
    // Glide ties the request to the context's lifecycle and cancels any earlier load into the same
    // ImageView.
    Glide.with(imageView.context)
        .load(imageUrl)
        .apply(glideOptions)
        .into(imageView)
}

@BindingAdapter("backgroundColorFromResource")
fun setBackgroundColorFromResource(view: View, @ColorRes resource: Int) {
    if (resource != 0)
        view.setBackgroundColor(ContextCompat.getColor(view.context, resource))
}

@BindingAdapter("backgroundFromResource")
fun setBackgroundFromResource(view: View, @DrawableRes resource: Int) {
    view.setBackgroundResource(resource)
}

@BindingAdapter(
    value = ["bindHeight", "bindWidth"],
    requireAll = false
)
fun setLayoutDimensions(view: View, @DimenRes heightDimen: Int?, @DimenRes widthDimen: Int?) {
    val layoutParams = view.layoutParams
    heightDimen?.let {
        // getDimension returns pixels as a float, and toInt truncates it, so 10.7 becomes 10.
        layoutParams.height = view.resources.getDimension(it).toInt()
    }
    widthDimen?.let {
        layoutParams.width = view.resources.getDimension(it).toInt()
    }
    // The params are assigned back so the view requests a new layout with the changed sizes.
    view.layoutParams = layoutParams
}

@BindingAdapter(
    value = ["bindLeftMargin", "bindRightMargin", "bindTopMargin", "bindBottomMargin"],
    requireAll = false
)
fun setLayoutMargins(
    view: View,
    @DimenRes leftDimen: Int?, @DimenRes rightDimen: Int?,
    @DimenRes topDimen: Int?, @DimenRes bottomDimen: Int?
) {
    // The view's layout params must be MarginLayoutParams, or this cast throws. Each margin left
    // null keeps its current value.
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.leftMargin = leftDimen?.let { view.resources.getDimension(it).toInt() }
        ?: layoutParams.leftMargin
    layoutParams.rightMargin = rightDimen?.let { view.resources.getDimension(it).toInt() }
        ?: layoutParams.rightMargin
    layoutParams.topMargin = topDimen?.let { view.resources.getDimension(it).toInt() }
        ?: layoutParams.topMargin
    layoutParams.bottomMargin = bottomDimen?.let { view.resources.getDimension(it).toInt() }
        ?: layoutParams.bottomMargin
    view.layoutParams = layoutParams
}
