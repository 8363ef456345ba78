/*
 * Builds the callback that configures a CyriTiaApi request. Invoking it with a RequestBuilder
 * applies an authorization value derived from the stored session token, then has the api add its
 * headers from the stored AccessToken and the private API key in the api's configuration. The
 * integer variant picks the branch: variants 8 and 9 also set a JSON body and call send(null),
 * while every other value, including ones above 16 or negative, only sets headers. All state is
 * fixed at construction and invoke never changes it, so each invocation on a fresh builder applies
 * the same steps.
 */
package app.cyritia.requests;

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken;
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.CreateTransactionV2Body;
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi;
import http.content.TextContent;
import encoding.BearerEncoder;
import headers.AuthHeaders;
import json.JsonCodec;
import mediatype.ContentType;
import app.util2.RequestBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements the raw Function1 interface, so callers pass the builder as Object and get
 * Unit.INSTANCE back from every branch.
 */
public final class CreateTransactionRequestBlock implements Function1 {
    /**
     * Switch key read in invoke; only 8 and 9 differ from the header-only path.
     */
    public final int variant;
    /**
     * Holds the sessionToken argument; it goes through BearerEncoder.encode on each invoke rather
     * than once here.
     */
    public final String input;
    public final CyriTiaApi api;
    public final AccessToken token;

    /**
     * Stores the arguments unchanged and checks none for null, so a null api or token only
     * surfaces when invoke runs.
     */
    public CreateTransactionRequestBlock(String sessionToken, CyriTiaApi api, AccessToken token, int variant) {
        this.variant = variant;
        this.input = sessionToken;
        this.api = api;
        this.token = token;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Throws ClassCastException if the receiver is not a RequestBuilder, before anything on it
        // has been changed.
        RequestBuilder requestBuilder = (RequestBuilder) receiver;
        switch (this.variant) {
            case 0:
                // In every branch the auth value is applied before createHeaders, so anything
                // createHeaders adds comes after it on the builder.
                AuthHeaders.apply(requestBuilder, BearerEncoder.encode(this.input));
                // The private API key is read through getApiConfiguration at invoke time, so a
                // configuration change made after construction is picked up.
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
                // Empty JSON object as the body; assigning content replaces any earlier body on
                // this builder, and it is set before send(null) runs.
                requestBuilder.content = new TextContent("{}", ContentType.JSON);
                requestBuilder.send(null);
                return Unit.INSTANCE;
            case 9:
                AuthHeaders.apply(requestBuilder, BearerEncoder.encode(this.input));
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                // Serializes a DataHolder wrapping a CreateTransactionV2Body built from the
                // redirect URL in the api's app configuration, using the matching DataHolder and
                // body serializers so the body nests inside the wrapper in the JSON text.
                requestBuilder.content = new TextContent(JsonCodec.json.encodeToString(DataHolder.Companion.serializer(CreateTransactionV2Body.Companion.serializer()), new DataHolder<>(new CreateTransactionV2Body(this.api.appConfiguration.getIdealRedirectUrl()))), ContentType.JSON);
                requestBuilder.send(null);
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
            // Any variant not listed, negative included, takes the same header-only path as 0 to 7
            // and 10 to 16.
            default:
                AuthHeaders.apply(requestBuilder, BearerEncoder.encode(this.input));
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                return Unit.INSTANCE;
        }
    }
}
