/*
 * Keeps the suspended state of TokenHandlerImpl.refreshTokenWithRetry, holding the request and the
 * retry count so retries continue after each pause.
 */
package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshTokenRetryContinuation extends ContinuationImpl {
  public RefreshTokenRetryContinuation(TokenHandlerImpl handler, Continuation completion) {
    super(completion);
    this.handler = handler;
  }
  
  public Object result;
  
  public final TokenHandlerImpl handler;
  
  public int label;
  
  public Object request;
  
  public int retries;
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit of label flags a resume, so refreshTokenWithRetry continues from the
    // saved retries value instead of restarting at zero.
    this.label |= Integer.MIN_VALUE;
    return this.handler.refreshTokenWithRetry(0, this);
  }
}
