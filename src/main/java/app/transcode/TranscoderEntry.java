/*
 * Holds a Glide ResourceTranscoder together with the class it reads and the class it produces. All
 * three fields are final and set only in the constructor.
 */
package app.transcode;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class TranscoderEntry<Z, R> {
    public final Class<Z> dataClass;
    public final Class<R> transcodedClass;
    public final ResourceTranscoder<Z, R> transcoder;

    public TranscoderEntry(
        Class<Z> dataClass, Class<R> transcodedClass, ResourceTranscoder<Z, R> transcoder) {
    this.dataClass = dataClass;
    this.transcodedClass = transcodedClass;
    this.transcoder = transcoder;
    }
}
