package com.seldavan.enecoapp.host;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Robolectric's runner with the manifest's content providers installed before the Application is
 * created, as Android does: the app's start rests on them (Firebase's FirebaseInitProvider and
 * androidx.startup's InitializationProvider). Robolectric leaves them out unless asked. Each test
 * starts a new Application in a reused sandbox, so the global Koin of the one before is stopped
 * first, as a new process would have none. Android's runtime gives every process a default handler
 * of uncaught exceptions, which Crashlytics hands them on to (with none it ends the process); here
 * it reports them. Realm's native core can't load here, so the app's database is the in-memory
 * stand-in (InMemoryAppDatabase), bound once the Application has started Koin. The app's local
 * server address (OSConfiguration, read by the LOCAL_HTTP entry and those that point where it does)
 * is the emulator's name for its host, 10.0.2.2; here the host is this machine, so it is set to
 * the loopback address (same port) before the Application starts. Enode's sandbox, which MOCK asks
 * for a vehicle link session, can't be reached here: its addresses point at the local stand-in
 * (LocalEnodeSandbox).
 */
public class ManifestProvidersRunner extends RobolectricTestRunner {

    public ManifestProvidersRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
                System.err.println("Uncaught exception in thread " + thread.getName());
                error.printStackTrace();
            });
        }
        sandbox.getRobolectricClassLoader().loadClass("org.koin.core.context.DefaultContextExtKt")
                .getMethod("stopKoin").invoke(null);
        clearComposeMainDispatcher(sandbox.getRobolectricClassLoader());
        // androidx.startup runs each initializer once per process (its static AppInitializer); a new
        // Application gets them again, as in a new process (the no-arg Settings store kept the first
        // test's Application, so one test's stored product switch restarted the next test's start)
        field(sandbox.getRobolectricClassLoader().loadClass("androidx.startup.AppInitializer"), "sInstance").set(null, null);
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        Class<?> os = sandbox.getRobolectricClassLoader().loadClass("com.seldavan.enecoapp.shared.networkcore.api.configuration.OSConfiguration");
        Object companion = os.getField("Companion").get(null);
        companion.getClass().getMethod("setConfiguration", os).invoke(companion, os.getConstructor(String.class).newInstance("127.0.0.1:4000"));
        sandbox.getRobolectricClassLoader().loadClass(LocalEnodeSandbox.class.getName()).getMethod("install").invoke(null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
        repostComposeMainDispatcher(sandbox.getRobolectricClassLoader());
        sandbox.getRobolectricClassLoader().loadClass(InMemoryAppDatabase.class.getName())
                .getMethod("install").invoke(null);
    }

    /**
     * Compose's main-thread dispatcher (AndroidUiDispatcher.Main) is made once per class loader, so
     * it outlives a test. It posts its dispatch to the main looper and the Choreographer once and
     * marks it posted until it runs; Robolectric empties the main looper after each test, so when a
     * test ends with work dispatched there, the marks stay set with nothing posted and nothing sent
     * to the dispatcher runs again (the next screens stay blank). Its queues and marks are cleared,
     * and Compose's global snapshot manager, whose coroutine runs on it, is started anew, as a new
     * process has none.
     */
    private static void clearComposeMainDispatcher(ClassLoader loader) throws Exception {
        Object dispatcher = composeMainDispatcher(loader);
        if (dispatcher == null) {
            return;
        }
        Class<?> ui = dispatcher.getClass();
        synchronized (field(ui, "lock").get(dispatcher)) {
            ((Collection<?>) field(ui, "toRunTrampolined").get(dispatcher)).clear();
            ((Collection<?>) field(ui, "toRunOnFrame").get(dispatcher)).clear();
            field(ui, "scheduledTrampolineDispatch").setBoolean(dispatcher, false);
            field(ui, "scheduledFrameDispatch").setBoolean(dispatcher, false);
        }
        // Compose's global snapshot manager (also made once per class loader) hands snapshot writes
        // made outside a composition on to the recomposers through a coroutine on that dispatcher;
        // when its resumption was among the work dropped here, it never ran again, its "sent" mark
        // stayed set and no later write reached a screen (a tab's navigation never recomposed its
        // host). Its write observer is dropped and it starts anew with the next Compose view.
        Class<?> manager = loader.loadClass("androidx.compose.ui.platform.GlobalSnapshotManager");
        ((AtomicBoolean) field(manager, "started").get(null)).set(false);
        ((AtomicBoolean) field(manager, "sent").get(null)).set(false);
        Class<?> snapshots = loader.loadClass("androidx.compose.runtime.snapshots.SnapshotKt");
        synchronized (field(snapshots, "lock").get(null)) {
            Field observers = field(snapshots, "globalWriteObservers");
            List<Object> kept = new ArrayList<>((List<?>) observers.get(null));
            kept.removeIf(observer -> observer.getClass().getName().startsWith(manager.getName()));
            observers.set(null, kept);
        }
    }

    /**
     * Robolectric empties the main looper again while it sets the next test up, after the clearing
     * above: work that an earlier test's threads sent to Compose's main dispatcher in between stays
     * marked as posted with nothing posted (the test's screens stayed blank). Once the looper is
     * emptied, what the marks say is posted is posted again (a second run finds nothing to do), so
     * the dispatcher runs on; the new test's own work, sent meanwhile, is kept.
     */
    private static void repostComposeMainDispatcher(ClassLoader loader) throws Exception {
        Object dispatcher = composeMainDispatcher(loader);
        if (dispatcher == null) {
            return;
        }
        Class<?> ui = dispatcher.getClass();
        Object callback = field(ui, "dispatchCallback").get(dispatcher);
        synchronized (field(ui, "lock").get(dispatcher)) {
            if (field(ui, "scheduledTrampolineDispatch").getBoolean(dispatcher)) {
                Object handler = field(ui, "handler").get(dispatcher);
                handler.getClass().getMethod("post", Runnable.class).invoke(handler, callback);
            }
            if (field(ui, "scheduledFrameDispatch").getBoolean(dispatcher)) {
                Object choreographer = field(ui, "choreographer").get(dispatcher);
                choreographer.getClass().getMethod("postFrameCallback", loader.loadClass("android.view.Choreographer$FrameCallback"))
                        .invoke(choreographer, callback);
            }
        }
    }

    /** Compose's main-thread dispatcher, or null where no test has made it yet. */
    private static Object composeMainDispatcher(ClassLoader loader) throws Exception {
        Class<?> ui = loader.loadClass("androidx.compose.ui.platform.AndroidUiDispatcher");
        Field main = ui.getDeclaredField("Main$delegate");
        main.setAccessible(true);
        Object lazy = main.get(null);
        Class<?> lazyType = loader.loadClass("kotlin.Lazy");
        if (!(Boolean) lazyType.getMethod("isInitialized").invoke(lazy)) {
            return null;
        }
        Class<?> context = loader.loadClass("kotlin.coroutines.CoroutineContext");
        Object key = loader.loadClass("kotlin.coroutines.ContinuationInterceptor").getField("Key").get(null);
        return context.getMethod("get", loader.loadClass("kotlin.coroutines.CoroutineContext$Key"))
                .invoke(lazyType.getMethod("getValue").invoke(lazy), key);
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
