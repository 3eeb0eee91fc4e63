// Stand-in for an internal Intercom SDK type (io.intercom.android.sdk.m5.conversation.states) that the code names.
package io.intercom.android.sdk.m5.conversation.states

class TeamPresenceUiState
