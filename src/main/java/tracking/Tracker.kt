package tracking

/** Work that runs once posted; its failures are handed to the crash shield by the caller. */
interface Tracker {
    fun process()
}
