/*
 * Stand-in for UMeng share (com.umeng.socialize), which the registry does not serve: what every
 * shared item may carry besides itself.
 */
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    private UMImage thumb;
    private String title;
    private String description;

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public UMImage getThumbImage() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
