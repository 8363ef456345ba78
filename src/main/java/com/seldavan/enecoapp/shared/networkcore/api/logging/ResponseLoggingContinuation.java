/*
 * Keeps the paused state of Logging.logResponse, a Logging reference and a content type value,
 * across a coroutine suspension.
 */
package com.seldavan.enecoapp.shared.networkcore.api.logging;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResponseLoggingContinuation extends ContinuationImpl {
  public ResponseLoggingContinuation(Logging logging, Continuation completion) {
    super(completion);
    this.logging = logging;
  }
  
  public Object result;
  
  public final Logging logging;
  
  public int label;
  
  public Logging logger;
  
  public Md.g_2 contentType;
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit of label flags a resume, so logResponse continues from the fields saved
    // here instead of starting again.
    this.label |= Integer.MIN_VALUE;
    return this.logging.logResponse(null, this);
  }
}
