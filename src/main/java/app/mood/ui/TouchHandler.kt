/*
 * One touch listener serves three owners, chosen by type: 0 for a MoodDialogFragment, 1 for a
 * SearchQuestionFragment, and any other value for a PushSettingsViewHolder. owner is cast to
 * match, so a wrong pairing throws ClassCastException on the first touch. Every branch returns
 * false, which leaves the event unconsumed so the view still gets it.
 */
package app.mood.ui

import app.databinding.SearchBinding
import app.databinding.SearchBindingBase
import com.zenrevel.android.activity.ui.games.fragments.SearchQuestionFragment
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.settings.PushSettingsAdapter

class TouchHandler(private val owner: Any, private val type: Int) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent?): Boolean {
        when (type) {
            0 -> {
                val dialog = owner as MoodDialogFragment
                // Only ACTION_UP changes the UI, and event!! throws if the event is null.
                if (event!!.action == MotionEvent.ACTION_UP) {
                    // show the keyboard for the edit field
                    (dialog.binding!! as SearchBindingBase).editText.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START)
                    (dialog.binding!! as SearchBindingBase).clearButton.setVisibility(View.VISIBLE)
                    (dialog.binding!! as SearchBindingBase).titleText.visibility = View.GONE
                    (dialog.binding!! as SearchBindingBase).editText.clearFocus()
                    (dialog.binding!! as SearchBindingBase).editText.requestFocus()
                    // The keyboard is requested only after editText has regained focus on the
                    // lines above.
                    val imm =
                        dialog.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    (dialog.binding!! as SearchBindingBase).editText.let { imm.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT) }
                }
                return false
            }
            1 -> {
                val search = owner as SearchQuestionFragment
                if (event!!.action == MotionEvent.ACTION_UP) {
                    (search.binding as SearchBinding).searchInput.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START)
                    (search.binding as SearchBinding).clearButton.setVisibility(View.VISIBLE)
                }
                return false
            }
            else -> {
                val holder = owner as PushSettingsAdapter.PushSettingsViewHolder
                // This is set on every event that reaches this branch, not only ACTION_UP, and it
                // is never reset here.
                holder.suppressCallback = true
                return false
            }
        }
    }
}
