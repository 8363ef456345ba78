/*
 * Keeps the suspended state of HttpStageProcessor.process. On resume it stores the value, sets the
 * top bit of label and re-enters process, and any Throwable from process propagates to the caller.
 */
package app.httpclient;

import coroutineimpl.ContinuationImpl;

public final class HttpProcessContinuation
extends ContinuationImpl {
    public final HttpStageProcessor processor;
    public int label;
    public Object result;

    public HttpProcessContinuation(HttpStageProcessor httpStageProcessor, ContinuationImpl continuation) {
        super(continuation);
        this.processor = httpStageProcessor;
    }

    @Override
    public final Object invokeSuspend(Object object) throws Throwable {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.processor.process(this);
    }
}
