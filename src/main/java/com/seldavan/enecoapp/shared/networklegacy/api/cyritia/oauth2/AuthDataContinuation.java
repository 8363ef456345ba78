/*
 * Keeps the suspended state of OAuth2.getAuthDataWithDelay, including an OAuth2 reference and an
 * int index, across pauses.
 */
package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthDataContinuation extends ContinuationImpl {
  public AuthDataContinuation(OAuth2 auth, Continuation completion) {
    super(completion);
    this.auth = auth;
  }
  
  public Object result;
  
  public final OAuth2 auth;
  
  public int label;
  
  public OAuth2 authRef;
  
  public int index;
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit of label flags a resume, so getAuthDataWithDelay reads this object's
    // index and label instead of restarting.
    this.label |= Integer.MIN_VALUE;
    return this.auth.getAuthDataWithDelay(0, this);
  }
}
