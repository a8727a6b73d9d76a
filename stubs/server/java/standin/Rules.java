package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in platform server (stubs/server): what a draw means under each family's
 * rules (大小/单双/龙虎/总和... codes of the result map), and the statistics built from a run of
 * draws (bead roads for /resultstat, streaks for /freqresult).
 */
final class Rules {

    private Rules() {
    }

    static int sum(int[] b, int from, int to) {
        int s = 0;
        for (int i = from; i < to; i++) {
            s += b[i];
        }
        return s;
    }

    static String cmp(int a, int b) {
        return a > b ? "L" : a < b ? "H" : "T";
    }

    static String dx(int v, int mid, int tie) {
        // A tie of a total or a ball is "*" in the results; 龙虎 ties stay "T".
        return v == tie ? "*" : v >= mid ? "D" : "X";
    }

    static String ds(int v) {
        return v % 2 == 1 ? "D" : "S";
    }

    static boolean prime(int v) {
        return v == 1 || v == 2 || v == 3 || v == 5 || v == 7;
    }

    static final int[] HK6_RED = {1, 2, 7, 8, 12, 13, 18, 19, 23, 24, 29, 30, 34, 35, 40, 45, 46};
    static final int[] HK6_BLUE = {3, 4, 9, 10, 14, 15, 20, 25, 26, 31, 36, 37, 41, 42, 47, 48};

    static String hk6Colour(int n) {
        return Arrays.stream(HK6_RED).anyMatch(x -> x == n) ? "R" : Arrays.stream(HK6_BLUE).anyMatch(x -> x == n) ? "B" : "G";
    }

    /** 0 豹子, 1 顺子, 2 对子, 3 半顺, 4 杂六 for three digits. */
    static String ssc3(int a, int b, int c) {
        int[] x = {a, b, c};
        Arrays.sort(x);
        if (x[0] == x[2]) {
            return "0";
        }
        boolean straight = (x[1] == x[0] + 1 && x[2] == x[1] + 1) || Arrays.equals(x, new int[]{0, 8, 9}) || Arrays.equals(x, new int[]{0, 1, 9});
        if (straight) {
            return "1";
        }
        if (x[0] == x[1] || x[1] == x[2]) {
            return "2";
        }
        boolean half = x[1] - x[0] == 1 || x[2] - x[1] == 1 || (x[0] == 0 && x[2] == 9);
        return half ? "3" : "4";
    }

    /** 牛 value of five balls (PK10 numbers, 10 counts as 0): 0 无牛, 1..9 牛一..牛九, 10 牛牛. */
    static int niuValue(int[] hand) {
        int[] v = new int[5];
        for (int i = 0; i < 5; i++) {
            v[i] = hand[i] % 10;
        }
        int total = Arrays.stream(v).sum();
        for (int i = 0; i < 5; i++) {
            for (int j = i + 1; j < 5; j++) {
                for (int k = j + 1; k < 5; k++) {
                    if ((v[i] + v[j] + v[k]) % 10 == 0) {
                        int rest = (total - v[i] - v[j] - v[k]) % 10;
                        return rest == 0 ? 10 : rest;
                    }
                }
            }
        }
        return 0;
    }

