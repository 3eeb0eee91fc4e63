// Stand-in for a Usercentrics SDK view (com.usercentrics.sdk.ui.components): a consent switch.
package com.usercentrics.sdk.ui.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

class UCToggle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SwitchCompat(context, attrs)
