package com.seldavan.enecoapp.host;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Method;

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
 * the loopback address (same port) before the Application starts.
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
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        Class<?> os = sandbox.getRobolectricClassLoader().loadClass("com.seldavan.enecoapp.shared.networkcore.api.configuration.OSConfiguration");
        Object companion = os.getField("Companion").get(null);
        companion.getClass().getMethod("setConfiguration", os).invoke(companion, os.getConstructor(String.class).newInstance("127.0.0.1:4000"));
        super.beforeTest(sandbox, method, bootstrappedMethod);
        sandbox.getRobolectricClassLoader().loadClass(InMemoryAppDatabase.class.getName())
                .getMethod("install").invoke(null);
    }
}
