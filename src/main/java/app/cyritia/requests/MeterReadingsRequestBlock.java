/*
 * Configures a meter-readings request. Invoking it with a RequestBuilder applies the auth value
 * from the session token, sets a JSON body from the stored MeterData, calls send(null), then has
 * the CyriTiaApi add its headers. Variant 0 serializes the readings for modify; any other value
 * serializes the readings for submit.
 */
package app.cyritia.requests;

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.MeterData;
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi;
import http.content.TextContent;
import encoding.BearerEncoder;
import headers.AuthHeaders;
import mediatype.ContentType;
import app.util2.RequestBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MeterReadingsRequestBlock implements Function1 {
    public final int variant;
    public final String input;
    /**
     * Must be non-null: both branches read readings from it on invoke.
     */
    public final MeterData meterData;
    public final CyriTiaApi api;
    public final AccessToken token;

    public MeterReadingsRequestBlock(String sessionToken, MeterData meterData, CyriTiaApi api, AccessToken token, int variant) {
        this.variant = variant;
        this.input = sessionToken;
        this.meterData = meterData;
        this.api = api;
        this.token = token;
    }

    @Override
    public final Object invoke(Object receiver) {
        RequestBuilder requestBuilder = (RequestBuilder) receiver;
        switch (this.variant) {
            case 0:
                AuthHeaders.apply(requestBuilder, BearerEncoder.encode(this.input));
                // MeterData.Companion.toJson turns the modify readings into a JSON string, which
                // is wrapped with the JSON content type.
                requestBuilder.content = new TextContent(MeterData.Companion.toJson(this.meterData.getReadingsForModify()), ContentType.JSON);
                requestBuilder.send(null);
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                return Unit.INSTANCE;
            // Any variant other than 0, for example 1 or -1, takes this branch.
            default:
                AuthHeaders.apply(requestBuilder, BearerEncoder.encode(this.input));
                requestBuilder.content = new TextContent(MeterData.Companion.toJson(this.meterData.getReadingsForSubmit()), ContentType.JSON);
                requestBuilder.send(null);
                this.api.createHeaders(requestBuilder, this.token, this.api.getApiConfiguration().getApiKeyPrivate());
                return Unit.INSTANCE;
        }
    }
}
