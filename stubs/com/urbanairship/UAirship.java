// Stand-in for Airship's com.urbanairship.UAirship (Airship Android SDK, not served by Maven
// Central). Holds the one Airship instance of the process and hands out its channel, analytics,
// contact, push manager and named user, as the app reads them through shared().
package com.urbanairship;

import com.urbanairship.analytics.Analytics;
import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.contacts.Contact;
import com.urbanairship.push.PushManager;

public class UAirship {
    private static UAirship instance;

    private final AirshipChannel channel = new AirshipChannel();
    private final Analytics analytics = new Analytics();
    private final Contact contact = new Contact();
    private final PushManager pushManager = new PushManager();
    private final NamedUser namedUser = new NamedUser();

    public static synchronized UAirship shared() {
        if (instance == null) {
            instance = new UAirship();
        }
        return instance;
    }

    public AirshipChannel getChannel() {
        return channel;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public Contact getContact() {
        return contact;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public NamedUser getNamedUser() {
        return namedUser;
    }
}
