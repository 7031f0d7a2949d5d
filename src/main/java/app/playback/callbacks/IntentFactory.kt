/*
 * Declares a factory that builds an Intent from a given Context.
 */
package app.playback.callbacks

import android.content.Context
import android.content.Intent

interface IntentFactory {

    fun createIntent(context: Context): Intent
}
