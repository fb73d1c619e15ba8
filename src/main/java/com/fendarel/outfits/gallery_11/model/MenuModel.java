/*
 * Data holder for one menu entry: main and sub text, an image resource id, an index, a lock flag,
 * an html string and an ad marker. getMenus builds the fixed list of outfit categories, and such
 * lists are what LocalDataSource's menu setters store.
 */
package com.fendarel.outfits.gallery_11.model;

import java.util.ArrayList;
import java.util.List;

public class MenuModel
{
    private String mainText;
    private String subText;
    private int image;
    /**
     * No constructor sets index; it stays 0 until setIndex is called.
     */
    private int index;

    private boolean unlock;
    private String html;

    private boolean isAds;

    /**
     * The no-argument form leaves every field at its Java default: null strings, 0 ints and false
     * flags, so the entry counts as locked.
     */
    public MenuModel() {
    }

    /**
     * Ad placeholders are unlocked and get an empty main text, while subText and html stay null.
     */
    public MenuModel(boolean ads) {
        isAds = ads;
        unlock = true;
        mainText = "";
    }

    public MenuModel(String mainText, String subText, boolean unlock, String html) {
        this.mainText = mainText;
        this.subText = subText;
        this.unlock = unlock;
        this.html = html;
    }

    public MenuModel(String mainText, int img, boolean unlock, String html) {
        this.mainText = mainText;
        image = img;
        this.unlock = unlock;
        this.html = html;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    /**
     * Each call builds a fresh list of 14 entries, all with sub text "#" and empty html; the first
     * eight are unlocked and the last six are locked.
     */
    public List<MenuModel> getMenus() {
        List<MenuModel> data = new ArrayList<>();
        data.add(new MenuModel("Abaya Lagos", "#",true, ""));
        data.add(new MenuModel("Arewa Atamfa Styles", "#",true , ""));
        data.add(new MenuModel("Aso Ebi Styles", "#",true, ""));
        data.add(new MenuModel("Babban Riga Design", "#",true, ""));
        data.add(new MenuModel("Hausa Ankara Styles", "#",true, ""));
        data.add(new MenuModel("Hausa Fashion Peculiarities", "#",true, ""));
        data.add(new MenuModel("Hausa Male Native", "#",true, ""));
        data.add(new MenuModel("Hausa Skirt", "#",true, ""));
        data.add(new MenuModel("Lace Styles", "#",false, ""));

        data.add(new MenuModel("Mantles Styles", "#",false, ""));
        data.add(new MenuModel("Pantsuits Style", "#",false, ""));
        data.add(new MenuModel("Senator Style", "#",false, ""));
        data.add(new MenuModel("Wedding Attires Men", "#",false, ""));
        data.add(new MenuModel("Wedding Dress Styles", "#",false, ""));

        return data;
    }

    /**
     * Returns a new, empty list on each call.
     */
    public List<MenuModel> getMenus2() {
        List<MenuModel> data = new ArrayList<>();

        return data;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getMainText() {
        return mainText;
    }

    public void setMainText(String mainText) {
        this.mainText = mainText;
    }

    public String getSubText() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isAds() {
        return isAds;
    }

    public void setAds(boolean ads) {
        isAds = ads;
    }
}
