// Stand-in for Firebase Remote Config's FirebaseRemoteConfigException (firebase-config, not
// served).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
    public enum Code { UNKNOWN, CONFIG_UPDATE_STREAM_ERROR, CONFIG_UPDATE_MESSAGE_INVALID, CONFIG_UPDATE_NOT_FETCHED, CONFIG_UPDATE_UNAVAILABLE }

    /**
     * Always UNKNOWN here; Firebase also has constructors that set another code.
     */
    private final Code code = Code.UNKNOWN;

    public Code getCode() {
        return code;
    }

    public FirebaseRemoteConfigException(String message) {
        super(message);
    }

    public FirebaseRemoteConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