    /** The result map of one draw, with the keys of Appendix B of API.md. */
    static JsonObject map(String type, int[] b) {
        Map<String, Object> m = new LinkedHashMap<>();
        switch (type) {
            case "BJKL10":
                for (int i = 0; i < 10; i++) {
                    m.put("DX" + (i + 1), dx(b[i], 6, -1));
                    m.put("DS" + (i + 1), ds(b[i]));
                }
                int gyh = b[0] + b[1];
                m.put("GYH", String.valueOf(gyh));
                m.put("GDX", gyh > 11 ? "D" : "X");
                m.put("GDS", ds(gyh));
                for (int i = 0; i < 5; i++) {
                    m.put("LH" + (i + 1), cmp(b[i], b[9 - i]));
                }
                break;
            case "SSC":
            case "ZODIAC": {
                for (int i = 0; i < 5; i++) {
                    m.put("DX" + (i + 1), dx(b[i], 5, -1));
                    m.put("DS" + (i + 1), ds(b[i]));
                }
                int s = sum(b, 0, 5);
                m.put("ZDX", s >= 23 ? "D" : "X");
                m.put("ZDS", ds(s));
                m.put("LH", cmp(b[0], b[4]));
                m.put("TS1", ssc3(b[0], b[1], b[2]));
                m.put("TS2", ssc3(b[1], b[2], b[3]));
                m.put("TS3", ssc3(b[2], b[3], b[4]));
                break;
            }
            case "GDKLSF":
            case "LUCKY": {
                int s = sum(b, 0, 8);
                m.put("ZDX", dx(s, 85, 84));
                m.put("ZDS", ds(s));
                m.put("ZWDX", s % 10 >= 5 ? "D" : "X");
                for (int i = 0; i < 4; i++) {
                    m.put("LH" + (i + 1), cmp(b[i], b[7 - i]));
                }
                for (int i = 0; i < 8; i++) {
                    m.put("DX" + (i + 1), dx(b[i], 11, -1));
                    m.put("DS" + (i + 1), ds(b[i]));
                }
                break;
            }
            case "GXKLSF": {
                int s = sum(b, 0, 5);
                m.put("ZDX", dx(s, 56, 55));
                m.put("ZDS", ds(s));
                m.put("ZWDX", s % 10 >= 5 ? "D" : "X");
                m.put("LH15", cmp(b[0], b[4]));
                for (int i = 0; i < 5; i++) {
                    m.put("YDX" + (i + 1), dx(b[i], 11, 21));
                    m.put("YDS" + (i + 1), b[i] == 21 ? "*" : ds(b[i]));
                }
                break;
            }
            case "GXK3":
                // A triple takes all (通吃), "N" in the results.
                m.put("DX", b[0] == b[1] && b[1] == b[2] ? "N" : sum(b, 0, 3) >= 11 ? "D" : "X");
                break;
            case "GD11X5": {
                int s = sum(b, 0, 5);
                m.put("ZDX", dx(s, 31, 30));
                m.put("ZDS", ds(s));
                m.put("ZWDX", s % 10 >= 5 ? "D" : "X");
                m.put("LH", cmp(b[0], b[4]));
                for (int i = 0; i < 5; i++) {
                    m.put("DX" + (i + 1), dx(b[i], 6, 11));
                    m.put("DS" + (i + 1), b[i] == 11 ? "*" : ds(b[i]));
                }
                break;
            }
            case "BJKL8": {
                int s = sum(b, 0, 20);
                m.put("ZHT", String.valueOf(s));
                m.put("ZDX", s == 810 ? "*" : s > 810 ? "D" : "X");
                m.put("ZDS", ds(s));
                m.put("WX", s <= 695 ? "0" : s <= 763 ? "1" : s <= 855 ? "2" : s <= 923 ? "3" : "4");
                int front = 0;
                int odd = 0;
                for (int x : b) {
                    front += x <= 40 ? 1 : 0;
                    odd += x % 2;
                }
                m.put("QHH", front > 10 ? "Q" : front < 10 ? "H" : "T");
                m.put("DSH", odd > 10 ? "D" : odd < 10 ? "S" : "T");
                break;
            }
            case "F3DPL3": {
                int max = Math.max(b[0], Math.max(b[1], b[2]));
                int min = Math.min(b[0], Math.min(b[1], b[2]));
                m.put("KD", String.valueOf(max - min));
                for (int i = 0; i < 3; i++) {
                    m.put("DX" + (i + 1), dx(b[i], 5, -1));
                    m.put("DS" + (i + 1), ds(b[i]));
                    m.put("ZIH" + (i + 1), prime(b[i]) ? "Z" : "H");
                }
                break;
            }
            case "HK6": {
                int s = sum(b, 0, 7);
                int t = b[6];
                m.put("ZDS", ds(s));
                m.put("ZDX", s >= 175 ? "D" : "X");
                double r = 0, bl = 0, g = 0;
                for (int i = 0; i < 7; i++) {
                    double w = i == 6 ? 1.5 : 1;
                    switch (hk6Colour(b[i])) {
                        case "R":
                            r += w;
                            break;
                        case "B":
                            bl += w;
                            break;
                        default:
                            g += w;
                    }
                }
                m.put("7SB", r > bl && r > g ? "R" : bl > r && bl > g ? "B" : g > r && g > bl ? "G" : "*");
                m.put("TMA", String.valueOf(t));
                m.put("DS", t == 49 ? "*" : ds(t));
                m.put("DX", t == 49 ? "*" : t >= 25 ? "D" : "X");
                int digits = t / 10 + t % 10;
                m.put("HDS", t == 49 ? "*" : ds(digits));
                m.put("HDX", t == 49 ? "*" : digits >= 7 ? "D" : "X");
                m.put("WDX", t == 49 ? "*" : t % 10 >= 5 ? "D" : "X");
                break;
            }
            default:
                break;
        }
        return Json.GSON.toJsonTree(m).getAsJsonObject();
    }

    // ---------------------------------------------------------------- statistics

    static final Map<String, String> LABELS = new LinkedHashMap<>();

