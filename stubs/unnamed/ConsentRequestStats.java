// Stand-in for the UMP consent SDK's request statistics: when consent information and forms were asked for.
package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;

public class ConsentRequestStats {
    public final AtomicReference<Queue<Long>> infoRequestTimes = new AtomicReference<>(new ConcurrentLinkedQueue<>());
    public final AtomicReference<Queue<Long>> formRequestTimes = new AtomicReference<>(new ConcurrentLinkedQueue<>());
}
