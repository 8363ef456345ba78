// Stand-in for Airship's named user (com.urbanairship NamedUser, Airship Android SDK, not served):
// the id that ties this device to a user of the app.
package com.urbanairship;

public class NamedUser {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
