package actions

/** What the add-VAT-id screen's content asks its action handler to do. */
sealed interface UiAction

data object CloseScreen : UiAction

data object NavigateBack : UiAction

data object ShowExternalFaqPage : UiAction

data object SubmitVatId : UiAction

data object HideNotification : UiAction

data class UpdateVatId(val vatId: String) : UiAction
