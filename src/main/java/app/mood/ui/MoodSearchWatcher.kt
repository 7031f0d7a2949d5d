package app.mood.ui

import android.text.Editable
import android.text.TextWatcher
import app.mood.adapter.ExpressionsAdapter
import app.mood.adapter.ExpressionsFilter

/**
 * Keeps one filter and runs it on every text change against the adapter with the whole
 * current text.
 */
class MoodSearchWatcher(private val adapter: ExpressionsAdapter) : TextWatcher {
    private val filter = ExpressionsFilter(adapter)
    override fun afterTextChanged(s: Editable) {}
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        filter.filter(s)
    }
}
