/*
 * Gson-mapped holder that pairs a comment string with a list of CommentNavigation entries; the
 * accessors read and replace the fields directly, with no copying or checks.
 */
package com.fenlero.lms.domain.model.navigation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentNavigationMain {

    /**
     * Stays null when the JSON omits this key, so check it before iterating.
     */
    @SerializedName("deliveredFiles")
    @Expose
    private List<CommentNavigation> deliveredFiles = null;
    @SerializedName("comment")
    @Expose
    private String comment;

    public List<CommentNavigation> getDeliveredFiles() {
        return deliveredFiles;
    }

    public void setDeliveredFiles(List<CommentNavigation> deliveredFiles) {
        this.deliveredFiles = deliveredFiles;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

}
