/*
 * Abstract HTTP response that is also a coroutine scope. Subclasses supply the call, the body
 * channel, request and response headers, status and version. toString combines the call's request
 * URL with the status.
 */
package app.httpclient;

import call.HttpCall;
import headers.Headers;
import message.HttpMessage;
import message.HttpStatus;
import message.HttpVersion;
import scope.CoroutineScope;

public abstract class HttpResponse
implements HttpMessage,
CoroutineScope {
    public abstract HttpCall call();

    public abstract io.ktor.utils.io.s_2 body();

    public abstract Headers requestHeaders();

    public abstract Headers responseHeaders();

    @Override
    public final String toString() {
        // toString depends on call() and status(). If a subclass returns null from call(),
        // printing the response throws NullPointerException, and the output has the form
        // HttpResponse[url, status].
        HttpCall httpCall = this.call();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("HttpResponse[");
        stringBuilder.append(httpCall.request().getUrl());
        stringBuilder.append(", ");
        HttpStatus httpStatus = this.status();
        stringBuilder.append(httpStatus);
        stringBuilder.append(']');
        return stringBuilder.toString();
    }

    public abstract HttpStatus status();

    public abstract HttpVersion version();
}
