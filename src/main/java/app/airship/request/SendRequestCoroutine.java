/*
 * Coroutine body that sends one HTTP request through the session's requestSession and turns the
 * outcome into a RequestResult. create builds a fresh instance with the same session, request and
 * parser for a new completion. invoke calls create and then runs invokeSuspend with Unit.
 * invokeSuspend has no suspension point, so it returns the result directly instead of a suspended
 * marker.
 */
package app.airship.request;

import com.urbanairship.http.Request;
import com.urbanairship.http.RequestResult;
import com.urbanairship.http.Response;
import com.urbanairship.http.ResponseParser;
import com.urbanairship.http.SuspendingRequestSession;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SendRequestCoroutine extends SuspendLambda implements Function2 {
    public final SuspendingRequestSession session;
    public final Request request;
    public final ResponseParser parser;

    public SendRequestCoroutine(SuspendingRequestSession p0, Request p1, ResponseParser p2, Continuation completion) {
        super(2, completion);
        this.session = p0;
        this.request = p1;
        this.parser = p2;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Request request = this.request;
        ResponseParser parser = this.parser;
        return new SendRequestCoroutine(this.session, request, parser, completion);
    }

    @Override
    public final Object invoke(Object $this$execute$iv, Object $completion) {
        return ((SendRequestCoroutine) create((CoroutineScope) $this$execute$iv, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, this rethrows it, so the request is not
        // sent.
        ResultKt.throwOnFailure(result);
        try {
            // runs the blocking request and wraps the response, or the failure, in a RequestResult
            Response response = this.session.requestSession.execute(this.request, this.parser);
            result = new RequestResult<>(response.getStatus(), response.getResult(), response.getBody(), response.getHeaders());
        } catch (Exception e) {
            result = new RequestResult<>(e);
        }
        return result;
    }
}
