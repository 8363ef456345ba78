/*
 * Keeps the suspended state of OAuth2's fetchUserAndCustomer implementation, holding the user
 * value between pauses.
 */
package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchUserAndCustomerContinuation extends ContinuationImpl {
  public FetchUserAndCustomerContinuation(OAuth2 auth, Continuation completion) {
    super(completion);
    this.auth = auth;
  }
  
  public Object result;
  
  public final OAuth2 auth;
  
  public int label;
  
  public Object user;
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit of label flags a resume, so the implementation continues from the saved
    // user and label instead of starting over.
    this.label |= Integer.MIN_VALUE;
    return OAuth2.fetchUserAndCustomer$suspendImpl(this.auth, this);
  }
}
