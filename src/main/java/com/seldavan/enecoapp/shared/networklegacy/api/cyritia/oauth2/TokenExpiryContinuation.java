/*
 * Keeps the suspended state of OAuth2's isAccessTokenExpired implementation, holding the expiry
 * value across a pause.
 */
package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenExpiryContinuation extends ContinuationImpl {
  public TokenExpiryContinuation(OAuth2 auth, Continuation completion) {
    super(completion);
    this.auth = auth;
  }
  
  public Object result;
  
  public final OAuth2 auth;
  
  public int label;
  
  public Xg.u_2 expiry;
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit of label flags a resume, so the expiry check continues from the saved
    // expiry and label instead of restarting.
    this.label |= Integer.MIN_VALUE;
    return OAuth2.isAccessTokenExpired$suspendImpl(this.auth, null, this);
  }
}
