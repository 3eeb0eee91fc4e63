package works.temper.temperAndroid.ui.webcontainer

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val thisViewModels: ComponentActivity,
) :
    Function0<CreationExtras> {
    // Falls back to the activity's default extras when no producer is given.
    override fun invoke(): CreationExtras {
        // Any given producer wins; the defaults are used only when the producer itself is null.
        return extrasProducer?.invoke()
            ?: thisViewModels.defaultViewModelCreationExtras
    }
}
