/*
 * Shared HttpMethodValue constants: a GET value, a default built from
 * UsageDropdownComponentUpdateLambda.DEFAULT_VALUE, and one wrapping null.
 */
package app.request2;

import app.http.HttpMethodValue;

public abstract class HttpMethod2 {
    public static final HttpMethodValue DEFAULT_METHOD;
    public static final HttpMethodValue GET;
    public static final HttpMethodValue NO_METHOD;

    static {
        HttpMethodValue value = new HttpMethodValue("GET");
        GET = value;
        HttpMethodValue value2 = new HttpMethodValue(UsageDropdownComponentUpdateLambda.DEFAULT_VALUE);
        DEFAULT_METHOD = value2;
        HttpMethodValue value3 = new HttpMethodValue(null);
        NO_METHOD = value3;
    }
}
