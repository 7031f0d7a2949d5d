/*
 * Acts as a view listener whose attach and clear do nothing, and whose value getter returns the
 * result of the x_2.c.a.h().h() chain; the companion exposes one shared instance.
 */
package util.misc

import android.view.View
import com.google.android.gms.internal.measurement.x_2
import config.ConfigValue
import config.ConfigValues
import config.ValueSource
import listeners.ViewListener

open class SharedHelper : ViewListener, ValueSource {
    // Reads the Long config value, then returns the value from the measurement supplier chain.
    override val value: Any?
        get() {
            val longValue: ConfigValue<Long> = ConfigValues.longValue
            return x_2.c.a.h().h()
        }

    override fun attach(view: View) {}

    override fun clear() {}

    companion object {
        @JvmField
        val INSTANCE = SharedHelper()

        @JvmStatic
        fun isFlagEnabled(): Boolean {
            // flag is always null here, so isFlagEnabled always returns false.
            val flag: Boolean? = null
            return flag == true
        }
    }
}
