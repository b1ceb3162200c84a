/*
 * Answers screen broadcasts: when the screen turns off it starts OnePiexlActivity, and when it
 * turns on it sends a broadcast with action "finish" and then brings up the home screen.
 */
package com.ralbevex.jqdby.tools;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralbevex.jqdby.view.activity.OnePiexlActivity;

/**
 * 监听1像素
 */


public class OnePixelReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent.getAction().equals(Intent.ACTION_SCREEN_OFF)){
            Intent it=new Intent(context,OnePiexlActivity.class);
            //下面这句必不可少（It is necessary）
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(it);
        }
        else if(intent.getAction().equals(Intent.ACTION_SCREEN_ON)){
            context.sendBroadcast(new Intent("finish"));
            Intent newIntent=new Intent(Intent.ACTION_MAIN);
            newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            newIntent.addCategory(Intent.CATEGORY_HOME);
            context.startActivity(newIntent);
        }
    }

}
