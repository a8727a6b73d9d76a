package com.evvevel.platform.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.evvevel.platform.app.MyApplication;
import com.evvevel.platform.bean.Lottery;
import com.evvevel.platform.bean.LotteryEnum;
import com.evvevel.platform.bean.WinGameEnum;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Typed access to the app's one SharedPreferences file. Lists and maps are stored as Gson JSON.
 */
public class SharePreferencesUtils {

    private static final String FILE_NAME = "evvevel_platform";

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void setInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void deleteData(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    public static void setStringList(Context context, String key, List<String> list) {
        sp(context).edit().putString(key, new Gson().toJson(list)).apply();
    }

    /**
     * Never null: a missing key gives an empty list.
     */
    public static ArrayList<String> getStringList(Context context, String key) {
        ArrayList<String> list = new Gson().fromJson(sp(context).getString(key, "[]"),
                new TypeToken<ArrayList<String>>() {}.getType());
        return list == null ? new ArrayList<String>() : list;
    }

    public static <T> void setArrayList(Context context, String key, List<T> list) {
        sp(context).edit().putString(key, new Gson().toJson(list)).apply();
    }

    /**
     * Never null: a missing key gives an empty list.
     */
    public static <T> ArrayList<T> getArrayList(Context context, String key, Class<T> cls) {
        ArrayList<T> list = new Gson().fromJson(sp(context).getString(key, "[]"),
                TypeToken.getParameterized(ArrayList.class, cls).getType());
        return list == null ? new ArrayList<T>() : list;
    }

    /**
     * Never null: a missing key gives an empty map.
     */
    public static <K, V> Map<K, V> getMap(Context context, String key, Class<K> keyClass, Type valueType) {
        Map<K, V> map = new Gson().fromJson(sp(context).getString(key, "{}"),
                TypeToken.getParameterized(LinkedHashMap.class, keyClass, valueType).getType());
        return map == null ? new LinkedHashMap<K, V>() : map;
    }

    /**
     * Orders the lotteries by category (快开, 全国, 香港, 台湾) and, within one, as LotteryEnum lists
     * them. Codes that LotteryEnum does not know are dropped, because no screen can open them.
     */
    public static ArrayList<Lottery> sortLottery(List<Lottery> lotteries) {
        ArrayList<Lottery> sorted = new ArrayList<>();
        for (Lottery lottery : lotteries) {
            if (toEnum(lottery.getId()) != null) {
                sorted.add(lottery);
            }
        }
        Collections.sort(sorted, new Comparator<Lottery>() {
            @Override
            public int compare(Lottery a, Lottery b) {
                LotteryEnum ea = toEnum(a.getId());
                LotteryEnum eb = toEnum(b.getId());
                int c = ea.getCategory().ordinal() - eb.getCategory().ordinal();
                return c != 0 ? c : ea.ordinal() - eb.ordinal();
            }
        });
        return sorted;
    }

    /**
     * Stores the lotteries grouped by category name as pref "mapPlaylist", the map that the lottery
     * drawers and AppActivity.initLottery read.
     */
    public static void mapLottery(List<Lottery> lotteries) {
        Map<String, List<Lottery>> map = new LinkedHashMap<>();
        for (LotteryEnum.Category category : LotteryEnum.Category.values()) {
            map.put(category.name(), new ArrayList<Lottery>());
        }
        for (Lottery lottery : sortLottery(lotteries)) {
            map.get(toEnum(lottery.getId()).getCategory().name()).add(lottery);
        }
        setString(MyApplication.genInstance(), "mapPlaylist", new Gson().toJson(map));
    }

    /**
     * Turns the WinWin product games ({id, name}) into Lottery entries, in WinGameEnum order, each
     * with its icon. Games without an icon come last with the default one.
     */
    public static ArrayList<Lottery> sortWinGames(JSONArray games) {
        ArrayList<Lottery> list = new ArrayList<>();
        for (int i = 0; i < games.length(); i++) {
            JSONObject game = games.optJSONObject(i);
            if (game == null) {
                continue;
            }
            Lottery lottery = new Lottery(game.optString("id"), game.optString("name"));
            lottery.setImage(winGameOrder(lottery.getId()) < WinGameEnum.values().length
                    ? WinGameEnum.getEnum(lottery.getId()).getImageId() : WinGameEnum._0.getImageId());
            list.add(lottery);
        }
        Collections.sort(list, new Comparator<Lottery>() {
            @Override
            public int compare(Lottery a, Lottery b) {
                return winGameOrder(a.getId()) - winGameOrder(b.getId());
            }
        });
        return list;
    }

    private static int winGameOrder(String id) {
        try {
            return WinGameEnum.getEnum(id).ordinal();
        } catch (IllegalArgumentException e) {
            return WinGameEnum.values().length;
        }
    }

    private static LotteryEnum toEnum(String id) {
        try {
            return LotteryEnum.getEnum(id);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
