// Stand-in for the UMP consent SDK's request statistics: when consent information and forms were asked for.
package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;

public class uw1 {
    public final AtomicReference<Queue<Long>> f = new AtomicReference<>(new ConcurrentLinkedQueue<>());
    public final AtomicReference<Queue<Long>> g = new AtomicReference<>(new ConcurrentLinkedQueue<>());
}
