// Stand-in for PictureSelector 2.x (com.luck.picture.lib): one picked (or shown) picture.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String path;
    private int mimeType;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setMimeType(int mimeType) {
        this.mimeType = mimeType;
    }
}
