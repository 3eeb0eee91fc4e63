package applicants

/** Navigation event: the worker closes the applicants screen without accepting anyone. */
object DismissEvent
