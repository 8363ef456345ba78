/*
 * Keeps the suspended state of HttpStageProcessor.processBody. On resume it saves the incoming
 * value in result, sets the top bit of label, and calls processBody again with a null first
 * argument and this continuation.
 */
package app.httpclient;

import coroutine.Continuation;
import coroutineimpl.ContinuationImpl;

public final class HttpBodyContinuation
extends ContinuationImpl {
    public final HttpStageProcessor processor;
    public int label;
    public Object result;
    public Object stepOne;
    public Object stepTwo;

    public HttpBodyContinuation(HttpStageProcessor httpStageProcessor, Continuation continuation) {
        super(continuation);
        this.processor = httpStageProcessor;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.processor.processBody(null, this);
    }
}
