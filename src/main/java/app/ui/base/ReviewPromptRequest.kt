package app.ui.base

/** The shifts tab asks the screen to show the store-review prompt. */
object ReviewPromptRequest : ScreenStateBase()
