/*
 * Keeps the suspended state of HttpStageProcessor.processRequest. Resuming stores the value, sets
 * the top bit of label and re-enters processRequest with a null first argument.
 */
package app.httpclient;

import coroutineimpl.ContinuationImpl;

public final class HttpRequestContinuation
extends ContinuationImpl {
    public final HttpStageProcessor processor;
    public int label;
    public Object result;

    public HttpRequestContinuation(HttpStageProcessor httpStageProcessor, ContinuationImpl continuation) {
        super(continuation);
        this.processor = httpStageProcessor;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.processor.processRequest(null, this);
    }
}
