package ids

/** Maps an entity's id to the id it is known by elsewhere. */
class IdMapping {
    fun interface IdProvider {
        fun provideId(entity: Long): Long
    }
}
