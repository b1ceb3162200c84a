// Stand-in for Umeng push (com.umeng.message): a pushed message; extra holds the sender's key/value pairs.
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

public class UMessage {
    public Map<String, String> extra = new HashMap<>();
}
