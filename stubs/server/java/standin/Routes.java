/*
 * Serves every call from the in-memory Platform state, and none of the handlers contacts another
 * service, so the WeChat, game and wallet answers are made up here.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;

import javax.imageio.ImageIO;

import standin.Lotteries.Lottery;
import standin.Lotteries.Period;
import standin.Platform.Bet;
import standin.Platform.User;
import standin.StandInServer.Failure;
import standin.StandInServer.Reply;
import standin.StandInServer.Request;

/**
 * Part of the stand-in platform server (stubs/server): one handler per call of ../shared/API.md,
 * answering in the shapes the client reads.
 */
final class Routes {

    private static final int PAGE = 15;
    private static final String[] TYPE_NAMES = {"快开彩", "全国彩", "香港彩", "彩金游戏"};

    private final Platform p;
    private final Lotteries lots;
    private final Map<String, Function<Request, Object>> routes = new HashMap<>();
    private final Random random = new Random();

    Routes(Platform platform) {
        this.p = platform;
        this.lots = platform.lotteries;
        routes.put("/rest/login", this::login);
        routes.put("/rest/generatecaptcha", this::captcha);
        routes.put("/rest/configs", r -> Json.ok(p.configs));
        routes.put("/rest/member/userInfo", this::userInfo);
        routes.put("/rest/logout", this::logout);
        routes.put("/rest/member/notices", r -> {
            p.member(r);
            return Json.ok(p.notices);
        });
        routes.put("/rest/member/updatepassword", this::updatePassword);
        routes.put("/rest/member/index", r -> Json.ok(Json.obj("accounts", accounts(p.member(r), false))));
        routes.put("/rest/member/info", this::info);
        routes.put("/rest/member/lotteries", this::lotteries);
        routes.put("/rest/member/oddsdefault", this::oddsDefault);
        routes.put("/rest/member/period", this::period);
        routes.put("/rest/member/odds", this::odds);
        routes.put("/rest/member/odds/load", this::oddsLoad);
        routes.put("/rest/member/lastResult", this::lastResult);
        routes.put("/rest/member/quickAmount", this::quickAmount);
        routes.put("/rest/member/placebet", this::placeBet);
        routes.put("/rest/member/dragon/games", this::dragonGames);
        routes.put("/rest/member/missingbet/games", this::missingGames);
        routes.put("/rest/member/multipleOdds", this::multipleOdds);
        routes.put("/rest/member/dragon/betCount", this::betCount);
        routes.put("/rest/member/multiplePeriod", this::multiplePeriod);
        routes.put("/rest/member/dragon/bet", this::dragonBet);
        routes.put("/rest/member/bets", this::bets);
        routes.put("/rest/member/history", this::history);
        routes.put("/rest/member/dtotal", this::dayTotal);
        routes.put("/rest/member/dresult", this::drawResults);
        routes.put("/rest/member/resultstat", this::resultStat);
        routes.put("/rest/member/freqresult", this::freqResult);
        // The WeChat login URL only carries the username as its ticket, and no WeChat service is
        // asked for one.
        routes.put("/rest/member/wechatlogin", r -> Json.ok(Json.obj("url", "weixin://dl/business/?ticket=" + p.member(r).username)));
        routes.put("/rest/productGame/SY/productGameList", r -> game(Json.obj("productGameList", p.winGames)));
        routes.put("/rest/productGame/SY/gameUrl", this::gameUrl);
        routes.put("/rest/productGame/SY/balance", r -> game(Json.obj("balance", String.format("%.1f", p.member(r).syBalance))));
        routes.put("/rest/productGame/SY/transfer", this::transfer);
        routes.put("/rest/productGame/withdrawAll", this::withdrawAll);
        routes.put("/rest/member/center/gameTransfer", this::transfers);
        routes.put("/credit/renew-message.json", r -> Json.obj("version", p.configs.get("user.mobile.version.android"), "message", ""));
    }

    Reply answer(Request r) {
        Function<Request, Object> route = routes.get(r.path);
        if (route == null) {
            if (r.path.startsWith("/h5games/") || r.path.startsWith("/game/")) {
                p.member(r);
                // A /h5games/ or /game/ path answers with a one-line HTML page naming the game and
                // linking back to homeUrl, and no game is served.
                return Reply.html("<html><body><h1>" + r.path.split("/")[2] + "</h1><a href=\"" + r.q("homeUrl", "") + "\">home</a></body></html>");
            }
            if (r.path.startsWith("/rule/")) {
                Lottery l = lots.get(r.path.substring("/rule/".length()));
                p.member(r);
                // The rule page is built from the interval and close seconds only, not from any
                // published rules of the lottery.
                return Reply.html("<html><body><h1>" + l.name + " 规则</h1><p>每期开奖 " + l.interval + " 秒，封盘于开奖前 " + l.close + " 秒。</p></body></html>");
            }
            throw new Failure(404, "error", "no such call: " + r.path);
        }
        Object out = route.apply(r);
        return out instanceof Reply ? (Reply) out : Reply.json(200, (JsonElement) out);
    }

