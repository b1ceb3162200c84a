// Stand-in for Umeng push (com.umeng.message): the cloud service is not reachable here, so register
// answers at once with a device token made on this device and alias calls answer success. The click
// handler the app sets is kept for the process; getNotificationClickHandler() hands it out so that a
// notification tap can be played the way the service plays it:
//   PushAgent.getInstance(ctx).getNotificationClickHandler().launchApp(ctx, message)
package com.umeng.message;

import android.content.Context;

import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;
    private final String deviceToken = UUID.randomUUID().toString().replace("-", "");
    private UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler();

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void setResourcePackageName(String packageName) {
    }

    public void register(IUmengRegisterCallback callback) {
        callback.onSuccess(deviceToken);
    }

    public void addAlias(String alias, String aliasType, UTrack.ICallBack callBack) {
        callBack.onMessage(true, "");
    }

    public void setAlias(String alias, String aliasType, UTrack.ICallBack callBack) {
        callBack.onMessage(true, "");
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }
}