    static {
        String[][] l = {{"D", "大"}, {"X", "小"}, {"S", "双"}, {"L", "龙"}, {"H", "虎"}, {"T", "和"}};
        for (String[] kv : l) {
            LABELS.put(kv[0], kv[1]);
        }
    }

    /** The label of a value, which follows the series: "D" is 单 in 单双, "H" is 后 in 前后和. */
    static String label(String key, String v) {
        switch (key) {
            case "seqwx":
                return String.valueOf("金木水火土".charAt(Integer.parseInt(v)));
            case "seqqhh":
                return "Q".equals(v) ? "前" : "H".equals(v) ? "后" : "和";
            case "seqsb":
                return "R".equals(v) ? "红" : "G".equals(v) ? "绿" : "蓝";
            case "seqflsx":
                return String.valueOf("福禄寿喜".charAt("FLSX".indexOf(v)));
            default:
                return "D".equals(v) && key.contains("ds") ? "单" : LABELS.get(v);
        }
    }

    /** The property one bead-road series tracks, for ball position {@code pos} (-1: the whole draw). */
    static String property(String key, int[] b, int pos, String type) {
        int v = pos >= 0 && pos < b.length ? b[pos] : 0;
        int s = Arrays.stream(b).sum();
        int mid = shapeMid(type);
        switch (key) {
            case "seq":
                return String.valueOf(v);
            case "seqdx":
            case "seqydx":
                return v >= mid ? "D" : "X";
            case "seqds":
            case "seqyds":
                return ds(v);
            case "seqwdx":
            case "seqywdx":
                return v % 10 >= 5 ? "D" : "X";
            case "seqhds":
            case "seqyhds":
                return ds(v / 10 + v % 10);
            case "seqlh":
                return pos >= 0 && b.length - 1 - pos != pos ? cmp(v, b[b.length - 1 - pos]).replace("T", "H") : cmp(b[0], b[b.length - 1]);
            case "seqlh15":
                return cmp(b[0], b[4]);
            case "seqzdx":
                return s * 2 >= (shapeMax(type) + shapeMin(type)) * b.length ? "D" : "X";
            case "seqzds":
            case "seqdsh":
                return ds(s);
            case "seqzwdx":
                return s % 10 >= 5 ? "D" : "X";
            case "seqgyh":
                return String.valueOf(b[0] + b[1]);
            case "seqgdx":
                return b[0] + b[1] > 11 ? "D" : "X";
            case "seqgds":
                return ds(b[0] + b[1]);
            case "seqzht":
                return String.valueOf(s);
            case "seqsb":
                // 红 1, 4, 7 …; 蓝 2, 5, 8 …; 绿 3, 6, 9 ….
                return String.valueOf("RBG".charAt(Math.floorMod(v - 1, 3)));
            case "seqflsx":
                // 福 1, 5, 9 …; 禄 2, 6, 10 …; 寿 3, 7, 11 …; 喜 4, 8, 12 ….
                return String.valueOf("FLSX".charAt(Math.floorMod(v - 1, 4)));
            case "seqwx":
            case "seqqhh":
                return map(type, b).get(key.substring(3).toUpperCase()).getAsString();
            default:
                return String.valueOf(v);
        }
    }

    static int shapeMid(String type) {
        int[] s = Lotteries.shape(type);
        return (s[1] + s[2] + 1) / 2;
    }

    static int shapeMin(String type) {
        return Lotteries.shape(type)[1];
    }

    static int shapeMax(String type) {
        return Lotteries.shape(type)[2];
    }

    static final Map<String, String> TITLES = new LinkedHashMap<>();

    static {
        String[][] t = {{"seq", "号码"}, {"seqdx", "大小"}, {"seqds", "单双"}, {"seqwdx", "尾数大小"}, {"seqhds", "合数单双"}, {"seqlh", "龙虎"},
                {"seqzdx", "总和大小"}, {"seqzds", "总和单双"}, {"seqzwdx", "总尾大小"}, {"seqgyh", "冠亚和"}, {"seqgdx", "冠亚大小"},
                {"seqgds", "冠亚单双"}, {"seqydx", "大小"}, {"seqyds", "单双"}, {"seqyhds", "合数单双"}, {"seqywdx", "尾数大小"},
                {"seqlh15", "龙虎"}, {"seqzht", "总和"}, {"seqdsh", "单双和"}, {"seqwx", "五行"}, {"seqqhh", "前后和"}, {"seqsb", "色波"}, {"seqflsx", "福禄寿喜"}};
        for (String[] kv : t) {
            TITLES.put(kv[0], kv[1]);
        }
    }

