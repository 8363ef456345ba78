/*
 * Wraps a deferred call that, when invoked, derives new options from the stored ones and hands
 * them with the gateway to an adapter held by the session. The token and the enabled flag are read
 * at invoke time, not at construction, so each call sees their current state.
 */
package app.loader;

import app.data.Gateway;
import app.data.Token;

import app.config.Settings;

import com.google.common.reflect.O_2;

import app.core.DelegatingAdapter;

import kotlin.jvm.functions.Function0;

import app.shared.CustomerCareOpenChatAction;
import app.shared.LocalizationKeys;

public final class ProfileLoadTask implements Function0 {
    public final O_2 session;
    public final Gateway gateway;
    public final HandleEventContinuation options;
    public final LocalizationKeys tokenSource;
    public final Settings settings;

    public ProfileLoadTask(O_2 session, Gateway gateway, HandleEventContinuation options, LocalizationKeys tokenSource, Settings settings) {
        this.session = session;
        this.gateway = gateway;
        this.options = options;
        this.tokenSource = tokenSource;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        // Throws ClassCastException if the session's d field holds anything other than a
        // DelegatingAdapter.
        DelegatingAdapter adapter = (DelegatingAdapter) this.session.d;
        Token token = tokenSource.getToken();
        // A missing token yields a null value, which is still passed into the copy below.
        CustomerCareOpenChatAction tokenValue = token != null ? token.getValue() : null;

        HandleEventContinuation updatedOptions = HandleEventContinuation.copy(this.options, null, false, null, tokenValue, 31);
        // Takes the first copy, not this.options, as its source and adds the current enabled flag.
        HandleEventContinuation finalOptions = HandleEventContinuation.copy(updatedOptions, null, settings.isEnabled(), null, null, 59);
        return adapter.substituteTypeParameter(gateway, finalOptions);
    }
}