    // ------------------------------------------------------------------ 1. login and configs

    private Object login(Request r) {
        JsonObject b = r.json();
        User u = p.users.get(Json.str(b, "username", ""));
        boolean captchaOn = !p.configs.has("login.code.enable") || p.configs.get("login.code.enable").getAsBoolean();
        if (captchaOn) {
            String expected = p.captchas.remove(Json.str(b, "cryptograph", ""));
            if (expected == null || !expected.equalsIgnoreCase(Json.str(b, "code", ""))) {
                return Json.fail("failed", "验证码错误");
            }
        }
        if (u == null || !u.password.equals(Json.str(b, "password", "")) || !u.safeCode.equals(Json.str(b, "safeCode", ""))) {
            return Json.fail("failed", "用户名、密码或安全码错误");
        }
        JsonObject o = Json.obj("status", "success", "message", "", "token", p.login(u), "firstTime", u.firstTime);
        if (p.configs.has("login.hosts")) {
            o.add("hosts", p.configs.get("login.hosts"));
        }
        return o;
    }

    /** A four-digit code drawn as seven-segment digits (no fonts needed), named by a cryptograph. */
    private Object captcha(Request r) {
        String code = String.format("%04d", random.nextInt(10000));
        String cryptograph = UUID.randomUUID().toString();
        p.captchas.put(cryptograph, code);
        BufferedImage img = new BufferedImage(88, 32, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 88, 32);
        g.setColor(new Color(30, 60, 160));
        int[] segs = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        for (int i = 0; i < 4; i++) {
            int s = segs[code.charAt(i) - '0'];
            int x = 6 + i * 20;
            int[][] rects = {{x + 2, 4, 10, 3}, {x + 12, 6, 3, 10}, {x + 12, 17, 3, 10}, {x + 2, 26, 10, 3}, {x, 17, 3, 10}, {x, 6, 3, 10}, {x + 2, 15, 10, 3}};
            for (int k = 0; k < 7; k++) {
                if ((s >> k & 1) == 1) {
                    g.fillRect(rects[k][0], rects[k][1], rects[k][2], rects[k][3]);
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", png);
        } catch (java.io.IOException e) {
            throw new Failure(500, "error", e.getMessage());
        }
        return Json.obj("status", "success", "captchImageData", Base64.getEncoder().encodeToString(png.toByteArray()), "cryptograph", cryptograph);
    }

    private Object userInfo(Request r) {
        User u = p.member(r);
        return Json.ok(Json.obj("username", u.username, "status", u.status, "gameEnable", u.gameEnable, "wechatEnabled", u.wechatEnabled,
                "isWechatAPIEnabled", u.isWechatAPIEnabled, "changePassword", u.changePassword));
    }

    private Object logout(Request r) {
        if (r.token != null) {
            p.sessions.remove(r.token);
        }
        return Json.ok("");
    }

    private Object updatePassword(Request r) {
        User u = p.member(r);
        JsonObject b = r.json();
        String newPassword = Json.str(b, "password", "");
        if (!u.password.equals(Json.str(b, "oldPassword", ""))) {
            return Json.fail("failed", "原密码错误");
        }
        if (newPassword.trim().isEmpty() || newPassword.equals(u.username)) {
            return Json.fail("failed", "新密码不符合要求");
        }
        u.password = newPassword;
        u.firstTime = false;
        u.changePassword = false;
        p.expireSessions(u.username);
        return Json.ok("");
    }

    // ------------------------------------------------------------------ 2. accounts

    private JsonArray accounts(User u, boolean limits) {
        JsonArray a = new JsonArray();
        for (int t = 0; t < 4; t++) {
            JsonObject o = Json.obj("type", t, "balance", round(u.balance[t]), "betting", round(u.betting[t]), "result", round(u.result[t]));
            if (limits) {
                o.addProperty("maxLimit", u.maxLimit[t]);
            }
            a.add(o);
        }
        return a;
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private Object info(Request r) {
        User u = p.member(r);
        JsonArray list = new JsonArray();
        String code = r.q("lottery", null);
        Lottery l = code == null ? lots.byId.values().iterator().next() : lots.get(code);
        JsonObject limits = p.configs.getAsJsonObject("limits");
        String rk = u.range.toLowerCase();
        for (String game : lots.odds(l).keySet().stream().map(k -> k.split("_")[0]).distinct().toArray(String[]::new)) {
            JsonObject o = Json.obj("game", game, "name", game, "minAmount", limits.get("minAmount").getAsInt(),
                    "maxAmount", limits.get("maxAmount").getAsInt(), "maxPeriod", limits.get("maxPeriod").getAsInt());
            o.add(rk, limits.get("rebate"));
            list.add(o);
        }
        JsonObject user = Json.obj("username", u.username, "name", u.name, "range", u.range, "status", u.status);
        return Json.ok(Json.obj("user", user, "accounts", accounts(u, true), "list", list));
    }

    // ------------------------------------------------------------------ 3. lotteries, periods and odds

    private Object lotteries(Request r) {
        p.member(r);
        JsonArray a = new JsonArray();
        for (Lottery l : lots.byId.values()) {
            a.add(Json.obj("id", l.id, "name", l.name));
        }
        return Json.ok(a);
    }

    private Object oddsDefault(Request r) {
        p.member(r);
        JsonArray a = new JsonArray();
        for (Lottery l : lots.byId.values()) {
            a.add(Json.obj("id", l.id, "odds", lots.odds(l)));
        }
        return Json.ok(a);
    }

    private Object period(Request r) {
        p.member(r);
        Lottery l = lots.get(r.q("lottery", ""));
        return Json.ok(lots.current(l, p.now()).json(p.now()));
    }

    private Object odds(Request r) {
        p.member(r);
        Lottery l = lots.get(r.q("lottery", ""));
        boolean open = lots.current(l, p.now()).open(p.now());
        return Json.ok(open ? Json.GSON.toJsonTree(lots.odds(l)) : new JsonObject());
    }

    private Object oddsLoad(Request r) {
        p.member(r);
        return Json.ok(Json.GSON.toJsonTree(lots.odds(lots.get(r.q("lottery", "")))));
    }

    private Object lastResult(Request r) {
        p.member(r);
        Lottery l = lots.get(r.q("lottery", ""));
        Period last = new Period(l, lots.current(l, p.now()).index - 1);
        return Json.ok(lots.draw(last));
    }

    // ------------------------------------------------------------------ 4. betting

    private Object quickAmount(Request r) {
        User u = p.member(r);
        if (r.method.equals("POST")) {
            JsonObject b = r.json();
            u.quickEnabled = b.has("enabled") && b.get("enabled").getAsBoolean();
            if (u.quickEnabled) {
                for (int i = 0; i < 5; i++) {
                    u.quickAmounts[i] = Json.str(b, "amount" + (i + 1), u.quickAmounts[i]);
                }
            }
            return Json.ok("");
        }
        JsonObject member = new JsonObject();
        for (int i = 0; i < 5; i++) {
            member.addProperty("amount" + (i + 1), u.quickAmounts[i] == null ? Json.str(p.defaultQuick, "amount" + (i + 1), "") : u.quickAmounts[i]);
        }
        return Json.ok(Json.obj("enabled", u.quickEnabled, "defaultQuickAmount", p.defaultQuick, "memberQuickAmount", member));
    }

    static int accountType(Lottery l) {
        if (l.id.equals("TWDLT") || l.type.equals("HK6") && !l.id.equals("HK6JSC")) {
            return 2;
        }
        return l.id.equals("F3D") || l.id.equals("PL3") || l.id.equals("PL5") || l.id.equals("FKL8") ? 1 : 0;
    }

    /** The open period that the client names, or a 4xx failure. */
    private Period openPeriod(Lottery l, String drawNumber) {
        Period cur = lots.current(l, p.now());
        if (!cur.drawNumber().equals(drawNumber) || !cur.open(p.now())) {
            throw new Failure(400, "failed", "第" + drawNumber + "期已封盘");
        }
        return cur;
    }

    private Bet record(User u, Lottery l, Period per, String game, String contents, String title, String odds, long amount, int multiple) {
        if (amount <= 0) {
            throw new Failure(400, "failed", "请输入金额");
        }
        Bet b = new Bet();
        b.bid = p.newBid();
        b.user = u.username;
        b.lottery = l.id;
        b.drawNumber = per.drawNumber();
        b.created = p.now();
        b.game = game;
        b.contents = contents;
        b.gameText = title == null || title.isEmpty() ? game : title;
        b.text = contents;
        b.odds = odds;
        b.amount = amount * Math.max(1, multiple);
        b.dividend = round(b.amount * Double.parseDouble(odds));
        b.type = accountType(l);
        return b;
    }

    private void take(User u, List<Bet> placed) {
        double total = 0;
        for (Bet b : placed) {
            total += b.amount;
        }
        int t = placed.get(0).type;
        if (total > u.balance[t]) {
            throw new Failure(400, "failed", "余额不足");
        }
        u.balance[t] -= total;
        u.betting[t] += total;
        p.bets.addAll(placed);
    }

    private Object placeBet(Request r) {
        User u = p.member(r);
        if (u.status != 0 && u.status != 4) {
            throw new Failure(400, "failed", "账户已冻结，不能投注");
        }
        JsonObject body = r.json();
        Lottery l = lots.get(Json.str(body, "lottery", r.q("lottery", "")));
        Period per = openPeriod(l, Json.str(body, "drawNumber", ""));
        Map<String, String> odds = lots.odds(l);
        JsonArray sent = body.getAsJsonArray("bets");
        JsonArray current = new JsonArray();
        boolean changed = false;
        for (JsonElement e : sent) {
            JsonObject b = e.getAsJsonObject();
            String now = odds.get(Json.str(b, "game", "") + "_" + Json.str(b, "contents", ""));
            String given = Json.str(b, "odds", "");
            if (now != null && Double.parseDouble(now) != Double.parseDouble(given)) {
                changed = true;
            }
            current.add(now == null ? given : now);
        }
        if (changed) {
            return Json.obj("status", "odds_changed", "message", "赔率已变动", "result", current);
        }
        List<Bet> placed = new ArrayList<>();
        for (JsonElement e : sent) {
            JsonObject b = e.getAsJsonObject();
            placed.add(record(u, l, per, Json.str(b, "game", ""), Json.str(b, "contents", ""), Json.str(b, "title", ""),
                    Json.str(b, "odds", "0"), b.get("amount").getAsLong(), b.has("multiple") ? b.get("multiple").getAsInt() : 0));
        }
        // Bets placed here are kept unsettled, and nothing in this handler settles them against
        // the draw the way a real platform would.
        take(u, placed);
        JsonArray ids = new JsonArray();
        for (Bet b : placed) {
            ids.add(b.bid);
        }
        int t = placed.get(0).type;
        JsonObject account = Json.obj("type", t, "balance", round(u.balance[t]), "betting", round(u.betting[t]), "result", round(u.result[t]));
        return Json.ok(Json.obj("ids", ids, "odds", current, "account", account));
    }

    /** Families whose two-sided plays stand in the 长龙 and 遗漏 lists, with the games tracked. */
    private static final Map<String, String[]> DRAGON = new LinkedHashMap<>();

    static {
        DRAGON.put("BJKL10", new String[]{"DX1", "DS1", "DX2", "DS2", "DX3", "DS3", "LH1", "LH2", "GDX", "GDS"});
        DRAGON.put("SSC", new String[]{"DX1", "DS1", "DX2", "DS2", "DX3", "DS3", "ZDX", "ZDS", "LH"});
        DRAGON.put("GD11X5", new String[]{"DX1", "DS1", "ZDX", "ZDS"});
        DRAGON.put("GDKLSF", new String[]{"DX1", "DS1", "ZDX", "ZDS"});
    }

    /** Draws that the streaks (长龙, 两面长龙) look back over. */
    static final int STREAK_DRAWS = 60;

    private List<int[]> draws(Lottery l, int n) {
        return lots.recentBalls(l, p.now(), n);
    }

    private int dragonCount(String lottery, String drawNumber, String key) {
        return p.dragonCounts.getOrDefault(lottery + "|" + drawNumber + "|" + key, 0);
    }

    private JsonArray betCounts(Lottery l, String game, String drawNumber) {
        JsonArray a = new JsonArray();
        int order = 1;
        for (String key : lots.odds(l).keySet()) {
            if (key.startsWith(game + "_") && key.split("_").length == 2 && !key.endsWith("_T")) {
                a.add(Json.obj("key", key, "bets", dragonCount(l.id, drawNumber, key), "order", order++));
            }
        }
        return a;
    }

    private Object dragonGames(Request r) {
        p.member(r);
        int min = Integer.parseInt(r.q("count", "6"));
        JsonArray out = new JsonArray();
        for (Lottery l : lots.byId.values()) {
            String[] games = DRAGON.get(l.type);
            if (games == null) {
                continue;
            }
            List<JsonObject> maps = new ArrayList<>();
            for (int[] b : draws(l, STREAK_DRAWS)) {
                maps.add(Rules.map(l.type, b));
            }
            Map<String, String> odds = lots.odds(l);
            Period cur = lots.current(l, p.now());
            for (String game : games) {
                String[] streak = streak(maps, game);
                int rank = Integer.parseInt(streak[1]);
                if (rank < min) {
                    continue;
                }
                JsonArray counts = betCounts(l, game, cur.drawNumber());
                if (counts.size() < 2) {
                    continue;
                }
                String a = counts.get(0).getAsJsonObject().get("key").getAsString();
                String b = counts.get(1).getAsJsonObject().get("key").getAsString();
                JsonObject dragonOdds = Json.obj("aOddsKey", a, "aOddsText", a.split("_")[1], "aOdds", odds.get(a),
                        "bOddsText", b.split("_")[1], "bOdds", odds.get(b));
                JsonObject period = cur.json(p.now());
                period.addProperty("status", cur.open(p.now()) ? "1" : "2");
                out.add(Json.obj("lottery", l.id, "game", game, "rank", String.valueOf(rank), "contents", streak[0],
                        "drawNumber", cur.drawNumber(), "dragonGameBetCount", counts, "dragonGameOdds", dragonOdds, "period", period));
            }
        }
        return Json.ok(out);
    }

    /** The newest value of a two-sided game and how many draws in a row it held, from the draws' result maps. */
    static String[] streak(List<JsonObject> maps, String game) {
        List<String> values = new ArrayList<>();
        for (JsonObject m : maps) {
            values.add(m.get(game).getAsString());
        }
        return new String[]{values.get(0), String.valueOf(Rules.leadingRun(values))};
    }

    private Object missingGames(Request r) {
        p.member(r);
        JsonArray out = new JsonArray();
        for (Lottery l : lots.byId.values()) {
            if (!DRAGON.containsKey(l.type)) {
                continue;
            }
            List<int[]> history = draws(l, 100);
            Map<String, String> odds = lots.odds(l);
            int[] shape = Lotteries.shape(l.type);
            boolean pad = !l.type.equals("BJKL10") && Lotteries.padded(l.type) || l.type.equals("GD11X5");
            Period cur = lots.current(l, p.now());
            for (int pos = 0; pos < Math.min(2, shape[0]); pos++) {
                String game = "B" + (pos + 1);
                int miss = -1, missSince = -1, hot = -1, hotCount = -1, cold = -1, coldCount = Integer.MAX_VALUE;
                for (int n = shape[1]; n <= shape[2]; n++) {
                    int since = history.size(), count = 0;
                    for (int i = history.size() - 1; i >= 0; i--) {
                        if (history.get(i)[pos] == n) {
                            count++;
                            since = i;
                        }
                    }
                    if (since > missSince) {
                        miss = n;
                        missSince = since;
                    }
                    if (count > hotCount) {
                        hot = n;
                        hotCount = count;
                    }
                    if (count < coldCount) {
                        cold = n;
                        coldCount = count;
                    }
                }
                String m = pad ? String.format("%02d", miss) : String.valueOf(miss);
                String h = pad ? String.format("%02d", hot) : String.valueOf(hot);
                String c = pad ? String.format("%02d", cold) : String.valueOf(cold);
                if (odds.get(game + "_" + m) == null) {
                    continue;
                }
                JsonObject period = cur.json(p.now());
                period.addProperty("status", cur.open(p.now()) ? "1" : "2");
                out.add(Json.obj("lottery", l.id, "game", game, "miss", m, "hot", h, "cold", c,
                        "missOdds", odds.get(game + "_" + m), "hotOdds", odds.get(game + "_" + h), "coldOdds", odds.get(game + "_" + c),
                        "drawNumber", cur.drawNumber(), "rank", String.valueOf(missSince), "closeTime", cur.closeTime(), "period", period));
            }
        }
        return Json.ok(out);
    }

    private Object multipleOdds(Request r) {
        p.member(r);
        JsonArray out = new JsonArray();
        for (JsonElement e : r.json().getAsJsonArray("oddsRequests")) {
            JsonObject q = e.getAsJsonObject();
            Lottery l = lots.get(Json.str(q, "lottery", ""));
            String game = Json.str(q, "games", "");
            JsonObject o = new JsonObject();
            for (Map.Entry<String, String> odd : lots.odds(l).entrySet()) {
                if (odd.getKey().startsWith(game + "_")) {
                    o.addProperty(odd.getKey(), lots.current(l, p.now()).open(p.now()) ? odd.getValue() : "0");
                }
            }
            o.addProperty("lottery", l.id);
            out.add(o);
        }
        return Json.ok(out);
    }

    private Object betCount(Request r) {
        p.member(r);
        JsonArray out = new JsonArray();
        for (JsonElement e : r.json().getAsJsonArray("queries")) {
            JsonObject q = e.getAsJsonObject();
            Lottery l = lots.get(Json.str(q, "lottery", ""));
            String game = Json.str(q, "game", "");
            out.add(Json.obj("lottery", l.id, "game", game, "dragonGameBetCount", betCounts(l, game, Json.str(q, "drawNumber", ""))));
        }
        return Json.ok(Json.obj("queries", out));
    }

    private Object multiplePeriod(Request r) {
        p.member(r);
        JsonArray out = new JsonArray();
        for (JsonElement e : r.json().getAsJsonArray("periodRequests")) {
            Lottery l = lots.get(Json.str(e.getAsJsonObject(), "lottery", ""));
            Period cur = lots.current(l, p.now());
            JsonObject o = cur.json(p.now());
            o.addProperty("status", cur.open(p.now()) ? "1" : "2");
            out.add(o);
        }
        return Json.ok(out);
    }

    private Object dragonBet(Request r) {
        User u = p.member(r);
        List<Bet> placed = new ArrayList<>();
        for (JsonElement e : r.json().getAsJsonArray("bets")) {
            JsonObject b = e.getAsJsonObject();
            Lottery l = lots.get(Json.str(b, "lottery", ""));
            Period per = openPeriod(l, Json.str(b, "drawNumber", ""));
            String game = Json.str(b, "game", "");
            String contents = Json.str(b, "contents", "");
            String now = lots.odds(l).get(game + "_" + contents);
            if (now == null) {
                throw new Failure(400, "failed", "没有这个玩法: " + game + "_" + contents);
            }
            placed.add(record(u, l, per, game, contents, game, now, b.get("amount").getAsLong(), 0));
        }
        if (placed.isEmpty()) {
            throw new Failure(400, "failed", "没有投注内容");
        }
        // Each dragon bet goes to its lottery's account; one request may span several.
        Map<Integer, List<Bet>> byType = new LinkedHashMap<>();
        for (Bet b : placed) {
            byType.computeIfAbsent(b.type, k -> new ArrayList<>()).add(b);
        }
        for (List<Bet> group : byType.values()) {
            take(u, group);
        }
        JsonArray out = new JsonArray();
        for (Bet b : placed) {
            String key = b.lottery + "|" + b.drawNumber + "|" + b.game + "_" + b.contents;
            p.dragonCounts.merge(key, 1, Integer::sum);
            out.add(Json.obj("bid", b.bid, "lottery", b.lottery, "amount", String.valueOf(b.amount), "odds", b.odds,
                    "drawNumber", b.drawNumber, "game", b.game, "contents", b.contents, "status", "0", "message", "",
                    "exposure", b.dividend));
        }
        return Json.ok(Json.obj("bets", out));
    }

    // ------------------------------------------------------------------ 5. reports

    private JsonObject betJson(Bet b) {
        JsonObject o = Json.obj("bid", b.bid, "lottery", b.lottery, "drawNumber", b.drawNumber, "created", b.created,
                "gameText", b.gameText, "text", b.text, "oddsDetail", b.odds, "oddsText", b.odds, "amount", String.valueOf(b.amount),
                "dividend", b.dividend, "range", "A", "status", b.status, "freezeAmount", 0, "cm", b.cm);
        if (b.type == 3) {
            o.addProperty("productBid", b.bid);
            o.addProperty("productCreateTime", b.created);
            o.addProperty("productBid2", b.drawNumber);
            o.addProperty("productGameText", b.gameText);
            o.addProperty("productGameTypeText", b.text);
            o.addProperty("realAmount", b.amount);
            o.addProperty("productMainDividend", b.dividend);
        }
        return o;
    }

    private Object bets(Request r) {
        User u = p.member(r);
        JsonObject body = r.json();
        boolean settled = Boolean.parseBoolean(body.has("settled") ? body.get("settled").getAsString() : r.q("settled", "false"));
        int page = Integer.parseInt(body.has("page") ? body.get("page").getAsString() : r.q("page", "1"));
        int size = body.has("size") ? body.get("size").getAsInt() : PAGE;
        String date = r.q("date", null);
        String type = r.q("type", null);
        long dayStart = date == null ? Lotteries.startOfDay(p.now()) : date.matches("\\d+") ? Lotteries.startOfDay(Long.parseLong(date)) : Lotteries.parseDay(date);
        List<Bet> rows = new ArrayList<>();
        for (Bet b : p.bets(u.username)) {
            if (b.settled != settled) {
                continue;
            }
            if (settled && (b.created < dayStart || b.created >= dayStart + 86400000L)) {
                continue;
            }
            if (type != null && b.type != Integer.parseInt(type)) {
                continue;
            }
            rows.add(b);
        }
        rows.sort((a, b) -> Long.compare(b.created, a.created) != 0 ? Long.compare(b.created, a.created) : b.bid.compareTo(a.bid));
        JsonArray list = new JsonArray();
        double amount = 0, dividend = 0;
        for (int i = 0; i < rows.size(); i++) {
            amount += rows.get(i).amount;
            dividend += rows.get(i).dividend;
            if (i >= (page - 1) * size && i < page * size) {
                list.add(betJson(rows.get(i)));
            }
        }
        JsonObject total = Json.obj("c", String.valueOf(rows.size()), "amount", String.valueOf((long) amount),
                "dividend", String.valueOf(round(dividend)), "freezeAmountTotal", 0, "realAmount", String.valueOf((long) amount));
        int pages = Math.max(1, (rows.size() + size - 1) / size);
        // No rows: no "list", which the report screens show as their no-data view.
        return Json.ok(rows.isEmpty() ? Json.obj("pageCount", pages, "total", total) : Json.obj("pageCount", pages, "list", list, "total", total));
    }

    private JsonObject daySum(String username, long dayStart, Integer type) {
        int count = 0;
        double amount = 0, cma = 0, dividend = 0;
        for (Bet b : p.bets(username)) {
            if (b.settled && b.created >= dayStart && b.created < dayStart + 86400000L && (type == null || b.type == type)) {
                count++;
                amount += b.amount;
                cma += b.cm;
                dividend += b.dividend;
            }
        }
        return Json.obj("drawDate", String.valueOf(dayStart), "count", count, "amount", round(amount), "realAmount", round(amount),
                "cma", round(cma), "dividend", round(dividend));
    }

    /** 14 days, Monday of last week to Sunday of this week. */
    private Object history(Request r) {
        User u = p.member(r);
        Calendar c = Calendar.getInstance(Lotteries.PRC);
        c.setTimeInMillis(Lotteries.startOfDay(p.now()));
        int back = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 7;
        c.add(Calendar.DAY_OF_MONTH, -back);
        JsonArray a = new JsonArray();
        for (int i = 0; i < 14; i++) {
            a.add(daySum(u.username, c.getTimeInMillis(), null));
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return Json.ok(a);
    }

    private Object dayTotal(Request r) {
        User u = p.member(r);
        long day = Lotteries.parseDay(r.q("date", ""));
        JsonArray list = new JsonArray();
        for (int t = 0; t < 4; t++) {
            JsonObject o = daySum(u.username, day, t);
            if (o.get("count").getAsInt() > 0) {
                o.addProperty("type", t);
                o.addProperty("typeString", TYPE_NAMES[t]);
                list.add(o);
            }
        }
        return Json.ok(Json.obj("list", list));
    }

    // ------------------------------------------------------------------ 6. results and statistics

    private Object drawResults(Request r) {
        p.member(r);
        Lottery l = lots.get(r.q("lottery", ""));
        JsonArray list = new JsonArray();
        if (r.query.containsKey("date")) {
            for (Period per : lots.day(l, Lotteries.parseDay(r.q("date", "")), p.now())) {
                list.add(lots.draw(per));
            }
            return Json.ok(Json.obj("list", list));
        }
        int page = Integer.parseInt(r.q("page", "1"));
        int size = 20;
        List<Period> periods = lots.history(l, p.now(), page * size);
        for (int i = (page - 1) * size; i < periods.size(); i++) {
            list.add(lots.draw(periods.get(i)));
        }
        JsonObject body = Json.obj("list", list, "pageCount", 10);
        return Json.ok(l.paged ? Json.obj("result", body) : body);
    }

    private Object resultStat(Request r) {
        p.member(r);
        Lottery l = lots.get(r.q("lottery", ""));
        List<int[]> history = draws(l, 100);
        if (l.type.equals("NIUNIU")) {
            JsonArray rows = new JsonArray();
            for (int seat = 0; seat < 6; seat++) {
                int[] counts = new int[11];
                for (int[] b : history) {
                    counts[Lotteries.niuniuDetail(b).get(seat).getAsJsonObject().get("resultNum").getAsInt()]++;
                }
                rows.add(Json.GSON.toJsonTree(counts));
            }
            return Json.ok(rows);
        }
        JsonObject out = new JsonObject();
        int balls = Lotteries.shape(l.type)[0];
        for (int pos = 0; pos < balls; pos++) {
            out.add("B" + (pos + 1), Rules.ballStats(l.type, history, pos));
        }
        out.add("ALL", Rules.ballStats(l.type, history, 0));
        return Json.ok(out);
    }

    private Object freqResult(Request r) {
        p.member(r);
        Lottery l = lots.get(r.q("lottery", ""));
        List<int[]> history = draws(l, STREAK_DRAWS);
        if (l.type.equals("NIUNIU")) {
            JsonArray rows = new JsonArray();
            for (int seat = 1; seat <= 5; seat++) {
                int n = 0;
                for (int[] b : history) {
                    if (Lotteries.niuniuDetail(b).get(seat).getAsJsonObject().get("betResult").getAsInt() != 1) {
                        break;
                    }
                    n++;
                }
                rows.add(Json.obj("x" + seat, n));
            }
            return Json.ok(Json.obj("freqResult", rows));
        }
        return Json.ok(Json.arr(Rules.streaks(l.type, history)));
    }

    // ------------------------------------------------------------------ 7. WinWin wallet

    private static JsonObject game(JsonObject result) {
        return Json.obj("statusCode", 200, "message", "", "result", result);
    }

    private Object gameUrl(Request r) {
        User u = p.member(r);
        String id = r.q("moduleId", "");
        // Without a Host header a fixed example host is used, and the URL always leads back to
        // this server's /game/ page, not to a game provider.
        String host = r.host == null ? "app.service.example" : r.host;
        String url = "https://" + host + "/game/" + id + "?token=" + r.token + "&homeUrl=" + "https://" + host + "/home";
        return game(Json.obj("gameUrl", url, "balance", round(u.syBalance), "message", ""));
    }

    private Object transfer(Request r) {
        User u = p.member(r);
        JsonObject b = r.json();
        boolean credit = b.get("credit").getAsBoolean();
        double amount;
        try {
            amount = Double.parseDouble(Json.str(b, "amount", ""));
        } catch (NumberFormatException e) {
            return Json.obj("statusCode", 400, "message", "金额格式错误");
        }
        double limit = p.configs.get("game.transfer.amount.limit.sy").getAsDouble();
        if (amount <= 0) {
            return Json.obj("statusCode", 400, "message", "转换金额必须大于0");
        }
        if (credit && amount > limit) {
            return Json.obj("statusCode", 400, "message", "单次转换不能超过 " + (long) limit);
        }
        if (credit ? amount > u.balance[3] : amount > u.syBalance) {
            return Json.obj("statusCode", 400, "message", "余额不足");
        }
        // The transfer only moves the amount between the member's main account and syBalance in
        // memory, and no game provider's wallet is called.
        u.balance[3] += credit ? -amount : amount;
        u.syBalance += credit ? amount : -amount;
        addTransfer(u, credit, amount);
        return game(Json.obj("productBalance", round(u.syBalance)));
    }

    private void addTransfer(User u, boolean credit, double amount) {
        Platform.Transfer t = new Platform.Transfer();
        t.orderId = "T" + p.newBid();
        t.user = u.username;
        t.created = p.now();
        t.credit = credit;
        t.amount = round(amount);
        p.transfers.add(t);
    }

    private Object withdrawAll(Request r) {
        User u = p.member(r);
        if (u.syBalance <= 0) {
            return Json.obj("statusCode", 400, "message", "彩金账户没有余额");
        }
        addTransfer(u, false, u.syBalance);
        u.balance[3] += u.syBalance;
        u.syBalance = 0;
        return game(Json.obj("productBalance", 0));
    }

    private Object transfers(Request r) {
        User u = p.member(r);
        int page = Integer.parseInt(r.q("page", "1"));
        List<Platform.Transfer> mine = new ArrayList<>();
        for (Platform.Transfer t : p.transfers) {
            if (t.user.equals(u.username)) {
                mine.add(0, t);
            }
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(Lotteries.PRC);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE; i < Math.min(mine.size(), page * PAGE); i++) {
            Platform.Transfer t = mine.get(i);
            list.add(Json.obj("orderId", t.orderId, "userid", u.username, "created", String.valueOf(t.created),
                    "transferDate", f.format(new Date(t.created)), "statusCode", 0, "amount", t.amount,
                    "accountFrom", t.credit ? "MAIN" : "SY", "accountTo", t.credit ? "SY" : "MAIN",
                    "accountFromMessage", t.credit ? "主账户" : "彩金账户", "accountToMessage", t.credit ? "彩金账户" : "主账户",
                    "statusCodeMessage", "成功"));
        }
        return Json.ok(Json.obj("list", list, "pageCount", Math.max(1, (mine.size() + PAGE - 1) / PAGE)));
    }
}
