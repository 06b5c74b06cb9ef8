/*
 * Mutable holder for the title, content and button texts of an update prompt. It keeps two
 * separate sets: title plus positive, negative and neutral labels for the ordinary case, and
 * titleForce plus btnForce for the forced case. Nothing here picks between the two sets; the
 * reader decides which fields to use. Every field starts null.
 */
package com.common.lib.ui.update.model;

public class DisplayUpdateEntity {

    /**
     * Paired with titleForce. Neither the getter nor the setter falls back to the ordinary button
     * texts when this is null.
     */
    private CharSequence btnForce;
    private CharSequence btnNegative;
    private CharSequence btnNeutral;
    private CharSequence btnPositive;
    private CharSequence content;
    private CharSequence title;
    private CharSequence titleForce;


    public CharSequence getBtnForce() {
        return this.btnForce;
    }


    public CharSequence getBtnNegative() {
        return this.btnNegative;
    }


    public CharSequence getBtnNeutral() {
        return this.btnNeutral;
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


    public CharSequence getTitleForce() {
        return this.titleForce;
    }


    public void setBtnForce(CharSequence btnForce) {
        this.btnForce = btnForce;
    }


    public void setBtnNegative(CharSequence btnNegative) {
        this.btnNegative = btnNegative;
    }


    public void setBtnNeutral(CharSequence btnNeutral) {
        this.btnNeutral = btnNeutral;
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


    public void setTitleForce(CharSequence titleForce) {
        this.titleForce = titleForce;
    }
}
