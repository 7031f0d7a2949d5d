package loading

/** A queue of loads; [Callback] is told as each load ends. */
interface LoadQueue {
    interface Callback
}
