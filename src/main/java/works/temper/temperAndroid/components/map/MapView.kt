package works.temper.temperAndroid.components.map

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import works.temper.temperAndroid.components.base.BaseView
import works.temper.temperAndroid.databinding.ViewShiftDetailMapBinding

/** The place of the shift; a tap opens it in the maps app. No map tiles are fetched. */
class MapView(context: FragmentActivity) : BaseView(context) {

    private val binding = ViewShiftDetailMapBinding.inflate(LayoutInflater.from(context))

    fun initView(lat: Double, lon: Double, accessToken: String) {
        binding.root.setOnClickListener {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:$lat,$lon?q=$lat,$lon")))
        }
    }

    override fun getView(): View = binding.root
}
