/*
 * Holds one entry of a menu list: an index, a title, a name string and a drawable resource id. The
 * constructor is private, so instances come only from the nested Builder, while the setters still
 * allow later changes.
 */
package com.fenlero.lms.mvp.models;

public class MoreItem {

    private int index;
    private String title;
    private String fraName;
    private int drawableResource;

    private MoreItem(Builder builder) {
        this.index = builder.index;
        this.title = builder.title;
        this.fraName = builder.fraName;
        this.drawableResource = builder.drawableResource;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getFraName() {
        return fraName;
    }

    public void setFraName(String fraName) {
        this.fraName = fraName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDrawableResource() {
        return drawableResource;
    }

    public void setDrawableResource(int drawableResource) {
        this.drawableResource = drawableResource;
    }

    /**
     * Fields not set before create() keep Java defaults: 0 for index and drawable, null for the
     * strings. Each setter returns the builder so calls chain, e.g. new
     * Builder().index(2).title("Help").create().
     */
    public static class Builder {

        private int index;
        private String title;
        private String fraName;
        private int drawableResource;

        public Builder index(int index) {
            this.index = index;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder fraName(String fraName) {
            this.fraName = fraName;
            return this;
        }

        public Builder drawableResource(int drawableResource) {
            this.drawableResource = drawableResource;
            return this;
        }

        /**
         * Copies the builder's current values, so one builder can produce several items with edits
         * in between.
         */
        public MoreItem create() {
            return new MoreItem(this);
        }
    }
}
