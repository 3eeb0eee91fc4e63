package com.caltatro.works.entities.inbox

import org.junit.Assert.assertEquals
import org.junit.Test

/** The rule the inbox sorts its messages by: the message's raw type, or UNKNOWN. */
class InboxMessageTypeTest {
    @Test
    fun rawValueMatchesExactlyAndElseIsUnknown() {
        assertEquals(InboxMessageType.CLIENT_CANCELLED_SHIFT, InboxMessageType.forRawValue("client_cancelled_shift"))
        assertEquals(InboxMessageType.UNKNOWN, InboxMessageType.forRawValue("CLIENT_CANCELLED_SHIFT"))
        assertEquals(InboxMessageType.UNKNOWN, InboxMessageType.forRawValue("new_kind"))
        assertEquals(InboxMessageType.UNKNOWN, InboxMessageType.forRawValue(null))
    }
}
