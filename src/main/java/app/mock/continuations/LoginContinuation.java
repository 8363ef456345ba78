/*
 * Holds the state of a suspended OAuth2Mock.login call. invokeSuspend stores the resume value,
 * sets the top flag bit, and calls login again with null arguments and this object.
 */
package app.mock.continuations;

import com.seldavan.enecoapp.shared.networklegacy.mock.OAuth2Mock;

import coroutines.Continuation;
import coroutinesjvm.ContinuationImpl;

// Continuation state for OAuth2Mock.login.
public final class LoginContinuation extends ContinuationImpl {
    /**
     * This class never writes these. With nulls passed on resume, the mock and username can only
     * be restored from these fields.
     */
    public OAuth2Mock savedOAuthMock;
    public String savedUsername;
    public Object continuationResult;
    public int continuationFlags;
    public final OAuth2Mock oauthMock;

    public LoginContinuation(OAuth2Mock mock, Continuation continuation) {
        super(continuation);
        this.oauthMock = mock;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.continuationResult = result;
        // Sets bit 31 and keeps the rest.
        this.continuationFlags |= Integer.MIN_VALUE;
        return oauthMock.login(null, null, this);
    }
}
