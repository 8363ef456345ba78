package com.seldavan.enecoapp.ui;

public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final long FIREBASE_REMOTE_CONFIG_FETCH = 3600;
    public static final String FLAVOR = "flavor_acmeStage_prod";
    public static final String FLAVOR_client = "flavor_acme";
    public static final String FLAVOR_server = "stage_prod";
    public static final String LIBRARY_PACKAGE_NAME = "com.seldavan.enecoapp.ui";
    public static final long VERSION_CODE = 100003265;
}
