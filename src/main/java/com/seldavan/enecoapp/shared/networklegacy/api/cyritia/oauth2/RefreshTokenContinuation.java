/*
 * Keeps the suspended state of TokenHandlerImpl.refreshTokenIfNeeded, holding its request, force
 * flag, token data and lock object between pauses.
 */
package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshTokenContinuation extends ContinuationImpl {
  public RefreshTokenContinuation(TokenHandlerImpl handler, Continuation completion) {
    super(completion);
    this.handler = handler;
  }
  
  public Object result;
  
  public final TokenHandlerImpl handler;
  
  public int label;
  
  public Object request;
  
  public boolean force;
  
  public Vg.a_2 tokenData;
  
  public Object lock;
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit of label flags a resume, so refreshTokenIfNeeded continues from these
    // saved fields instead of starting a new refresh.
    this.label |= Integer.MIN_VALUE;
    return this.handler.refreshTokenIfNeeded(null, false, this);
  }
}
