package com.alvoto.usersnap_sdk.interfaces

/**
 * Defines an action which the JS WebView extension has reported back to the SDK via JS interface.
 * @param id This action's id. Useful for saving it in Intent extras.
 */
enum class UsersnapResponseAction(val id: Int) {
    /**
     * Indicates the action was cancelled (eg. the widget was closed without submitting)
     */
    CANCELLED(0),

    /**
     * Indicates user submitted the widget
     */
    SUBMITTED(1),

    /**
     * Indicates an error has occurred while using the widget
     */
    ERROR(2);

    companion object {
        /**
         * Gets a [UsersnapResponseAction] by id
         * @param id UsersnapResponseAction id
         */
        fun fromId(id: Int): UsersnapResponseAction? {
            // Returns null when no entry has the given id, eg. for a missing or unknown extra. Ids
            // are passed through Intent extras, so they must stay unchanged.
            return UsersnapResponseAction.entries.find { it.id == id }
        }
    }
}
