/*
 * Works out lottery periods and results by arithmetic alone: a period is a fixed slice of time
 * counted from EPOCH, and its balls come from a generator seeded by lottery id and period index,
 * where a real platform takes both from its draw calendar and its actual draws.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;

/**
 * Part of the stand-in platform server (stubs/server): the lottery catalogue, the period clock,
 * the draws and what follows from them (result maps, bead-road statistics, streaks), and the odds
 * tables expanded from the templates in seed.json.
 */
final class Lotteries {

    static final TimeZone PRC = TimeZone.getTimeZone("PRC");
    /** Periods are counted from this instant (2020-01-01 00:00 PRC). */
    static final long EPOCH = 1577808000000L;

    /** One lottery of the catalogue. */
    static final class Lottery {
        String id;
        String name;
        String type;
        int interval = 300;
        int close = 5;
        /** Result pages instead of dates (PL5, F3D, PL3, HK6, TWDLT). */
        boolean paged;
        /** Daily sales hours in PRC, from and to; none: around the clock. */
        int[] hours;

        /** The start of the next sales hours, or 0 while sales are on. */
        long nextOpenTime(long now) {
            if (hours == null) {
                return 0;
            }
            long day = startOfDay(now);
            long from = day + hours[0] * 3600000L;
            if (now >= from && now < day + hours[1] * 3600000L) {
                return 0;
            }
            return now < from ? from : from + 86400000L;
        }
    }

    /** One period of a lottery's clock. */
    static final class Period {
        final Lottery lottery;
        final long index;

        Period(Lottery lottery, long index) {
            this.lottery = lottery;
            this.index = index;
        }

        long openTime() {
            return EPOCH + index * lottery.interval * 1000L;
        }

        long drawTime() {
            return openTime() + lottery.interval * 1000L;
        }

        long closeTime() {
            return drawTime() - lottery.close * 1000L;
        }

        boolean open(long now) {
            return now >= openTime() && now < closeTime() && lottery.nextOpenTime(now) == 0;
        }

        String drawNumber() {
            SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
            day.setTimeZone(PRC);
            long dayStart = startOfDay(drawTime() - 1);
            long perDay = 86400L / lottery.interval;
            long n = (openTime() - dayStart) / (lottery.interval * 1000L) + 1;
            return day.format(new Date(drawTime() - 1)) + String.format(perDay >= 1000 ? "%04d" : "%03d", n);
        }

        JsonObject json(long now) {
            JsonObject o = Json.obj("lottery", lottery.id, "drawNumber", drawNumber(), "openTime", openTime(), "closeTime", closeTime(),
                    "drawTime", drawTime(), "drawDate", startOfDay(drawTime() - 1), "currentTime", now,
                    "pnumber", drawNumber(), "status", open(now) ? 1 : 2);
            long next = lottery.nextOpenTime(now);
            if (next > 0) {
                o.addProperty("nextOpenTime", next);
            }
            return o;
        }
    }

    final Map<String, Lottery> byId = new LinkedHashMap<>();
    final Map<String, JsonObject> oddsTemplates = new LinkedHashMap<>();
    /** Odds the operators changed, per "lottery|key". */
    final Map<String, String> oddsChanges = new LinkedHashMap<>();
    /** Each family's templates, expanded once. */
    private final Map<String, Map<String, String>> expanded = new LinkedHashMap<>();

    Lotteries(JsonArray lotteries, JsonObject odds) {
        for (JsonElement e : lotteries) {
            Lottery l = Json.GSON.fromJson(e, Lottery.class);
            byId.put(l.id, l);
        }
        for (Map.Entry<String, JsonElement> e : odds.entrySet()) {
            oddsTemplates.put(e.getKey(), e.getValue().getAsJsonObject());
        }
    }

