// Stand-in for ImageSelector 2.x (com.donkingliang.imageselector): the Uri that opens a picked picture.
// The pictures this stand-in hands back are files in the app's cache folder, so a file Uri opens them.
package com.donkingliang.imageselector.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class UriUtils {

    public static Uri getImageContentUri(Context context, String path) {
        return Uri.fromFile(new File(path));
    }
}
