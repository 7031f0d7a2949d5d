/*
 * Draws random numbers from the calling thread's own ThreadLocalRandom instead of one shared
 * generator.
 */
package random

import randombase.PlatformRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * [PlatformRandom] implementation backed by java.util.concurrent.ThreadLocalRandom
 */
class ThreadLocalRandomSource : PlatformRandom() {
    /**
     * from is inclusive, until exclusive; throws IllegalArgumentException when from >= until.
     */
    override fun nextInt2(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun asJavaRandom(): Random {
        return ThreadLocalRandom.current()
    }
}
