package bytestream;

public abstract class Base64Tables {
    public static final byte[] BASE64;

    static {
        // Touching the static field makes sure that class is initialized first.
        SourceSink initialized = SourceSink.DEFAULT;
        BASE64 = he.c_2.l("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        he.c_2.l("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
