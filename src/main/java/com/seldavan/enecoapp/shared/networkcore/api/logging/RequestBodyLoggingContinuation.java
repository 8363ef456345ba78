/*
 * Holds the paused state of Logging.logRequestBody, including the charset, so the coroutine can
 * resume where it stopped.
 */
package com.seldavan.enecoapp.shared.networkcore.api.logging;

import java.nio.charset.Charset;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestBodyLoggingContinuation extends ContinuationImpl {
  public RequestBodyLoggingContinuation(Logging logging, Continuation completion) {
    super(completion);
    this.logging = logging;
  }
  
  public Object result;
  
  public final Logging logging;
  
  public int label;
  
  public Charset charset;
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit of label flags a resume, so logRequestBody picks up this object's saved
    // state instead of starting over.
    this.label |= Integer.MIN_VALUE;
    return this.logging.logRequestBody(null, this);
  }
}
