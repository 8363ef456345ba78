/*
 * Keeps the suspended state of ResponseReader.decode. On resume the incoming value goes into data
 * rather than result, and decode is called again with two null arguments and this continuation.
 */
package app.httpclient;

import coroutine.Continuation;
import coroutineimpl.ContinuationImpl;
import reading.ResponseReader;

import java.nio.charset.CharsetDecoder;

public final class HttpDecodeContinuation
extends ContinuationImpl {
    public HttpDecodeContinuation(Continuation continuation) {
        super(continuation);
    }

    public Object data;
    /**
     * Nothing in this class assigns this field.
     */
    public CharsetDecoder decoder;
    public int label;

    @Override
    public final Object invokeSuspend(Object object) {
        this.data = object;
        this.label |= Integer.MIN_VALUE;
        return ResponseReader.decode(null, null, this);
    }
}
