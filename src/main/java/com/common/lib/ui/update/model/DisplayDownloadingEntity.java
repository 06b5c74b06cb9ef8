/*
 * Plain mutable holder for a message, ticker, title and an int small-icon value. Setters return
 * void, so calls cannot be chained the way CheckEntity's can.
 */
package com.common.lib.ui.update.model;

public class DisplayDownloadingEntity {

    private CharSequence message;
    /**
     * Holds 0 until setSmallIcon is called. The object does no checking, so a caller must supply a
     * value its display code can use.
     */
    private int smallIcon;
    private CharSequence ticker;
    private CharSequence title;


    public CharSequence getMessage() {
        return this.message;
    }


    public int getSmallIcon() {
        return this.smallIcon;
    }


    public CharSequence getTicker() {
        return this.ticker;
    }


    public CharSequence getTitle() {
        return this.title;
    }


    public void setMessage(CharSequence message) {
        this.message = message;
    }


    public void setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
    }


    public void setTicker(CharSequence ticker) {
        this.ticker = ticker;
    }


    public void setTitle(CharSequence title) {
        this.title = title;
    }
}
