// Stand-in for Airship's com.urbanairship.push.fcm.AirshipFirebaseIntegration (Airship FCM
// module, not served): hands Firebase tokens and Airship pushes to the push manager.
package com.urbanairship.push.fcm;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.urbanairship.UAirship;
import com.urbanairship.messagecenter.Message;
import com.urbanairship.messagecenter.MessageCenter;
import com.urbanairship.push.PushMessage;

public class AirshipFirebaseIntegration {

    public static void processNewToken(Context context, String token) {
        UAirship.shared().getPushManager().setPushToken(token);
    }

    /**
     * Only pushes sent by Airship are taken; any other message is left to the app. A push that
     * names a Message Center message ("_uamid") puts that message in the inbox.
     */
    public static void processMessageSync(Context context, RemoteMessage message) {
        PushMessage pushMessage = new PushMessage(message.getData());
        if (!pushMessage.isAirshipPush() && !message.getData().containsKey("_uamid")) {
            return;
        }
        UAirship.shared().getPushManager().onPushReceived(pushMessage);
        String messageId = message.getData().get("_uamid");
        if (messageId != null) {
            String alert = pushMessage.getAlert();
            MessageCenter.shared().addMessage(new Message(messageId, alert, alert, message.getSentTime()));
        }
    }
}
