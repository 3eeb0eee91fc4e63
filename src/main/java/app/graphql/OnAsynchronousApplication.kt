/*
 * Holds the requestId selected by the on AsynchronousApplication part of the apply mutation.
 */
package app.graphql

data class OnAsynchronousApplication(
  val requestId: String
) {
  override fun toString(): String = "OnAsynchronousApplication(requestId=$requestId)"
}
