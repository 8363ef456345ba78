/*
 * Supplies a builder callback that only sets request headers. Invoking it with a RequestBuilder
 * applies an authorization value made from the stored session token, then asks the CyriTiaApi to
 * add its own headers from the stored AccessToken and the private API key in the api's
 * configuration. Every branch of the switch on variant, cases 0 to 28 and default, runs the same
 * two calls and returns Unit.INSTANCE, so the variant value has no effect on what happens. No body
 * is set and send is never called here. The fields are final and set once by the constructor.
 */
package app.cyritia.requests;

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken;
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi;
import encoding.BearerEncoder;
import headers.AuthHeaders;
import app.util2.RequestBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Raw Function1, so the builder arrives as Object and the return value is Unit.INSTANCE on every
 * path, which callers can ignore.
 */
public final class HeadersRequestBlock implements Function1 {
    /**
     * Used only as the switch key; since all branches match, any int, including values above 28 or
     * negative, behaves the same.
     */
    public final int variant;
    /**
     * Holds the sessionToken argument; it is encoded again on every invoke.
     */
    public final String input;
    /**
     * Source of both createHeaders and the configuration that holds the private API key.
     */
    public final CyriTiaApi api;
    /**
     * Passed through unchanged to createHeaders on each call.
     */
    public final AccessToken token;

    /**
     * Parameter order differs from field order: sessionToken comes first and is stored in input,
     * while variant comes last.
     */
    public HeadersRequestBlock(String sessionToken, CyriTiaApi api, AccessToken token, int variant) {
        this.variant = variant;
        this.input = sessionToken;
        this.api = api;
        this.token = token;
    }

    @Override
    public final Object invoke(Object receiver) {
        // A receiver of any other type fails here with ClassCastException before any header is
        // touched.
        RequestBuilder requestBuilder = (RequestBuilder) receiver;
        switch (this.variant) {
            // Case 0 shows the shared sequence; each later case repeats it with no difference.
            case 0:
                // BearerEncoder.encode runs on input each time, so a null token reaches the
                // encoder at invoke time, not at construction.
                AuthHeaders.apply(requestBuilder, BearerEncoder.encode(this.input));
                // Runs after the auth value is applied; the API key is looked up through
                // getApiConfiguration on every call, so it reflects the configuration current at
                // invoke time.
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                return Unit.INSTANCE;
            case 1:
                AuthHeaders.apply(requestBuilder, BearerEncoder.encode(this.input));
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                return Unit.INSTANCE;
            case 2:
                AuthHeaders.apply(requestBuilder, BearerEncoder.encode(this.input));
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                return Unit.INSTANCE;
            case 3:
                AuthHeaders.apply(requestBuilder, BearerEncoder.encode(this.input));
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                return Unit.INSTANCE;
            case 4:
                AuthHeaders.apply(requestBuilder, BearerEncoder.encode(this.input));
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                return Unit.INSTANCE;
            case 5:
                AuthHeaders.apply(requestBuilder, BearerEncoder.encode(this.input));
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                return Unit.INSTANCE;
            case 6:
                AuthHeaders.apply(requestBuilder, BearerEncoder.encode(this.input));
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                return Unit.INSTANCE;
            case 7:
                AuthHeaders.apply(requestBuilder, BearerEncoder.encode(this.input));
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                return Unit.INSTANCE;
            case 8:
                AuthHeaders.apply(requestBuilder, BearerEncoder.encode(this.input));
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                return Unit.INSTANCE;
            case 9:
                AuthHeaders.apply(requestBuilder, BearerEncoder.encode(this.input));
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                return Unit.INSTANCE;
            case 10:
                AuthHeaders.apply(requestBuilder, BearerEncoder.encode(this.input));
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                return Unit.INSTANCE;
            case 11:
                AuthHeaders.apply(requestBuilder, BearerEncoder.encode(this.input));
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                return Unit.INSTANCE;
            case 12:
                AuthHeaders.apply(requestBuilder, BearerEncoder.encode(this.input));
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                return Unit.INSTANCE;
            case 13:
                AuthHeaders.apply(requestBuilder, BearerEncoder.encode(this.input));
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                return Unit.INSTANCE;
            case 14:
                AuthHeaders.apply(requestBuilder, BearerEncoder.encode(this.input));
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                return Unit.INSTANCE;
            case 15:
                AuthHeaders.apply(requestBuilder, BearerEncoder.encode(this.input));
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                return Unit.INSTANCE;
            case 16:
                AuthHeaders.apply(requestBuilder, BearerEncoder.encode(this.input));
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                return Unit.INSTANCE;
            case 17:
                AuthHeaders.apply(requestBuilder, BearerEncoder.encode(this.input));
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                return Unit.INSTANCE;
            case 18:
                AuthHeaders.apply(requestBuilder, BearerEncoder.encode(this.input));
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                return Unit.INSTANCE;
            case 19:
                AuthHeaders.apply(requestBuilder, BearerEncoder.encode(this.input));
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                return Unit.INSTANCE;
            case 20:
                AuthHeaders.apply(requestBuilder, BearerEncoder.encode(this.input));
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                return Unit.INSTANCE;
            case 21:
                AuthHeaders.apply(requestBuilder, BearerEncoder.encode(this.input));
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                return Unit.INSTANCE;
            case 22:
                AuthHeaders.apply(requestBuilder, BearerEncoder.encode(this.input));
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                return Unit.INSTANCE;
            case 23:
                AuthHeaders.apply(requestBuilder, BearerEncoder.encode(this.input));
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                return Unit.INSTANCE;
            case 24:
                AuthHeaders.apply(requestBuilder, BearerEncoder.encode(this.input));
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                return Unit.INSTANCE;
            case 25:
                AuthHeaders.apply(requestBuilder, BearerEncoder.encode(this.input));
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                return Unit.INSTANCE;
            case 26:
                AuthHeaders.apply(requestBuilder, BearerEncoder.encode(this.input));
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                return Unit.INSTANCE;
            case 27:
                AuthHeaders.apply(requestBuilder, BearerEncoder.encode(this.input));
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                return Unit.INSTANCE;
            case 28:
                AuthHeaders.apply(requestBuilder, BearerEncoder.encode(this.input));
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                return Unit.INSTANCE;
            // Reached for any variant outside 0 to 28; it is identical to the listed cases, so a
            // new case only changes behaviour if its body differs from this one.
            default:
                AuthHeaders.apply(requestBuilder, BearerEncoder.encode(this.input));
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                return Unit.INSTANCE;
        }
    }
}
