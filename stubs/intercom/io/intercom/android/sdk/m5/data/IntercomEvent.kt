// Stand-in for an internal Intercom SDK type (io.intercom.android.sdk.m5.data) that the code's merged dispatchers name.
package io.intercom.android.sdk.m5.data

class IntercomEvent
