package unnamed;

public final class WaitNode
{
    /**
     * Shared marker node, built with the int constructor so it holds no thread.
     */
    public static final WaitNode SENTINEL = new WaitNode(0);
	public volatile Thread thread;  
    public volatile WaitNode next;
    
    public WaitNode(){
    	FutureBase.HELPER.putThread(this, Thread.currentThread());
    }

    // Creates a node without registering the current thread.
    public WaitNode(int unused) {}
}
