package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the stand-in platform server (stubs/server): the state that the answers follow from —
 * users and their accounts, sessions, captchas, bets, quick amounts, the WinWin wallet and its
 * transfers — seeded from seed.json and kept in memory.
 */
public final class Platform {

    /** A member and the accounts of types 0..3 (快开, 全国, 香港, main). */
    public static final class User {
        public String username;
        public String password;
        public String safeCode;
        public String name;
        public String range = "A";
        public int status;
        public boolean firstTime;
        public boolean changePassword;
        public boolean gameEnable;
        public int wechatEnabled;
        public boolean isWechatAPIEnabled;
        public double[] balance = new double[4];
        public double[] betting = new double[4];
        public double[] result = new double[4];
        public double[] maxLimit = new double[4];
        public double syBalance;
        public boolean quickEnabled;
        public String[] quickAmounts = new String[5];
    }

    /** One bet record (bean ToDayKnot on the client). */
    public static final class Bet {
        public String bid;
        public String user;
        public String lottery;
        public String drawNumber;
        public long created;
        public String game;
        public String contents;
        public String gameText;
        public String text;
        public String odds;
        public long amount;
        public double dividend;
        public boolean settled;
        public int type;
        public String status = "0";
        public double cm;
    }

    /** One WinWin transfer. */
    public static final class Transfer {
        public String orderId;
        public String user;
        public long created;
        public boolean credit;
        public double amount;
    }

    final JsonObject configs;
    final JsonArray notices;
    final JsonArray winGames;
    final JsonObject defaultQuick;
    final Lotteries lotteries;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, String> captchas = new HashMap<>();
    final List<Bet> bets = new ArrayList<>();
    final List<Transfer> transfers = new ArrayList<>();
    /** dragon bet counts per "lottery|drawNumber|key". */
    final Map<String, Integer> dragonCounts = new HashMap<>();
    private long clockOffset;
    private int nextBid = 1000;

    private Platform(JsonObject seed) {
        configs = seed.getAsJsonObject("configs");
        notices = seed.getAsJsonArray("notices");
        winGames = seed.getAsJsonArray("winGames");
        defaultQuick = seed.getAsJsonObject("quickAmount");
        lotteries = new Lotteries(seed.getAsJsonArray("lotteries"), seed.getAsJsonObject("odds"));
        for (JsonElement e : seed.getAsJsonArray("users")) {
            User u = Json.GSON.fromJson(e, User.class);
            users.put(u.username, u);
        }
        long today = Lotteries.startOfDay(now());
        for (JsonElement e : seed.getAsJsonArray("settled")) {
            JsonObject o = e.getAsJsonObject();
            Bet b = Json.GSON.fromJson(o, Bet.class);
            b.bid = newBid();
            b.settled = true;
            b.created = today - o.get("daysAgo").getAsLong() * 86400000L + 12 * 3600000L;
            b.drawNumber = new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date(b.created)) + "001";
            bets.add(b);
        }
    }

    static Platform load(Path seed) throws Exception {
        return new Platform(Json.parse(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject());
    }

    public long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    /** Moves the server's clock, as tests do to reach the next period. */
    public synchronized void advanceClock(long millis) {
        clockOffset += millis;
    }

    public synchronized User user(String username) {
        return users.get(username);
    }

    public synchronized List<Bet> bets(String username) {
        List<Bet> list = new ArrayList<>();
        for (Bet b : bets) {
            if (b.user.equals(username)) {
                list.add(b);
            }
        }
        return list;
    }

    /** How many calls each path has had. */
    public final Map<String, Integer> calls = new java.util.concurrent.ConcurrentHashMap<>();

    /** The Host of the latest member call, to see which host the app talks to. */
    public volatile String lastMemberHost;

    /** Changes one configs value, as the platform's operators would. */
    public synchronized void setConfig(String key, Object value) {
        configs.add(key, Json.GSON.toJsonTree(value));
    }

    /** The code of the captcha with that cryptograph, as the person reading its image would type it. */
    public synchronized String captchaCode(String cryptograph) {
        return captchas.get(cryptograph);
    }

    public synchronized boolean isSession(String token) {
        return sessions.containsKey(token);
    }

    /** Seconds until the lottery's current period closes. */
    public synchronized long secondsToClose(String lottery) {
        Lotteries.Period p = lotteries.current(lotteries.get(lottery), now());
        return (p.closeTime() - now()) / 1000;
    }

    /** The draw number of the lottery's latest finished period. */
    public synchronized String lastDrawNumber(String lottery) {
        Lotteries.Lottery l = lotteries.get(lottery);
        return new Lotteries.Period(l, lotteries.current(l, now()).index - 1).drawNumber();
    }

    /** The draw number of the lottery's latest finished period on that day (yyyy-MM-dd), or null. */
    public synchronized String lastDrawNumberOn(String lottery, String day) {
        List<Lotteries.Period> draws = lotteries.day(lotteries.get(lottery), Lotteries.parseDay(day), now());
        return draws.isEmpty() ? null : draws.get(0).drawNumber();
    }

    public synchronized String currentDrawNumber(String lottery) {
        return lotteries.current(lotteries.get(lottery), now()).drawNumber();
    }

    /** The 两面长龙 rows of the lottery, longest first: titles and lengths. */
    public synchronized List<String> streakTitles(String lottery) {
        List<String> out = new ArrayList<>();
        for (JsonObject o : streaks(lottery)) {
            out.add(o.get("title").getAsString());
        }
        return out;
    }

    public synchronized List<Integer> streakLengths(String lottery) {
        List<Integer> out = new ArrayList<>();
        for (JsonObject o : streaks(lottery)) {
            out.add(o.get("value").getAsInt());
        }
        return out;
    }

    private List<JsonObject> streaks(String lottery) {
        Lotteries.Lottery l = lotteries.get(lottery);
        return Rules.streaks(l.type, lotteries.recentBalls(l, now(), Routes.STREAK_DRAWS));
    }

    /** How many settled bets the user has today. */
    public synchronized int settledToday(String username) {
        long day = Lotteries.startOfDay(now());
        int n = 0;
        for (Bet b : bets(username)) {
            n += b.settled && b.created >= day && b.created < day + 86400000L ? 1 : 0;
        }
        return n;
    }

    /** Changes one odds of a lottery, as the platform's operators would. */
    public synchronized void setOdds(String lottery, String key, String odds) {
        lotteries.oddsChanges.put(lottery + "|" + key, odds);
    }

    public int winGameCount() {
        return winGames.size();
    }

    public int lotteryCount() {
        return lotteries.byId.size();
    }

    /** Ends every session of a user, as an expired login would. */
    public synchronized void expireSessions(String username) {
        sessions.values().removeIf(username::equals);
    }

    String newBid() {
        return String.valueOf(nextBid++);
    }

    String login(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, u.username);
        return token;
    }

    User member(StandInServer.Request req) {
        String name = req.token == null ? null : sessions.get(req.token);
        lastMemberHost = req.host;
        if (name == null) {
            throw new StandInServer.Failure(401, "unauthorized", "登录已过期，请重新登录");
        }
        return users.get(name);
    }
}
