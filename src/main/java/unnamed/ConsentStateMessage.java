/*
 * Defines a message type with two strings, three repeated lists and an extras message, answering
 * newMessage requests the same way as the flags message: a new instance, a builder from the
 * default instance, or a RawMessageInfo.
 */
package unnamed;

public final class ConsentStateMessage extends MessageBase {

    private int bitfield0_;

    private String name_ = "";

    private String value_ = "";

    private ProtoList listA_;
    private ProtoList listB_;
    private ProtoList listC_;

    @Override
    public final Object newMessage(int i, MessageBase base) {
        int mode = StringUtils.methodToInvoke(i);
        switch(mode) {
            case 3:
                return new ConsentStateMessage();
            case 4:
                return new ConsentStateMessageBuilder(DEFAULT_INSTANCE);
            case 2:
                // The class literals in this array are the element types of the three repeated
                // lists.
                Object[] objects = {"", "", "", ListAItem.class, "", ListBItem.class, "", "", "", ListCItem.class, "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            default:
                return null;
        }
    }

    private static final ConsentStateMessage DEFAULT_INSTANCE;

    {
        // All three lists begin as the shared empty list rather than separate instances.
        ProtoList empty = Lists.EMPTY;
        listA_ = empty;
        listB_ = empty;
        listC_ = empty;
        // The later declarations of memoizedSerializedSize and cacheVersion have no initializers,
        // so the -1 and empty string set here are not overwritten.
        memoizedSerializedSize = -1;
        cacheVersion = "";
    }

    private int memoizedSerializedSize;

    private String cacheVersion;
    private ExtrasMessage extras_;

    static {
        ConsentStateMessage instance = new ConsentStateMessage();
        MessageBase.registerDefaultInstance(ConsentStateMessage.class, instance);
        DEFAULT_INSTANCE = instance;
    }
}
