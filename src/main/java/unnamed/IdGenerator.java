/*
 * Holds one static atomic long counter, shared across the process, starting at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class IdGenerator {

    public static final AtomicLong counter = new AtomicLong();
}
