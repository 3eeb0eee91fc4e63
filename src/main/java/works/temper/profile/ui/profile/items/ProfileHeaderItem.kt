/*
 * Shows the user's name, rating and round avatar at the top of the profile. The rating row appears
 * only when the model reports a nonzero rating. The photo is loaded with Glide, cropped to a
 * circle and cross-faded in, and the avatar placeholder is shown both while it loads and if
 * loading fails.
 */
package works.temper.profile.ui.profile.items

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.quatavan.core.domain.models.ProfileDataModel
import works.temper.profile.R
import works.temper.profile.databinding.ViewProfileHeaderBinding

class ProfileHeaderItem(
    private val profileDataModel: ProfileDataModel
) : BindableItem<ViewProfileHeaderBinding>() {

    override fun getLayout(): Int = R.layout.view_profile_header

    override fun initializeViewBinding(view: View): ViewProfileHeaderBinding =
        ViewProfileHeaderBinding.bind(view)

    override fun bind(viewBinding: ViewProfileHeaderBinding, position: Int) {

        // Disk and memory caching are both turned off, so each bind loads the photo again from its
        // source instead of reusing a cached copy.
        val requestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .transform(CircleCrop())

        viewBinding.tvName.text = profileDataModel.fullName
        // Both branches set visibility explicitly, so a reused view never keeps the rating row
        // state from an earlier profile.
        if (!profileDataModel.isRatingZero) {
            viewBinding.tvRatingText.text = profileDataModel.rating
            viewBinding.llRating.visibility = View.VISIBLE
        } else {
            viewBinding.llRating.visibility = View.GONE
        }

        Glide.with(viewBinding.root.context)
            .load(profileDataModel.photo)
            .transition(DrawableTransitionOptions.withCrossFade())
            .placeholder(R.drawable.ic_profile_avatar_placeholder)
            .error(R.drawable.ic_profile_avatar_placeholder)
            .apply(requestOptions)
            .into(viewBinding.imgProfile)
    }
}
