package works.temper.temperAndroid

import androidx.lifecycle.MutableLiveData
import works.temper.temperAndroid.ui.webcontainer.WebActionsResponseModel

/** The contact actions a web page asks for (WhatsApp, phone call, mail), for the screen under it. */
object AppNavigationObservable : AppNavigationObservableInterface {
    override var shouldShowPhoneCallView = MutableLiveData<WebActionsResponseModel>()
    override var shouldShowWhatsAppMessageView = MutableLiveData<WebActionsResponseModel>()
    override var shouldShowMailSendView = MutableLiveData<WebActionsResponseModel>()
}
