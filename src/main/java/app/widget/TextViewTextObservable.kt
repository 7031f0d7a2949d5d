package app.widget

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

class TextViewTextObservable(val view: TextView) : Observable<CharSequence>() {
    /**
     * The listener is handed to the observer before it is attached, so the observer holds it
     * before any text event can arrive. The current text is then emitted as the first item.
     */
    override fun subscribeActual(observer: Observer<in CharSequence>) {
        val changeListener = TextChangeListener(view, observer)
        observer.onSubscribe(changeListener)
        view.addTextChangedListener(changeListener)
        observer.onNext(c())
    }

    fun c(): CharSequence {
        return view.text
    }

    class TextChangeListener(val view: TextView, val observer: Observer<in CharSequence>) :
        MainThreadDisposable(), TextWatcher {

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Text is forwarded only while the listener is not disposed.
            if (!isDisposed)
                observer.onNext(s)
        }

        /**
         * Only onTextChanged forwards text; these two do nothing.
         */
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(s: Editable) {}

        override fun onDispose() {
            view.removeTextChangedListener(this)
        }

    }
}
