package ids

/** The owner of an id mapping: gives the id that entity maps to. */
fun interface IdSource {
    fun mapId(entity: Long): Long
}