    static final String[] SERIES = {"seq", "seqdx", "seqds", "seqwdx", "seqhds", "seqlh", "seqzdx", "seqzds", "seqzwdx",
            "seqgyh", "seqgdx", "seqgds", "seqydx", "seqyds", "seqyhds", "seqywdx", "seqlh15", "seqzht", "seqdsh", "seqwx", "seqqhh", "seqsb", "seqflsx"};

    /**
     * /resultstat for one ball position over {@code draws} (newest first): counts, periods since
     * each number last came, and the bead-road series in columns of equal values.
     */
    static JsonObject ballStats(String type, List<int[]> draws, int pos) {
        int[] shape = Lotteries.shape(type);
        boolean pad = Lotteries.padded(type) && !type.equals("BJKL10") && !type.equals("NIUNIU");
        JsonObject count = new JsonObject();
        JsonObject wcqs = new JsonObject();
        for (int n = shape[1]; n <= shape[2]; n++) {
            String k = pad ? String.format("%02d", n) : String.valueOf(n);
            int c = 0;
            int since = -1;
            for (int i = 0; i < draws.size(); i++) {
                if (draws.get(i)[pos] == n) {
                    c++;
                    if (since < 0) {
                        since = i;
                    }
                }
            }
            count.add(k, Json.obj("value", String.valueOf(c)));
            wcqs.addProperty(k, since < 0 ? draws.size() : since);
        }
        JsonObject value = Json.obj("count", count, "wcqs", Json.obj("value", wcqs));
        for (String key : SERIES) {
            // The series of one family only.
            if ((key.equals("seqwx") || key.equals("seqqhh")) && !type.equals("BJKL8")
                    || (key.equals("seqsb") || key.equals("seqflsx")) && !type.equals("GXKLSF")) {
                continue;
            }
            value.add(key, Json.obj("title", TITLES.get(key), "value", columns(type, draws, key, pos)));
        }
        return Json.obj("value", value);
    }

    /** Oldest first, a new column each time the value changes; "code_label" as the client shows it. */
    static JsonArray columns(String type, List<int[]> draws, String key, int pos) {
        JsonArray cols = new JsonArray();
        JsonArray col = null;
        String last = null;
        for (int i = draws.size() - 1; i >= 0; i--) {
            String v = property(key, draws.get(i), pos, type);
            String label = label(key, v);
            String shown = label != null ? v + "_" + label : v;
            if (col == null || !v.equals(last)) {
                col = new JsonArray();
                cols.add(col);
            }
            col.add(shown);
            last = v;
        }
        // The client shows the first 20 columns: they end at the latest draw.
        while (cols.size() > 20) {
            cols.remove(0);
        }
        return cols;
    }

    /** How many of the values, from the first on, equal the first. */
    static int leadingRun(List<String> values) {
        int n = 0;
        while (n < values.size() && values.get(n).equals(values.get(0))) {
            n++;
        }
        return n;
    }

    /** The 两面长龙 names of the balls: ranks for the PK10 family, 第N球 for the others. */
    static String[] rankNames(String type) {
        return type.equals("BJKL10")
                ? new String[]{"冠军", "亚军", "第三名", "第四名", "第五名", "第六名", "第七名", "第八名", "第九名", "第十名"}
                : new String[]{"第一球", "第二球", "第三球", "第四球", "第五球", "第六球", "第七球", "第八球"};
    }

    /**
     * 两面长龙: for each ball and 大小/单双 (and 总和), how many of the latest draws in a row share the
     * newest value; streaks of two or more, longest first.
     */
    static List<JsonObject> streaks(String type, List<int[]> draws) {
        List<JsonObject> rows = new ArrayList<>();
        String[] rankNames = rankNames(type);
        int balls = Lotteries.shape(type)[0];
        for (int pos = -1; pos < Math.min(balls, rankNames.length); pos++) {
            for (String key : pos < 0 ? new String[]{"seqzdx", "seqzds"} : new String[]{"seqdx", "seqds"}) {
                List<String> values = new ArrayList<>();
                for (int[] b : draws) {
                    values.add(property(key, b, pos, type));
                }
                String first = values.get(0);
                int n = leadingRun(values);
                if (n >= 2) {
                    String rank = pos < 0 ? "总和" : rankNames[pos];
                    String label = (key.endsWith("dx") ? (first.equals("D") ? "大" : "小") : (first.equals("D") ? "单" : "双"));
                    String game = (pos < 0 ? "Z" : "") + (key.endsWith("dx") ? "DX" : "DS") + (pos < 0 ? "" : String.valueOf(pos + 1));
                    rows.add(Json.obj("key", game + "_" + first, "title", rank + "-" + label, "value", n));
                }
            }
        }
        rows.sort((a, c) -> c.get("value").getAsInt() - a.get("value").getAsInt());
        return rows;
    }
}
