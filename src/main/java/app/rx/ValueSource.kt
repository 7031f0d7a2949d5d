package app.rx

import app.stream.EventStream
import app.stream.StreamObserver

/**
 * [EventStream] that emits [initialValue] to every observer right after it is subscribed.
 *
 * @param T type of the emitted values.
 */
abstract class ValueSource<T> : EventStream<T>() {

    /**
     * Subscribes the given [observer] before the initial value is emitted to it.
     *
     * @param observer the observer to subscribe.
     */
    abstract fun subscribeObserver(observer: StreamObserver<in T>)

    abstract val initialValue: T

    /**
     * Final, so every subclass subscribes the observer first and only then emits initialValue to
     * it.
     */
    final override fun attachObserver(observer: StreamObserver<in T>) {
        subscribeObserver(observer)
        observer.emit(initialValue)
    }

}
