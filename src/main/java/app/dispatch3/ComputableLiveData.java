/*
 * Holds a LiveData value recomputed from a callable on a database executor, with three atomic
 * flags shared between a refresh runnable and an invalidation runnable. Becoming active adds the
 * instance to the container's set and schedules a refresh. The first refresh also registers the
 * table observer with the database's tracker. Invalidation sets needsCompute and schedules a
 * refresh only when it flips that flag and observers are active. The refresh loop recomputes until
 * no invalidation is pending and posts the result with postValue.
 */
package app.dispatch3;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ComputableLiveData<T> extends LiveData<T> {
   /**
    * Starts true so the first refresh computes a value. Invalidation sets it again, and the
    * refresh that consumes it clears it.
    */
   public final AtomicBoolean needsCompute = new AtomicBoolean(true);
   /**
    * Lets only one refresh compute at a time. A refresh that loses the race exits and leaves
    * needsCompute to the winner's loop check.
    */
   public final AtomicBoolean computing = new AtomicBoolean(false);
   /**
    * Starts false and is set by the first refresh, after which the observer is never added again.
    */
   public final AtomicBoolean invalidated = new AtomicBoolean(false);
   public final RoomDatabase database;
   public final boolean inTransaction;
   public final Callable<T> callable;
   public final MessengerIpcClient container;
   public final LikeStateObserver observer;
   public final Runnable refreshRunnable = new Runnable() {
      @Override
      public final void run() {
         // Registers the invalidation observer once, on the first run.
         if (ComputableLiveData.this.invalidated.compareAndSet(false, true)) {
            TrackerHandle tracker = ComputableLiveData.this.database.e;
            LikeStateObserver trackerObserver = ComputableLiveData.this.observer;
            Objects.requireNonNull(tracker);
            tracker.addObserver(new TrackerHandle.ObserverRegistration(tracker, trackerObserver));
         }

         boolean computed;
         do {
            if (ComputableLiveData.this.computing.compareAndSet(false, true)) {
               try {
                  Object value = null;
                  computed = false;
                  // Draining needsCompute in a loop folds invalidations that arrive during call
                  // into further calls. Only the last value is posted.
                  while (ComputableLiveData.this.needsCompute.compareAndSet(true, false)) {
                     try {
                        value = ComputableLiveData.this.callable.call();
                        computed = true;
                     } catch (Exception e) {
                        // A checked exception from the callable is wrapped and escapes run after
                        // the finally block resets computing.
                        throw new RuntimeException("Exception while computing database live data.", e);
                     }
                  }

                  if (computed) {
                     ComputableLiveData.this.postValue((T) value);
                  }
               } finally {
                  // Resetting in finally keeps a failed computation from blocking every later
                  // refresh.
                  ComputableLiveData.this.computing.set(false);
               }
            } else {
               computed = false;
            }
         } while(computed && ComputableLiveData.this.needsCompute.get());

      }
   };
   public final Runnable invalidationRunnable = new Runnable() {
      @Override
      public final void run() {
         boolean hasActiveObservers = ComputableLiveData.this.hasActiveObservers();
         // compareAndSet runs before the observer check in this condition, so the flag is set even
         // with no active observers. The refresh scheduled by the next onActive then recomputes.
         if (ComputableLiveData.this.needsCompute.compareAndSet(false, true) && hasActiveObservers) {
            Executor executor = ComputableLiveData.this.inTransaction ? ComputableLiveData.this.database.c : ComputableLiveData.this.database.b;
            executor.execute(ComputableLiveData.this.refreshRunnable);
         }

      }
   };

   @SuppressLint({"RestrictedApi"})
   public ComputableLiveData(RoomDatabase database, MessengerIpcClient container, Callable callable, String[] tableNames) {
      this.database = database;
      this.inTransaction = false;
      this.callable = callable;
      this.container = container;
      // The observer gets this instance and the table names, and is registered with the tracker
      // only on the first refresh.
      this.observer = new LikeStateObserver(this, tableNames);
   }

   @Override
   public final void onActive() {
      super.onActive();
      ((Set)this.container.messenger).add(this);
      Executor executor = this.inTransaction ? this.database.c : this.database.b;
      // Each activation schedules a refresh. With needsCompute false, that refresh computes and
      // posts nothing.
      executor.execute(this.refreshRunnable);
   }

   @Override
   public final void onInactive() {
      super.onInactive();
      ((Set)this.container.messenger).remove(this);
   }
}
