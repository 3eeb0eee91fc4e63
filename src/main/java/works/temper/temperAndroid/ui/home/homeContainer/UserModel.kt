package works.temper.temperAndroid.ui.home.homeContainer

import androidx.lifecycle.MutableLiveData
import works.temper.quatavan.core.legacymodels.response.ProfileResponseModel

/** The signed-in worker's profile as the older home screens share it; empty until one is loaded. */
object UserModel {
    val mProfileResponse = MutableLiveData<ProfileResponseModel>()
}
