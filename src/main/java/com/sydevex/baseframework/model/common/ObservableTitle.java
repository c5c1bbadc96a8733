/*
 * Data-binding holder for a title bar: a title plus two slots, each with a visibility flag, a
 * message and an image id. Each constructor sets only the title and parts of the first slot, so
 * the second slot starts false, null and 0.
 */
package com.sydevex.baseframework.model.common;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class ObservableTitle extends BaseObservable {
    @Bindable
    public String title;

    @Bindable
    public boolean visible;

    @Bindable
    public String msg;

    @Bindable
    public int imgId;

    @Bindable
    public boolean visible2;

    @Bindable
    public String msg2;

    @Bindable
    public int imgId2;

    /**
     * Leaves every field at its default: title null, visibility false, image id 0.
     */
    public ObservableTitle(){

    }

    public ObservableTitle(String title, boolean visible, String msg, int imgId) {
        this.title = title;
        this.visible = visible;
        this.msg = msg;
        this.imgId = imgId;
    }

    public ObservableTitle(String title, boolean visible, String msg) {
        this.title = title;
        this.visible = visible;
        this.msg = msg;
    }

    /**
     * visible stays false, so the first slot starts hidden.
     */
    public ObservableTitle(String title) {

        this.title = title;
    }

    /**
     * msg stays null, so this form suits a slot that shows an image without text.
     */
    public ObservableTitle(String title, boolean visible, int imgId) {
        this.title = title;
        this.visible = visible;
        this.imgId = imgId;
    }
}
