/*
 * Keeps the suspended state of OAuth2's getAccessToken implementation, including an OAuth2
 * reference, so the call can resume after each pause.
 */
package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccessTokenContinuation extends ContinuationImpl {
  public AccessTokenContinuation(OAuth2 auth, Continuation completion) {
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
    // Setting the sign bit of label flags a resume, so the static implementation continues from
    // this saved state instead of restarting.
    this.label |= Integer.MIN_VALUE;
    return OAuth2.getAccessToken$suspendImpl(this.auth, null, null, this);
  }
}
