/*
 * Mutable single-value holder used through three interfaces. getMessage reports an attempt to
 * overwrite the held value. apply emits the value to an Observer, completes it and returns an
 * empty Subscription. rewindAndGet returns the value without rewinding, and cleanup does nothing.
 */
package app.observable;

import messages.MessageProvider;
import text.ToStringFinisher;

import com.bumptech.glide.load.data.DataRewinder;
import com.urbanairship.reactive.Function;
import com.urbanairship.reactive.Observer;
import com.urbanairship.reactive.Subscription;

public final class HttpMethodValue
implements MessageProvider,
DataRewinder,
Function {
    public Object value;

    public HttpMethodValue(Object object) {
        this.value = object;
    }

    @Override
    public String getMessage() {
        return ToStringFinisher.finish(new StringBuilder("attempted to overwrite the existing value '"), this.value, '\'');
    }

    @Override
    public Object apply(Object object) {
        // The argument must be an Observer or the cast throws ClassCastException. It receives
        // exactly one onNext, then onCompleted.
        Observer observer = (Observer) object;
        observer.onNext(this.value);
        observer.onCompleted();
        return Subscription.empty();
    }

    @Override
    public void cleanup() {
    }

    @Override
    public Object rewindAndGet() {
        return this.value;
    }

    /**
     * Starts the held value at Boolean.FALSE, unlike the int constructor, which leaves the field
     * null.
     */
    public HttpMethodValue() {
        Boolean initial = Boolean.FALSE;
        this.value = initial;
    }

    // Leaves the value unset.
    public HttpMethodValue(int marker) {
    }
}
