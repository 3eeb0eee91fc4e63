package com.caltatro.works.zenlenia.data.entities

import Sh.Serializable2

@Serializable2
enum class MembershipStatusDto {
  /**
   * Only two states; a when used as an expression must cover both.
   */
  INVITED,
  JOINED
}
