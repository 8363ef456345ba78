// Stand-in for Airship's com.urbanairship.messagecenter.Message (Airship Message Center, not
// served): one inbox message.
package com.urbanairship.messagecenter;

public class Message {
    private final String messageId;
    private final String title;
    private final String body;
    private final long sentDateMillis;
    private boolean read;

    public Message(String messageId, String title, String body, long sentDateMillis) {
        this.messageId = messageId;
        this.title = title;
        this.body = body;
        this.sentDateMillis = sentDateMillis;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public long getSentDateMillis() {
        return sentDateMillis;
    }

    public boolean isRead() {
        return read;
    }

    /**
     * Only the local flag changes here, while Airship's message also reports the read state
     * through its inbox.
     */
    public void markRead() {
        read = true;
    }

    @Override
    public String toString() {
        return title;
    }
}
