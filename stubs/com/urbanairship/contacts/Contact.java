// Stand-in for Airship's com.urbanairship.contacts.Contact (Airship Android SDK, not served): the
// contact this device belongs to, named by identify() and made anonymous again by reset().
package com.urbanairship.contacts;

public class Contact {
    private String namedUserId;

    public synchronized void identify(String externalId) {
        namedUserId = externalId;
    }

    public synchronized void reset() {
        namedUserId = null;
    }

    public synchronized String getNamedUserId() {
        return namedUserId;
    }
}
