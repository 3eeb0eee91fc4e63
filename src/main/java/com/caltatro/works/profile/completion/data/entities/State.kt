/*
 * Serializable set of states, in order: initiated, in progress, completed.
 */
package com.caltatro.works.profile.completion.data.entities

import kotlinx.serialization.Serializable

@Serializable
enum class State {
    INITIATED,
    IN_PROGRESS,
    COMPLETED
}
