// Stand-in for a Usercentrics SDK type (com.usercentrics.sdk.ui.secondLayer): the second consent
// layer's state, whose current tab the code's page listener keeps.
package com.usercentrics.sdk.ui.secondLayer

class SecondLayerModel {
    @JvmField
    var currentPage: Int = 0
}
