/*
 * Compound view that inflates the shift_detail layout to show a client name, job category, hourly
 * rate and date, with email, phone and location icons that open other apps. Text fields come from
 * XML attributes in the constructor or from setters. Contact values are kept in private fields,
 * and each contact setter refreshes icon visibility through updateContactVisibility. Tapping an
 * icon builds an intent from the stored value and opens a dialer, an email composer or map
 * navigation.
 */
package works.temper.designsystem.xml.checkoutOverview

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.ShiftDetailBinding
import theme.attrs.ThemeAttrIds
import works.temper.designsystem.R

class ElteRenView : ConstraintLayout {

    private val binding: ShiftDetailBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated without attaching it and then added by hand, so its root becomes
        // a single child of this ConstraintLayout and the binding is made from that root.
        val root = inflater.inflate(R.layout.shift_detail, this, false)
        addView(root)

        binding = ShiftDetailBinding.bind(root)

        binding.imageViewEmail.setOnClickListener {
            openEmail()
        }
        binding.imageViewLocation.setOnClickListener {
            openMap()
        }
        binding.imageViewPhone.setOnClickListener {
            callNumber()
        }

        // This runs after the binding is assigned because the setters write into its views.
        setupAttributes(attrs)
    }

    private fun setupAttributes(attributeSet: AttributeSet) {

        // Indices 0 to 3 of this set are read as client name, date, hourly amount and job
        // category; a missing attribute leaves the layout's own text.
        val typedArray =
            context.obtainStyledAttributes(attributeSet, ThemeAttrIds.secondFourAttrSet)

        typedArray.getString(0)?.let {
            setClientName(it)
        }
        typedArray.getString(3)?.let {
            setJobCategory(it)
        }
        typedArray.getString(2)?.let {
            setHourlyAmount(it)
        }
        typedArray.getString(1)?.let {
            setDate(it)
        }
        typedArray.recycle()
    }

    /**
     * Contact fields start null, and visibility is only updated by a contact setter, so until one
     * is called the icons keep the visibility the layout declares.
     */
    private var phoneNumber: String? = null
    private var email: String? = null
    private var latitude: Double? = null
    private var longitude: Double? = null

    private fun updateContactVisibility() {
        binding.imageViewEmail.visibility =
            if (email.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.imageViewPhone.visibility =
            if (phoneNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Location needs both coordinates; having only one of them hides the icon.
        binding.imageViewLocation.visibility =
            if (latitude != null && longitude != null) View.VISIBLE else View.GONE
    }

    fun setClientName(name: String) {
        binding.clientName.text = name
    }

    fun setDate(date: String) {
        binding.date.text = date
    }

    fun setEmail(email: String?) {
        this.email = email
        updateContactVisibility()
    }

    @SuppressLint("SetTextI18n")
    fun setHourlyAmount(amount: String) {
        // The amount is formatted through the euro_per_hour string resource and then prefixed with
        // a bullet and a space.
        binding.hourlyAmount.text = "• " + context.getString(R.string.euro_per_hour, amount)
    }

    fun setJobCategory(category: String) {
        binding.jobCategory.text = category
    }

    fun setLocation(latitude: Double?, longitude: Double?) {
        this.latitude = latitude
        this.longitude = longitude
        updateContactVisibility()
    }

    fun setPhoneNumber(phoneNumber: String?) {
        this.phoneNumber = phoneNumber
        updateContactVisibility()
    }

    private fun callNumber() {
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app on this device can handle the intent.
        }
    }

    private fun openEmail() {
        val address = arrayOf(email)
        // A bare mailto: URI limits the handlers to email apps, and the recipient goes in
        // EXTRA_EMAIL as a one-element array.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        intent.putExtra(Intent.EXTRA_EMAIL, address)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app on this device can handle the intent.
        }
    }

    private fun openMap() {
        // If either coordinate is unset, the tap does nothing.
        val lat = latitude ?: return
        val lon = longitude ?: return
        val gmmIntentUri = Uri.parse("google.navigation:q=$lat,$lon&mode=d")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // Restricting the intent to the Google Maps package makes resolveActivity return null when
        // that app is missing, and the tap then does nothing; mode=d asks for driving directions.
        mapIntent.setPackage("com.google.android.apps.maps")
        if (mapIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(mapIntent)
        }
    }
}
