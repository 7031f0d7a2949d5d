/*
 * Removes a text-change listener from its view once, on the main thread, either directly or by
 * posting k_2 to the main-thread scheduler.
 */
package app.disposable;

import android.os.Looper;

import androidx.emoji2.text.k_2;

import app.scheduler.MainThreadScheduler;
import app.widget.TextViewTextObservable;

import rx.core.Scheduler;
import rx.disposables.Disposable;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TextWatcherDisposable implements Disposable {
  public final AtomicBoolean disposed = new AtomicBoolean();

  @Override
  public final void dispose() {
    // compareAndSet lets only the first call proceed, so repeated or concurrent calls never remove
    // the listener twice.
    if (this.disposed.compareAndSet(false, true)) {
      if (Looper.myLooper() == Looper.getMainLooper()) {
        // Subclasses must also be TextViewTextObservable.TextChangeListener, or this cast throws
        // ClassCastException.
        TextViewTextObservable.TextChangeListener derived = (TextViewTextObservable.TextChangeListener) this;
        derived.view.removeTextChangedListener(derived);
      } else {
        Scheduler scheduler = MainThreadScheduler.MAIN_THREAD;
        Objects.requireNonNull(scheduler, "scheduler == null");
        scheduler.scheduleDirect(new k_2(this, 12));
      }
    }
  }
}
