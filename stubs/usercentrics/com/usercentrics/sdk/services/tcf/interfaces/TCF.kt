// Stand-in for Usercentrics SDK types (com.usercentrics.sdk.services.tcf.interfaces): the TCF
// purposes, special features, stacks and vendors a consent is asked for.
package com.usercentrics.sdk.services.tcf.interfaces

class TCFPurpose(val id: Int, val name: String)

class TCFSpecialFeature(val id: Int, val name: String)

class TCFStack(val id: Int, val name: String)

class TCFVendor(val id: Int, val name: String)
