/*
 * Application subclass that, at process start, initialises RongIM and the Umeng common SDK,
 * registers for Umeng push, binds the stored BusAccountId as a push alias, and installs a
 * notification-click handler that opens a screen chosen by the message's Key1 extra. It keeps
 * static handles to itself and to the application context for code that has no Context, plus a
 * list that activities add themselves to and remove themselves from.
 */
package com.ralbevex.jqdby.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ralbevex.jqdby.tools.SPUtils;
import com.ralbevex.jqdby.view.activity.AfterSaleActivity;
import com.ralbevex.jqdby.view.activity.ForARefundActivity;
import com.ralbevex.jqdby.view.activity.HomeOrderListActivity;
import com.ralbevex.jqdby.view.activity.MassOfFirstOrderActivity;
import com.ralbevex.jqdby.view.activity.SalesReturnActivity;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BaseApplication extends Application {
    private static Context context;
    private List<Activity> activityList;
    private static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getInstance returns this object from here on; before onCreate runs, both
        // static getters return null.
        instance = this;
        initRongIM();

        context = getApplicationContext();

        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE,"YOUR_UMENG_APP_KEY");

        PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.setResourcePackageName("com.ralbevex.jqdby");
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回deviceToken deviceToken是推送消息的唯一标志
                Log.e("推送服务注册成功", "返回的deviceToken是"+deviceToken);
            }
            @Override
            public void onFailure(String s, String s1) {
                Log.e("推送服务注册失败", "返回的错误信息是"+s);
            }
        });
        // The alias is the int stored under BusAccountId turned into its decimal string; the
        // callback ignores the result.
        mPushAgent.addAlias(String.valueOf(SPUtils.getInstance().getInt("BusAccountId")), "0", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {

            }
        });
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void launchApp(Context context, UMessage msg) {
                // The default launch runs first, then Key1 may open one more screen: 40 opens
                // HomeOrderListActivity with argument 2, 41 and 42 use their launchers, 43 and 44
                // build intents here; any other value opens nothing extra.
                super.launchApp(context, msg);
                Map<String,String> map=msg.extra;
                String State=map.get("Key1");
                String NoticeID=map.get("Key2");

                // A missing Key1 becomes the empty string, because switching on a null String
                // throws NullPointerException; the empty string matches no case.
                switch (State == null ? "" : State){
                    case "40":
                        HomeOrderListActivity.launcher(context,2);
                        break;
                    case "41":
                        ForARefundActivity.launcher(context);
                        break;
                    case "42":
                        SalesReturnActivity.launcher(context);
                        break;
                    case "43":
                        Intent intent1=new Intent(context,MassOfFirstOrderActivity.class);
                        // The screen gets the same stored account id that was used for the push
                        // alias.
                        intent1.putExtra("BusAccountId",SPUtils.getInstance().getInt("BusAccountId"));
                        // The context is handed in by the push SDK and need not be an Activity;
                        // starting an activity from a non-Activity context needs this flag.
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                        break;
                    case "44":
                        Intent intent=new Intent(context, AfterSaleActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        break;
                }
            }
        };
        mPushAgent.setNotificationClickHandler(notificationClickHandler);
    }

    public void initRongIM() {
        RongIM.init(this);
    }

    public static Context getContext() {
        return context;
    }

    public static BaseApplication getInstance() {
        return instance;
    }
    /**
     * The list is created on the first add; adding the same activity twice stores it twice.
     */
    public void addActivity(Activity activity) {
        if (activityList == null) {
            activityList = new ArrayList<>();
        }
        activityList.add(activity);
    }


    /**
     * Does nothing if no activity was ever added; otherwise removes only the first matching entry.
     */
    public void removeActivity(Activity activity) {
        if (activityList != null) {
            activityList.remove(activity);
        }
    }
}
