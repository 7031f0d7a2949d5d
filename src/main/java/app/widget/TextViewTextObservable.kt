package app.widget

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

class TextViewTextObservable(val view: TextView) : td.a_2<CharSequence>() {
    /**
     * The listener is handed to the observer before it is attached, so the observer holds it
     * before any text event can arrive.
     */
    override fun d(observer: ah.b_2<in CharSequence>) {
        val changeListener = TextChangeListener(view, observer)
        observer.b(changeListener)
        view.addTextChangedListener(changeListener)
    }

    override fun c(): CharSequence {
        return view.text
    }

    class TextChangeListener(val view: TextView, val observer: ah.b_2<in CharSequence>) :
        yg.a_2(), TextWatcher {

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Text is forwarded only while a.get() is false.
            if (!a.get())
                observer.d(s)
        }

        /**
         * Only onTextChanged forwards text; these two do nothing.
         */
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(s: Editable) {}

    }
}
