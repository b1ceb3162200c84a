// Stand-in for ImageSelector 2.x (com.donkingliang.imageselector): start() opens ImageSelectorActivity,
// which lets the system's image picker choose and answers the request code with the picked file paths
// under SELECT_RESULT. The system picker has no camera entry or preview, so those setters only keep
// the chain, and nothing needs preloading.
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.donkingliang.imageselector.ImageSelectorActivity;

public class ImageSelector {
    /** Result extra: ArrayList<String> of picked file paths. */
    public static final String SELECT_RESULT = "select_result";
    /** Result extra: whether the picture was just taken with the camera (never, here). */
    public static final String IS_CAMERA_IMAGE = "is_camera_image";

    public static Builder builder() {
        return new Builder();
    }

    public static void preload(Context context) {
    }

    public static class Builder {
        private boolean single;
        private int maxSelectCount;

        public Builder useCamera(boolean useCamera) {
            return this;
        }

        public Builder canPreview(boolean canPreview) {
            return this;
        }

        public Builder setSingle(boolean single) {
            this.single = single;
            return this;
        }

        public Builder setMaxSelectCount(int maxSelectCount) {
            this.maxSelectCount = maxSelectCount;
            return this;
        }

        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, ImageSelectorActivity.class)
                    .putExtra(ImageSelectorActivity.MAX_COUNT, single ? 1 : maxSelectCount);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
