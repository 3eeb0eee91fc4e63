// Stand-in for the Marketing Cloud SDK's push module types (com.salesforce.marketingcloud.sfmcsdk.modules.push).
package com.salesforce.marketingcloud.sfmcsdk.modules.push

interface PushModuleInterface

fun interface PushModuleReadyListener {
    fun ready(module: PushModuleInterface)
}
