/*
 * Plain data holder for one gallery item; it is Serializable so the fragments can put it into a
 * Bundle with putSerializable.
 */
package com.fendarel.outfits.gallery_11.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeModel implements Serializable
{
    private String Name = "";
    /**
     * Defaults to "" so that items made without a url are shown from the Image resource id; the
     * fragments test for exactly this empty string.
     */
    private String url = "";
    /**
     * Has no default, so text stays null unless the url-and-text constructor or setText sets it.
     */
    private String text;
    /**
     * A drawable resource id; it is 0 when only a url is given.
     */
    private int Image;
    private boolean unlock = true;
    private String html = "";
    private boolean isAds = false;

    public HomeModel() {
    }

    public HomeModel(String name, int image, boolean unlock, String html) {
        Name = name;
        Image = image;
        this.unlock = unlock;
        this.html = html;
    }

    public HomeModel(String url, String text) {
        this.url = url;
        this.text = text;
    }

    public HomeModel(int img) {
        Image = img;
    }


    public HomeModel(String url) {
        this.url = url;
    }

    /**
     * Marks an ad placeholder; the other fields keep their defaults, with url empty and Image 0.
     */
    public HomeModel(boolean ads) {
        isAds = ads;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getImage() {
        return Image;
    }

    public void setImage(int image) {
        Image = image;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    /**
     * Builds a new list on each call and returns it empty.
     */
    public List<HomeModel> getHomeData() {
        List<HomeModel> data = new ArrayList<>();

        return data;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isAds() {
        return isAds;
    }

    public void setAds(boolean ads) {
        isAds = ads;
    }
}
