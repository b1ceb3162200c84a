// Stand-in for RongCloud IMLib (io.rong.imlib.model): conversation kinds, named in lower case in URIs.
package io.rong.imlib.model;

import java.util.Locale;

public class Conversation {

    public enum ConversationType {
        PRIVATE, DISCUSSION, GROUP, CHATROOM, CUSTOMER_SERVICE, SYSTEM;

        public String getName() {
            return name().toLowerCase(Locale.US);
        }
    }
}
