/*
 * Pairs a comment message with its helper text as a list item.
 */
package app.comments

import app.profile.screens.CommentHelperText

data class CommentItemUIModel(val message: String, val commentHelperText: CommentHelperText) :
    CommentItem
