/*
 * Creates startup components once per process, with dependencies first. discoverInitializers
 * collects Bundle keys whose value equals the androidx_startup string and that name Initializer
 * classes, then initializes each one. initializeComponent walks depth-first. It instantiates the
 * class, initializes any uncached dependencies, calls create and caches the result in initialized.
 * A set of classes still in progress detects dependency cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import app.request2.RealmObjectLookup;

import com.talvolin.seldavan.myeneco.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class StartupManager {
    public final Context appContext;
    public static volatile StartupManager instance;
    public static final Object lock = new Object();
    public final HashSet initializerClasses;
    public final HashMap initialized;

    public StartupManager(Context context) {
        // Keeps the application context, so this long-lived singleton holds no reference to the
        // caller's own context.
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        this.initializerClasses = new HashSet();
        this.initialized = new HashMap();
    }

    /**
     * Double-checked locking on a volatile field creates exactly one instance. The context passed
     * in after creation is ignored.
     */
    public static StartupManager getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new StartupManager(context);
                }
            }
        }
        return instance;
    }

    public final void discoverInitializers(Bundle bundle) {
        // Only metadata entries whose value equals this marker string are treated as initializer
        // class names.
        String string = this.appContext.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                // A single in-progress set is shared across every top-level initialization in this
                // pass.
                HashSet hashSet = new HashSet();
                Iterator<String> it = bundle.keySet().iterator();
                while (it.hasNext()) {
                    String next = it.next();
                    if (string.equals(bundle.getString(next, null))) {
                        Class<?> cls = Class.forName(next);
                        // Named classes that do not implement Initializer are skipped without
                        // error.
                        if (Initializer.class.isAssignableFrom(cls)) {
                            this.initializerClasses.add(cls);
                        }
                    }
                }
                // Also visits classes discovered by earlier calls. Those already created just
                // return their cached result.
                Iterator it2 = this.initializerClasses.iterator();
                while (it2.hasNext()) {
                    initializeComponent((Class) it2.next(), hashSet);
                }
            } catch (ClassNotFoundException e) {
                // A key naming a class that cannot be loaded aborts the whole discovery.
                throw new ExhaustiveException(e, 0);
            }
        }
    }

    /**
     * The method is synchronized so that concurrent calls run one at a time. Recursive calls
     * re-enter the same monitor.
     */
    public final synchronized Object initializeComponent(Class cls, HashSet hashSet) {
        boolean tracingEnabled = RealmObjectLookup.isTracingEnabled();
        try {
            if (tracingEnabled) {
                RealmObjectLookup.beginSection(cls.getSimpleName());
            }
            // A class still marked in progress has been reached again through its own
            // dependencies. For example, if A needs B and B needs A, creating A marks A, creating
            // B marks B, and B's dependency on A lands here.
            if (hashSet.contains(cls)) {
                throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
            }
            HashMap map = this.initialized;
            if (!map.containsKey(cls)) {
                hashSet.add(cls);
                try {
                    // Requires a public or accessible no-argument constructor. Any failure from
                    // this line to the put is rewrapped in ExhaustiveException, including a cycle
                    // error thrown by a nested call.
                    Initializer initializer = (Initializer) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List listDependencies = initializer.dependencies();
                    if (!listDependencies.isEmpty()) {
                        Iterator it = listDependencies.iterator();
                        while (it.hasNext()) {
                            Class cls2 = (Class) it.next();
                            if (!map.containsKey(cls2)) {
                                initializeComponent(cls2, hashSet);
                            }
                        }
                    }
                    Object objCreate = initializer.create(this.appContext);
                    // The class is unmarked only after a successful create. The result is then
                    // cached, so even a null result counts as initialized.
                    hashSet.remove(cls);
                    map.put(cls, objCreate);
                    return objCreate;
                } catch (Throwable th) {
                    throw new ExhaustiveException(th, 0);
                }
            }
            // Returns the cached result for a class that has already been created.
            return map.get(cls);
        } finally {
            Trace.endSection();
        }
    }
}
