/*
 * Static wrappers over Hawk key-value storage keep app settings and cached lists: ad identifiers,
 * a splash-ads flag, the home list and two menu lists, and a date, a limit and a count for
 * automatic interstitials. Each setter puts a value under a fixed key and each getter reads it
 * back, so values persist across launches. Hawk must be initialised before any of these calls.
 */
package com.fendarel.outfits.gallery_11.localData;

import com.orhanobut.hawk.Hawk;
import com.fendarel.outfits.gallery_11.model.HomeModel;
import com.fendarel.outfits.gallery_11.model.MenuModel;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LocalDataSource
{
    /**
     * The version suffixes are part of the keys, so changing one leaves values saved under the old
     * key unreachable.
     */
    private static final String MENU = "MENU_V1";
    private static final String MENU2 = "MENU2_V1";
    private static final String HOME = "HOME_v2";
    private static final String STARTAPP_ID = "STARTAPP_ID_V2";
    private static final String STARTAPP_DEVID = "STARTAPP_DEVID";
    private static final String SPLASH_ADS = "SPLASH_ADS";

    private static final String AUTO_INTERS_DATE = "AUTO_INTERS_DATE";
    private static final String AUTO_INTERS_LIMIT = "AUTO_INTERS_LIMIT";
    private static final String AUTO_INTERS_COUNT = "AUTO_INTERS_COUNT";


    public static void setStartappDevid(String dev)
    {
        Hawk.put(STARTAPP_DEVID, dev);
    }

    public static String getStartappDevid()
    {
        // Returns an empty string rather than null when nothing has been stored.
        return Hawk.get(STARTAPP_DEVID, "");
    }

    public static void setStartappId(String id)
    {
        Hawk.put(STARTAPP_ID, id);
    }

    public static String getStartappId()
    {
        return Hawk.get(STARTAPP_ID, "");
    }

    public static void setSplashAds(boolean isEnable)
    {
        Hawk.put(SPLASH_ADS, isEnable);
    }

    public static boolean getSplashAds()
    {
        return Hawk.get(SPLASH_ADS, false);
    }

    public static void setHome(List<HomeModel> data)
    {
        Hawk.put(HOME,data);
    }

    public static List<HomeModel> getHome()
    {
        // Returns null when no home list has been saved, so callers must check before use.
        return Hawk.get(HOME,null);
    }

    public static void setMenu(List<MenuModel> data)
    {
        Hawk.put(MENU,data);
    }

    public static List<MenuModel> getMenu()
    {
        // No default is passed, so an absent menu list comes back as null.
        return Hawk.get(MENU);
    }

    public static void setMenu2(List<MenuModel> data)
    {
        Hawk.put(MENU2,data);
    }

    public static List<MenuModel> getMenu2()
    {
        return Hawk.get(MENU2);
    }

    public static void setAutoIntersDate(Date date)
    {
        Hawk.put(AUTO_INTERS_DATE, date);
    }

    public static Date getAutoIntersDate()
    {
        // When no date is stored, the first read saves the current time, so later reads return
        // that same moment instead of a new one.
        if(Hawk.get(AUTO_INTERS_DATE) == null)
            Hawk.put(AUTO_INTERS_DATE, Calendar.getInstance().getTime());

        return Hawk.get(AUTO_INTERS_DATE);
    }


    public static void setAutoIntersLimit(Integer limit)
    {
        Hawk.put(AUTO_INTERS_LIMIT, limit);
    }

    public static Integer getAutoIntersLimit()
    {
        // May return null if no limit was set; unboxing it to int would then throw.
        return Hawk.get(AUTO_INTERS_LIMIT);
    }


    public static void setAutoIntersCount(Integer count)
    {
        Hawk.put(AUTO_INTERS_COUNT, count);
    }

    public static Integer getAutoIntersCount()
    {
        return Hawk.get(AUTO_INTERS_COUNT);
    }
}
