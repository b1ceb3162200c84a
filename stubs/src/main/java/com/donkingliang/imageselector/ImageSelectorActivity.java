// Stand-in for ImageSelector 2.x (com.donkingliang.imageselector): the picker screen, with no view of
// its own. It starts the system's image picker (ACTION_GET_CONTENT, image/*), copies what was picked
// into the app's cache folder (at most MAX_COUNT pictures when that is above 0) and finishes with those
// file paths under ImageSelector.SELECT_RESULT. The app's manifest declares it.
package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.donkingliang.imageselector.utils.ImageSelector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ImageSelectorActivity extends Activity {
    public static final String MAX_COUNT = "max_count";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(MAX_COUNT, 0) != 1);
            startActivityForResult(pick, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> paths = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                addPath(paths, clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            addPath(paths, data.getData());
        }
        int max = getIntent().getIntExtra(MAX_COUNT, 0);
        while (max > 0 && paths.size() > max) {
            paths.remove(paths.size() - 1);
        }
        if (resultCode == RESULT_OK && !paths.isEmpty()) {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, paths)
                    .putExtra(ImageSelector.IS_CAMERA_IMAGE, false));
        }
        finish();
    }

    private void addPath(ArrayList<String> paths, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            paths.add(uri.getPath());
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            File copy = File.createTempFile("picked", ".jpg", getCacheDir());
            try (OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            paths.add(copy.getAbsolutePath());
        } catch (Exception e) {
            // an unreadable pick is left out
        }
    }
}
