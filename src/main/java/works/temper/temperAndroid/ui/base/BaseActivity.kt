package works.temper.temperAndroid.ui.base

import androidx.appcompat.app.AppCompatActivity

/** Base of the older generation's activities. */
abstract class BaseActivity : AppCompatActivity()