    static long startOfDay(long t) {
        java.util.Calendar c = java.util.Calendar.getInstance(PRC);
        c.setTimeInMillis(t);
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    static long parseDay(String yyyyMMdd) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            f.setTimeZone(PRC);
            return f.parse(yyyyMMdd).getTime();
        } catch (Exception e) {
            throw new StandInServer.Failure(400, "error", "日期格式错误");
        }
    }

    Lottery get(String id) {
        Lottery l = byId.get(id);
        if (l == null) {
            throw new StandInServer.Failure(400, "error", "没有这个彩种: " + id);
        }
        return l;
    }

    Period current(Lottery l, long now) {
        return new Period(l, Math.floorDiv(now - EPOCH, l.interval * 1000L));
    }

    /** The period with that draw number, searched back from the current one. */
    Period byDrawNumber(Lottery l, String drawNumber, long now) {
        Period p = current(l, now);
        for (int i = 0; i < 3; i++) {
            Period q = new Period(l, p.index - i);
            if (q.drawNumber().equals(drawNumber)) {
                return q;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- odds

    /** The lottery's odds: its family's templates expanded, e.g. "DX{1-10}_{D,X}", with the operators' changes. */
    Map<String, String> odds(Lottery l) {
        Map<String, String> odds = new LinkedHashMap<>(expanded.computeIfAbsent(l.type, this::expandFamily));
        for (Map.Entry<String, String> e : odds.entrySet()) {
            String changed = oddsChanges.get(l.id + "|" + e.getKey());
            if (changed != null) {
                e.setValue(changed);
            }
        }
        return odds;
    }

    private Map<String, String> expandFamily(String type) {
        Map<String, String> odds = new LinkedHashMap<>();
        JsonObject templates = oddsTemplates.get(type);
        if (templates != null) {
            for (Map.Entry<String, JsonElement> e : templates.entrySet()) {
                for (String key : expand(e.getKey())) {
                    odds.put(key, e.getValue().getAsString());
                }
            }
        }
        return odds;
    }

    static List<String> expand(String template) {
        int open = template.indexOf('{');
        if (open < 0) {
            return new ArrayList<>(Arrays.asList(template));
        }
        int end = template.indexOf('}', open);
        String head = template.substring(0, open);
        String inner = template.substring(open + 1, end);
        List<String> options = new ArrayList<>();
        // A list of values and ranges, such as {0,5-10}.
        for (String part : inner.split(",")) {
            if (part.matches("\\d+-\\d+")) {
                String[] ab = part.split("-");
                int width = ab[0].length() > 1 && ab[0].startsWith("0") ? ab[0].length() : 0;
                for (int i = Integer.parseInt(ab[0]); i <= Integer.parseInt(ab[1]); i++) {
                    options.add(width > 0 ? String.format("%0" + width + "d", i) : String.valueOf(i));
                }
            } else {
                options.add(part);
            }
        }
        List<String> out = new ArrayList<>();
        for (String tail : expand(template.substring(end + 1))) {
            for (String o : options) {
                out.add(head + o + tail);
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- draws

    /** Ball count, lowest and highest ball, and whether a ball may repeat, per family. */
    static int[] shape(String type) {
        switch (type) {
            case "BJKL10":
            case "NIUNIU":
                return new int[]{10, 1, 10, 0};
            case "SSC":
            case "ZODIAC":
                return new int[]{5, 0, 9, 1};
            case "GDKLSF":
            case "LUCKY":
                return new int[]{8, 1, 20, 0};
            case "GXKLSF":
                return new int[]{5, 1, 21, 0};
            case "GXK3":
                return new int[]{3, 1, 6, 1};
            case "GD11X5":
                return new int[]{5, 1, 11, 0};
            case "BJKL8":
                return new int[]{20, 1, 80, 0};
            case "F3DPL3":
            case "PCDD":
                return new int[]{3, 0, 9, 1};
            case "HK6":
                return new int[]{7, 1, 49, 0};
            default:
                return new int[]{0, 0, 0, 1};
        }
    }

    /** The balls of a finished period: random, and the same every time they are asked for. */
    int[] balls(Period p) {
        // The seed depends only on the lottery id and the period index, so a result exists as soon
        // as the period ends and comes out the same after the server restarts, with nothing
        // stored.
        int[] s = shape(p.lottery.type);
        // Seeds of neighbouring periods are mixed first: java.util.Random's first draws follow
        // its seed too closely.
        Random r = new Random(new java.util.SplittableRandom(p.lottery.id.hashCode() * 1_000_003L + p.index).nextLong());
        if (s[3] == 1) {
            int[] b = new int[s[0]];
            for (int i = 0; i < b.length; i++) {
                b[i] = s[1] + r.nextInt(s[2] - s[1] + 1);
            }
            return b;
        }
        List<Integer> pool = new ArrayList<>();
        for (int i = s[1]; i <= s[2]; i++) {
            pool.add(i);
        }
        java.util.Collections.shuffle(pool, r);
        int[] b = new int[s[0]];
        for (int i = 0; i < b.length; i++) {
            b[i] = pool.get(i);
        }
        if (p.lottery.type.equals("BJKL8")) {
            Arrays.sort(b);
        }
        return b;
    }

    static String join(int[] balls, boolean pad) {
        StringBuilder sb = new StringBuilder();
        for (int b : balls) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(pad && b < 10 ? "0" + b : String.valueOf(b));
        }
        return sb.toString();
    }

    static boolean padded(String type) {
        return type.equals("GDKLSF") || type.equals("LUCKY") || type.equals("GXKLSF") || type.equals("GD11X5")
                || type.equals("BJKL8") || type.equals("HK6") || type.equals("BJKL10") || type.equals("NIUNIU");
    }

    /** One draw as /lastResult and /dresult send it. */
    JsonObject draw(Period p) {
        int[] b = balls(p);
        JsonObject o = Json.obj("drawNumber", p.drawNumber(), "drawTime", p.drawTime(), "result", join(b, padded(p.lottery.type)));
        String type = p.lottery.type;
        if (type.equals("NIUNIU")) {
            o.add("detail", niuniuDetail(b));
        } else if (!type.equals("PCDD")) {
            o.add("map", Rules.map(type, b));
        }
        return o;
    }

    /** 庄 then 闲一..闲五: each hand is five consecutive balls of the ten; betResult 1 = the player beat the banker. */
    static JsonArray niuniuDetail(int[] b) {
        JsonArray detail = new JsonArray();
        int banker = Rules.niuValue(Arrays.copyOfRange(b, 0, 5));
        detail.add(Json.obj("resultNum", banker, "betResult", 0));
        for (int i = 1; i <= 5; i++) {
            int[] hand = new int[5];
            for (int j = 0; j < 5; j++) {
                hand[j] = b[(i + j) % 10];
            }
            int v = Rules.niuValue(hand);
            detail.add(Json.obj("resultNum", v, "betResult", v > banker ? 1 : 0));
        }
        return detail;
    }

    /** Finished periods, newest first: {@code count} of them, or all of one day. */
    List<Period> history(Lottery l, long now, int count) {
        List<Period> list = new ArrayList<>();
        Period cur = current(l, now);
        for (long i = cur.index - 1; list.size() < count && i >= 0; i--) {
            list.add(new Period(l, i));
        }
        return list;
    }

    /** The balls of the {@code count} latest finished periods, newest first. */
    List<int[]> recentBalls(Lottery l, long now, int count) {
        List<int[]> list = new ArrayList<>();
        for (Period p : history(l, now, count)) {
            list.add(balls(p));
        }
        return list;
    }

    List<Period> day(Lottery l, long dayStart, long now) {
        List<Period> list = new ArrayList<>();
        long dayEnd = dayStart + 86400000L;
        Period cur = current(l, now);
        for (long i = cur.index - 1; i >= 0; i--) {
            Period p = new Period(l, i);
            if (p.drawTime() <= dayStart) {
                break;
            }
            if (p.drawTime() <= dayEnd) {
                list.add(p);
            }
        }
        return list;
    }
}
