/*
 * Declares three observable LiveData holders, each carrying a WebActionsResponseModel, for showing
 * phone-call, WhatsApp-message and mail-send views.
 */
package works.temper.temperAndroid

import androidx.lifecycle.MutableLiveData

import works.temper.temperAndroid.ui.webcontainer.WebActionsResponseModel

interface AppNavigationObservableInterface {

    var shouldShowPhoneCallView: MutableLiveData<WebActionsResponseModel>
    var shouldShowWhatsAppMessageView: MutableLiveData<WebActionsResponseModel>
    var shouldShowMailSendView: MutableLiveData<WebActionsResponseModel>
}
