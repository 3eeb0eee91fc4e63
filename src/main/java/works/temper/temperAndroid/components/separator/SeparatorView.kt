/*
 * Inflates the separator layout into itself when constructed and serves itself as its content.
 */
package works.temper.temperAndroid.components.separator

import android.view.View

import androidx.fragment.app.FragmentActivity

import works.temper.temperAndroid.R
import works.temper.temperAndroid.components.base.BaseView

class SeparatorView(context: FragmentActivity) : BaseView(context) {
    private val mContext = context
    private lateinit var mView: View

    init {
        initView()
    }

    private fun initView() {
        // Passing this as root attaches the layout as a child, so getView can return this.
        mView = inflate(mContext, R.layout.view_separator, this)
    }

    override fun getView(): View {
        return this
    }
}
