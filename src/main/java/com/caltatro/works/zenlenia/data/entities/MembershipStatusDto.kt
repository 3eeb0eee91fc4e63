/*
 * Serializable membership states, INVITED and JOINED, encoded by kotlinx.serialization.
 */
package com.caltatro.works.zenlenia.data.entities

import kotlinx.serialization.Serializable

@Serializable
enum class MembershipStatusDto {
  INVITED,
  JOINED
}
