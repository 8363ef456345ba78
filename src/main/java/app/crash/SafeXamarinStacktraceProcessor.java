/*
 * Turns a Xamarin crash stack-trace string into StacktraceData. If the Xamarin parser throws, it
 * falls back to the Java throwable's own stack trace. The text and the throwable are both kept
 * from construction, so process needs no further input to choose either path.
 */
package app.crash;

import text.StringConcat;

import com.dynatrace.android.agent.Global;
import com.dynatrace.android.agent.crash.JavaStacktraceProcessor;
import com.dynatrace.android.agent.crash.StacktraceData;
import com.dynatrace.android.agent.crash.StacktraceProcessor;
import com.dynatrace.android.agent.crash.XamarinStacktraceProcessor;
import com.dynatrace.android.agent.util.Utility;

public final class SafeXamarinStacktraceProcessor implements StacktraceProcessor {
    public static final String LOG_TAG = StringConcat.concat(new StringBuilder(), Global.LOG_PREFIX, "SafeXamarinCrashProcessor");

    public final Throwable exception;
    public final String stackTrace;

    public SafeXamarinStacktraceProcessor(String stackTrace, Throwable exception) {
        this.exception = exception;
        this.stackTrace = stackTrace;
    }

    @Override
    public final StacktraceData process() {
        try {
            // Integer.MAX_VALUE is the second argument to both processors, so the same value
            // applies whichever path runs.
            return (new XamarinStacktraceProcessor(stackTrace, Integer.MAX_VALUE)).process();
        } catch (Exception xamarinProcessorException) {
            if(Global.DEBUG)
                Utility.zlogD(LOG_TAG, "invalid Xamarin crash", xamarinProcessorException);
            return (new JavaStacktraceProcessor(exception, Integer.MAX_VALUE)).process();
        }
    }
}
