/*
 * Keeps the suspended state of OAuth2's login implementation, holding an OAuth2 reference and the
 * username between pauses.
 */
package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginContinuation extends ContinuationImpl {
  public LoginContinuation(OAuth2 auth, Continuation completion) {
    super(completion);
    this.auth = auth;
  }
  
  public Object result;
  
  public final OAuth2 auth;
  
  public int label;
  
  public OAuth2 authRef;
  
  public Object username;
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit of label flags a resume, so login continues from the saved username and
    // label instead of restarting.
    this.label |= Integer.MIN_VALUE;
    return OAuth2.login$suspendImpl(this.auth, null, null, this);
  }
}
