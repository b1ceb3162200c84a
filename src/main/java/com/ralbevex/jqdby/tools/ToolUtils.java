/*
 * Wraps a few platform and Glide calls as static methods that hold no state, so any screen can
 * call them with just a Context.
 */
package com.ralbevex.jqdby.tools;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * Small static helpers shared by the screens: toasts, Glide image loading, list checks and starting
 * a screen.
 */
public class ToolUtils {

    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Behaves the same as toast: shows a short Toast of msg.
     */
    public static void getToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Loads url into imageView with corners rounded by radius dp.
     */
    public static void glideLoadImage(Context context, String url, ImageView imageView, int radius) {
        // Converts radius from dp to px through CornerTransform.dip2px before passing it to
        // Glide's RoundedCorners.
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(CornerTransform.dip2px(context, radius))))
                .into(imageView);
    }

    public static void glideLoadCircleImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }

    /**
     * True only for a non-null list with at least one element.
     */
    public static boolean isNotEmptyForList(List<?> list) {
        return list != null && !list.isEmpty();
    }

    /**
     * Starts cls with an Intent that carries no extras or flags.
     */
    public static void getIntent(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }
}
