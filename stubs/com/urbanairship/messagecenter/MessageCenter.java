// Stand-in for Airship's com.urbanairship.messagecenter.MessageCenter (Airship Message Center,
// not served): the inbox of messages that reached this device, newest first.
package com.urbanairship.messagecenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageCenter {
    private static MessageCenter instance;

    private final List<Message> messages = new ArrayList<>();

    public static synchronized MessageCenter shared() {
        if (instance == null) {
            instance = new MessageCenter();
        }
        return instance;
    }

    /**
     * The inbox fills only through this call: a message with a known id replaces the old one in
     * place, and a new one goes first. Airship's inbox is fetched from its servers instead.
     */
    public synchronized void addMessage(Message message) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getMessageId().equals(message.getMessageId())) {
                messages.set(i, message);
                return;
            }
        }
        messages.add(0, message);
    }

    public synchronized List<Message> getMessages() {
        return Collections.unmodifiableList(new ArrayList<>(messages));
    }

    public synchronized Message getMessage(String messageId) {
        for (Message message : messages) {
            if (message.getMessageId().equals(messageId)) {
                return message;
            }
        }
        return null;
    }

    public synchronized int getUnreadCount() {
        int count = 0;
        for (Message message : messages) {
            if (!message.isRead()) {
                count++;
            }
        }
        return count;
    }
}
