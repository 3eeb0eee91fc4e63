package works.temper.designsystem.xml.banner

import android.view.View
import androidx.core.content.ContextCompat
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.designsystem.R
import works.temper.designsystem.databinding.ItemBannerBinding

class BannerItem(
    val model: BannerUIModel,
    val onPrimaryButtonClickListener: () -> Unit,
    val onSecondaryButtonClickListener: () -> Unit = {},
    val onCloseClickListener: () -> Unit = {},
    val bannerIsVisibleEvent: () -> Unit
) : BindableItem<ItemBannerBinding>() {

    override fun getLayout(): Int = R.layout.item_banner

    override fun bind(binding: ItemBannerBinding, position: Int) {
        // Set background color
        binding.clBannerContainer.setBackgroundColor(
            ContextCompat.getColor(binding.clBannerContainer.context, model.backgroundColorRes)
        )

        // hide divider if this is the first position in feed
        binding.viewDividerTop.visibility =
            if (model.positionInFeed == 0) View.GONE else View.VISIBLE

        // Set texts
        binding.tvBannerTitle.setText(model.titleResId)
        binding.tvBannerDescription.setText(model.descriptionResId)
        binding.btnPrimaryAction.setText(model.primaryButtonTextResId)

        // Set image
        binding.ivBannerImage.setImageResource(model.imageResId)

        // Set up close button
        binding.ivBannerClose.setOnClickListener {
            onCloseClickListener()
        }

        // Set up secondary button if needed
        if (model.secondaryButtonTextResId != null) {
            // With a secondary button, a tap on the container is not routed to the primary action.
            showSecondaryButton(binding)
        } else {
            hideSecondaryButton(binding)
        }
        // The close listener is attached either way; only visibility stops taps when not
        // dismissible.
        binding.ivBannerClose.visibility =
            if (model.isDismissible) View.VISIBLE else View.GONE

        // Runs on every bind, so a rebind of the same banner reports it visible again.
        bannerIsVisibleEvent.invoke()
    }

    private fun hideSecondaryButton(binding: ItemBannerBinding) {
        // Hide secondary button if no text is provided
        binding.btnBannerSecondaryAction.visibility = View.GONE

        // Set up primary action click listener
        binding.btnPrimaryAction.setOnClickListener {
            onPrimaryButtonClickListener()
        }

        // set up banner container click listener
        binding.clBannerContainer.setOnClickListener {
            onPrimaryButtonClickListener()
        }
    }

    private fun showSecondaryButton(binding: ItemBannerBinding) {
        // Handle secondary button if text is provided
        binding.btnBannerSecondaryAction.visibility = View.VISIBLE
        // The caller has already checked that this is non-null; let only unwraps the nullable
        // type.
        model.secondaryButtonTextResId?.let {
            binding.btnBannerSecondaryAction.setText(it)
        }
        binding.btnBannerSecondaryAction.setOnClickListener {
            onSecondaryButtonClickListener()
        }

        // Clear any container click listener left from a previous bind
        binding.clBannerContainer.setOnClickListener(null)

        // Set up primary action click listener
        binding.btnPrimaryAction.setOnClickListener {
            onPrimaryButtonClickListener()
        }
    }


    // Only the model counts, so items whose listeners differ still compare equal.
    override fun equals(other: Any?): Boolean {
        return other is BannerItem && other.model == this.model
    }

    // Equal models give equal ids, because the id is the model's hash widened to Long.
    override fun getId(): Long {
        return model.hashCode().toLong()
    }

    override fun initializeViewBinding(view: View): ItemBannerBinding {
        return ItemBannerBinding.bind(view)
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }
}
