/*
 * Model for a negotiation comment entry: the typed message and the helper text to show under it.
 */
package works.temper.designsystem.xml.negotiation

data class CommentItemUIModel(
    val message: String = "",
    val commentHelperText: CommentHelperTextState = CommentHelperTextState.MaxCharacterHint
) : NegotiationUIModel {
    /**
     * Two fixed states: the max-length hint, which is the default, and the required-comment error.
     */
    sealed class CommentHelperTextState {
        object MaxCharacterHint : CommentHelperTextState()
        object CommentRequiredError : CommentHelperTextState()
    }
}
