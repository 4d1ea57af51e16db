/*
 * Stand-in for UMeng share (com.umeng.socialize), which the registry does not serve: an image to
 * share, from a bitmap, a resource id or a URL.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage extends BaseMediaObject {
    private final Bitmap bitmap;
    private final int resId;
    private final String url;

    public UMImage(Context context, Bitmap bitmap) {
        this(bitmap, 0, null);
    }

    public UMImage(Context context, int resId) {
        this(null, resId, null);
    }

    public UMImage(Context context, String url) {
        this(null, 0, url);
    }

    private UMImage(Bitmap bitmap, int resId, String url) {
        this.bitmap = bitmap;
        this.resId = resId;
        this.url = url;
    }

    public Bitmap asBitmap() {
        return bitmap;
    }

    public String toUrl() {
        return url;
    }
}
