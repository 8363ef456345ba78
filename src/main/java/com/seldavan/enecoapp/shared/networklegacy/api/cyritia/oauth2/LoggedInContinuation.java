/*
 * Keeps the suspended state of OAuth2.isUserLoggedIn, including an OAuth2 reference, so the check
 * can resume after pausing.
 */
package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoggedInContinuation extends ContinuationImpl {
  public LoggedInContinuation(OAuth2 auth, Continuation completion) {
    super(completion);
    this.auth = auth;
  }
  
  public Object result;
  
  public final OAuth2 auth;
  
  public int label;
  
  public OAuth2 authRef;
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit of label flags a resume, so isUserLoggedIn continues from this object's
    // label instead of starting again.
    this.label |= Integer.MIN_VALUE;
    return this.auth.isUserLoggedIn(this);
  }
}
