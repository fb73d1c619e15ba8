/*
 * Value object for one info-page row; title and desc are set once in the constructor and only read
 * after that.
 */
package com.fendarel.outfits.gallery_11.model;

/**
 * One row of an info page: a title, which may be empty, and an HTML description.
 */
public class TextViewModel
{
    private String title;
    private String desc;

    public TextViewModel(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
