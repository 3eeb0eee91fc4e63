/*
 * Common type for negotiation list models such as CommentItemUIModel.
 */
package works.temper.designsystem.xml.negotiation

interface NegotiationUIModel
