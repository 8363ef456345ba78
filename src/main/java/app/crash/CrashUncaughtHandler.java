/*
 * Acts as a thread's uncaught-exception handler. It reports each new throwable to the listeners
 * registered with CrashCatcher. It then forwards the throwable to the handler stored in
 * CrashCatcher.uncotExHandlers, if one is set. The last throwable reported is kept in
 * CrashCatcher.theLastEx, so the same object delivered twice notifies listeners only once.
 */
package app.crash;

import com.dynatrace.android.agent.Global;
import com.dynatrace.android.agent.crash.CrashCatcher;
import com.dynatrace.android.agent.util.Utility;

public final class CrashUncaughtHandler
        implements java.lang.Thread.UncaughtExceptionHandler
{
    public static final CrashUncaughtHandler INSTANCE = new CrashUncaughtHandler();

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) 
    {
        if(Global.DEBUG)
            Utility.zlogI(CrashCatcher.LOGTAG, String.format("Uncaught exception occurred in %s[name=%s, id=%d, pid=%d]", thread.getClass().getName(), thread.getName(), Long.valueOf(thread.getId()), Integer.valueOf(android.os.Process.myPid())));
        // This is an identity comparison, so a different throwable that happens to be equal still
        // triggers a notification.
        if(CrashCatcher.theLastEx != throwable) 
        {
            CrashCatcher.theLastEx = throwable;
            CrashCatcher.notifyListeners(thread, throwable);
        }
        if(CrashCatcher.uncotExHandlers != null)
        {
            // Forwarding happens whether or not listeners were notified, so the next handler still
            // receives repeated throwables.
            Thread.UncaughtExceptionHandler handler = CrashCatcher.uncotExHandlers;
            if (Global.DEBUG)
                Utility.zlogI(CrashCatcher.LOGTAG, (new StringBuilder("Passing exception to ")).append(handler.getClass().getName()).toString());
            handler.uncaughtException(thread, throwable);
        }
    }
}
