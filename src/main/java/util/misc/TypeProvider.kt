package util.misc

/**
 * Provides the Java class of an element.
 */
interface TypeProvider {
    /**
     * Gets the Java class of the element.
     */
    fun getType(): Class<*>

}
