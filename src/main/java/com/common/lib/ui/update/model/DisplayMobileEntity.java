/*
 * Plain mutable holder for a title, content text and positive and negative button labels. Every
 * field starts null and has a simple getter and a void setter. No defaults are filled in, so a
 * caller that reads a label it never set gets null back.
 */
package com.common.lib.ui.update.model;

public class DisplayMobileEntity {
    private CharSequence btnNegative;
    private CharSequence btnPositive;
    private CharSequence content;
    private CharSequence title;


    public CharSequence getBtnNegative() {
        return this.btnNegative;
    }


    public CharSequence getBtnPositive() {
        return this.btnPositive;
    }


    public CharSequence getContent() {
        return this.content;
    }


    public CharSequence getTitle() {
        return this.title;
    }


    public void setBtnNegative(CharSequence btnNegative) {
        this.btnNegative = btnNegative;
    }


    public void setBtnPositive(CharSequence btnPositive) {
        this.btnPositive = btnPositive;
    }


    public void setContent(CharSequence content) {
        this.content = content;
    }


    public void setTitle(CharSequence title) {
        this.title = title;
    }
}
