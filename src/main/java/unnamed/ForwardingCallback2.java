/*
 * Passes the value carried by each ad event straight on to an EventSink.
 */
package unnamed;

public final class ForwardingCallback2
    implements AdEventListener
{

    public final EventSink sink;

    public ForwardingCallback2(EventSink sink)
    {
        this.sink = sink;
    }

    @Override
    public final void onAdEvent(AdEvent event)
    {
    	sink.accept(event.value);
    }
}
