package state.flow

import android.support.v4.media.b_2
import facebook.i_2

/**
 * Holds a single state value; concurrent updates are serialized through [sequence].
 */
class StateFlowImpl<T>(
  initialState: Any? // T | NULL
  ) : b_2(), ReadOnlyState<T> {

    @Suppress("PrivatePropertyName")
    @Volatile
    private var _state: Any? = initialState // T | NULL

    @Suppress("UNCHECKED_CAST")
    override val value: T
      get() {
        val state = _state
        // A stored i_2.e is read back as null.
        return (if (state === i_2.e) null else state) as T
      }

    fun setValue(value: T) {
      var curSequence: Int
      synchronized(this) {
        val oldState = _state
        // An equal value, by equals, changes nothing, not even sequence.
        if (oldState == value) return
        _state = value
        curSequence = sequence
        // An even sequence means no update is running, so this caller makes it odd and becomes the
        // updater.
        if ((curSequence and 1) == 0) { // even sequence
          curSequence += 1
          sequence = curSequence
        } else { // odd sequence means that an update is already in progress
          // Adding 2 keeps the sequence odd and tells the running updater that another change
          // arrived.
          sequence = curSequence + 2
          return
        }
      }
      while (true) {
        synchronized(this) {
          val current = sequence
          // An unchanged sequence means no set arrived meanwhile, so make it even and finish. For
          // example, 1 becomes 3 after a concurrent set, the loop takes 3, then 3 becomes 4.
          if (current == curSequence) {
            sequence = curSequence + 1
            return
          }
          curSequence = current
        }
      }
    }

    var sequence = 0 // serializes updates, value update is in process when sequence is odd
}
