package com.evvevel.platform;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.evvevel.platform.ui.landing.LoginActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import standin.Platform;
import standin.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the stand-in server runs for the whole JVM, and each test starts the app
 * from its launcher, LoginActivity, as a person would.
 */
public abstract class JobTest {

    protected Platform server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.platform();
        // Screens of the last test may have asked for more while they closed; this test's app
        // has already sent its own start-up request.
        com.evvevel.platform.app.MyApplication.getQueue().cancelAll(request -> request.getTag() != RuntimeEnvironment.getApplication());
        if (System.getProperty("jobs.log") != null) {
            org.robolectric.shadows.ShadowLog.stream = System.out;
        }
    }

    private static final java.util.List<ActivityController<?>> screens = new java.util.ArrayList<>();

    /**
     * This test's screens close, which stops their timers, and their requests still in flight are
     * dropped: none may reach the next test.
     */
    @org.junit.After
    public void closeScreens() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            try {
                screens.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished or never resumed
            }
        }
        screens.clear();
        com.evvevel.platform.app.MyApplication.getQueue().cancelAll(request -> true);
    }

    /** Idles the main looper until the condition holds, or fails after the deadline. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static void click(Activity a, int id) {
        tap(a.getWindow().getDecorView(), id);
    }

    /** Opens the screen's side menu with its top-left button, as a person does, and taps that row. */
    protected static void drawerRow(Activity a, int row) {
        click(a, R.id.btn_back);
        waitFor("the side menu", () -> {
            // The frames of the menu's slide: the drawer moves when it is drawn.
            a.findViewById(R.id.drawerLayout).computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            return !shown(a.getWindow().getDecorView(), row).isEmpty();
        });
        click(a, row);
    }

    /** Taps a side-menu row and opens the screen it starts. */
    protected static <T extends Activity> T drawer(Activity from, int row, Class<T> screen) {
        drawerRow(from, row);
        return open(screen, waitForStart(screen));
    }

    /**
     * Taps the view with that id under root as a person can: it shows, enabled, with a size and a
     * text or an image.
     */
    protected static void tap(View root, int id) {
        String name = root.getResources().getResourceEntryName(id);
        java.util.List<View> found = shown(root, id);
        if (found.isEmpty() || found.get(0).getWidth() == 0) {
            // Not laid out yet.
            shadowOf(Looper.getMainLooper()).idle();
            found = shown(root, id);
        }
        assertTrue("no shown view " + name, !found.isEmpty());
        View v = found.get(0);
        assertTrue(name + " is disabled", v.isEnabled());
        assertTrue(name + " has no size", v.getWidth() > 0 && v.getHeight() > 0);
        assertTrue(name + " has no text or image", labelled(v));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean labelled(View v) {
        if (v instanceof android.widget.CompoundButton && ((android.widget.CompoundButton) v).getButtonDrawable() != null) {
            return true;
        }
        if (v instanceof android.widget.TextView) {
            return ((android.widget.TextView) v).getText().length() > 0 || ((android.widget.TextView) v).getHint() != null;
        }
        if (v instanceof android.widget.ImageView) {
            return ((android.widget.ImageView) v).getDrawable() != null;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View child = ((android.view.ViewGroup) v).getChildAt(i);
                if (child.isShown() && child.getWidth() > 0 && labelled(child)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The activity the app started last, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static Intent waitForStart(Class<? extends Activity> cls) {
        final Intent[] found = new Intent[1];
        waitFor(cls.getSimpleName() + " to start", () -> {
            Intent i;
            while ((i = nextStarted()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        screens.add(c);
        shadowOf(Looper.getMainLooper()).idle();
        return c.get();
    }

    /** The launcher screen, once its configs and captcha have arrived. */
    protected LoginActivity launch() {
        LoginActivity login = open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        waitFor("the captcha", () -> server.captchaCode(cryptograph(login)) != null
                && ((android.widget.ImageView) login.findViewById(R.id.captcha_image_view)).getDrawable() != null);
        return login;
    }

    /** The cryptograph of the captcha the screen shows. */
    protected static String cryptograph(LoginActivity login) {
        try {
            java.lang.reflect.Field f = LoginActivity.class.getDeclaredField("mCryptograph");
            f.setAccessible(true);
            return (String) f.get(login);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Types the credentials and the captcha that the screen shows, and taps 登录. */
    protected void logIn(LoginActivity login, String user, String password) {
        type(login, R.id.username_edit_text, user);
        type(login, R.id.password_edit_text, password);
        type(login, R.id.safe_code_edit_text, "1234");
        type(login, R.id.captcha_edit_text, server.captchaCode(cryptograph(login)));
        click(login, R.id.login_button);
    }

    /** From the launcher to the home screen as that user. */
    protected com.evvevel.platform.ui.main.MainActivity home(String user) {
        LoginActivity login = launch();
        logIn(login, user, "pass1234");
        Intent intent;
        try {
            intent = waitForStart(com.evvevel.platform.ui.main.MainActivity.class);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; the login screen shows message " + dialogText(), e);
        }
        com.evvevel.platform.ui.main.MainActivity main = open(com.evvevel.platform.ui.main.MainActivity.class, intent);
        waitFor("the user's info", () -> ((android.support.v4.view.ViewPager) main.findViewById(R.id.view_pager)).getAdapter() != null);
        return main;
    }

    /** The showing dialog of that class that was shown last, or null. */
    protected static <D extends android.app.Dialog> D dialog(Class<D> cls) {
        java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (cls.isInstance(shown.get(i)) && shown.get(i).isShowing()) {
                return cls.cast(shown.get(i));
            }
        }
        return null;
    }

    /** The text of the message dialog (FailedDialog and its kin, tv_status) that shows last, or null. */
    protected static String dialogText() {
        java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            android.app.Dialog d = shown.get(i);
            android.widget.TextView t = d.isShowing() ? d.findViewById(R.id.tv_status) : null;
            if (t != null) {
                return t.getText().toString();
            }
        }
        return null;
    }

    /** Taps the button of the message dialog that shows last. */
    protected static void confirmDialog() {
        java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            android.app.Dialog d = shown.get(i);
            if (d.isShowing() && d.findViewById(R.id.btn_confirm) != null) {
                d.findViewById(R.id.btn_confirm).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no message dialog");
    }

    // ------------------------------------------------------------------ betting

    /** Waits, if need be, until the lottery's period has time left for a bet. */
    protected void ensureOpen(String lottery) {
        long deadline = System.currentTimeMillis() + 40000;
        while (server.secondsToClose(lottery) < 20 && System.currentTimeMillis() < deadline) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** From the start to the lottery's betting screen: log in, then tap it in the home grid. */
    protected com.evvevel.platform.ui.lottery.BaseLotteryActivity lottery(String user, String code) {
        ensureOpen(code);
        com.evvevel.platform.ui.lottery.BaseLotteryActivity a = lotteryScreen(user, code);
        waitFor("the odds", () -> !cells(a).isEmpty());
        return a;
    }

    /** From the start to the lottery's screen, selling or not. */
    protected com.evvevel.platform.ui.lottery.BaseLotteryActivity lotteryScreen(String user, String code) {
        com.evvevel.platform.ui.main.MainActivity main = home(user);
        android.support.v7.widget.RecyclerView grid = laidOut(main, R.id.recycler_view, "the lottery grid");
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            grid.scrollToPosition(i);
            layout(grid);
            android.support.v7.widget.RecyclerView.ViewHolder h = grid.findViewHolderForAdapterPosition(i);
            Object bound = field(h, "mLottery");
            if (bound != null && code.equals(((com.evvevel.platform.bean.Lottery) bound).getId())) {
                h.itemView.performClick();
                Intent intent = waitForStart(com.evvevel.platform.ui.lottery.BaseLotteryActivity.class);
                return open(com.evvevel.platform.ui.lottery.BaseLotteryActivity.class, intent);
            }
        }
        throw new AssertionError("no " + code + " in the grid");
    }

    protected static Object field(Object o, String name) {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }

    protected static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, Math.max(v.getMeasuredHeight(), 1));
    }

    /** Measures and lays v out at exactly that size, as on a screen of that size. */
    protected static void layout(View v, int width, int height) {
        v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, width, height);
    }

    protected static android.support.v7.widget.RecyclerView laidOut(Activity a, int id, String what) {
        waitFor(what, () -> {
            android.support.v7.widget.RecyclerView rv = a.findViewById(id);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0;
        });
        android.support.v7.widget.RecyclerView rv = a.findViewById(id);
        layout(rv);
        return rv;
    }

    /** The shown views under root, itself included, with that id. */
    protected static java.util.List<View> shown(View root, int id) {
        return find(root, v -> v.getId() == id && v.isShown());
    }

    /** The views under root, itself included, that match. */
    protected static java.util.List<View> find(View root, java.util.function.Predicate<View> match) {
        java.util.List<View> out = new java.util.ArrayList<>();
        if (match.test(root)) {
            out.add(root);
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                out.addAll(find(((android.view.ViewGroup) root).getChildAt(i), match));
            }
        }
        return out;
    }

    /** The texts of the shown views under root with that id. */
    protected static java.util.List<String> texts(View root, int id) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (View v : shown(root, id)) {
            out.add(((android.widget.TextView) v).getText().toString());
        }
        return out;
    }

    /** Taps the lottery of that name in a screen's lottery drawer, open or still sliding in. */
    protected static void chooseInDrawer(Activity a, String name) {
        android.support.v7.widget.RecyclerView drawer = a.findViewById(R.id.lottery_recycler_view);
        layout(drawer);
        for (View t : find(drawer, v -> v.getId() == R.id.text_view)) {
            View row = (View) t.getParent();
            if (name.contentEquals(((android.widget.TextView) t).getText()) && row.hasOnClickListeners()) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no " + name + " in the drawer");
    }

    /** The bet cells that the betting screen shows enabled and priced, in order. */
    protected static java.util.List<View> cells(Activity a) {
        java.util.List<View> out = new java.util.ArrayList<>();
        View child = a.findViewById(R.id.child_fragment);
        if (child != null) {
            collectCells(child, out);
        }
        return out;
    }

    private static void collectCells(View v, java.util.List<View> out) {
        if (v instanceof android.support.v7.widget.RecyclerView
                && ((android.support.v7.widget.RecyclerView) v).getAdapter() instanceof com.evvevel.platform.adapter.PlayBetsAdapter) {
            android.support.v7.widget.RecyclerView rv = (android.support.v7.widget.RecyclerView) v;
            for (int i = 0; i < rv.getChildCount(); i++) {
                View cell = rv.getChildAt(i);
                android.widget.TextView odds = cell.findViewById(R.id.odds_text_view);
                boolean priced = odds == null || odds.getVisibility() != View.VISIBLE
                        || odds.getText().length() > 0 && !"--".contentEquals(odds.getText());
                if (cell.isShown() && cell.isEnabled() && cell.hasOnClickListeners() && priced) {
                    out.add(cell);
                }
            }
            return;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collectCells(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Opens a section (tab) of the betting screen's section list. */
    protected static void section(Activity a, int position) {
        android.widget.ListView list = a.findViewById(R.id.section_list_view);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
        waitFor("the section's cells", () -> !cells(a).isEmpty());
    }

    /** Taps cells from the first on until the bet slip counts {@code orders} orders, or fails. */
    protected static void pick(Activity a, int from, int orders) {
        // A second round covers a screen whose odds were still being refreshed at the first.
        for (int round = 0; round < 2 && orderCount(a) < orders; round++) {
            for (int i = from; i < from + 60 && orderCount(a) < orders; i++) {
                java.util.List<View> cells = cells(a);
                if (i >= cells.size()) {
                    break;
                }
                cells.get(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            if (orderCount(a) < orders) {
                long until = System.currentTimeMillis() + 1500;
                waitFor("a moment", () -> System.currentTimeMillis() > until);
            }
        }
        assertTrue("the slip holds " + orderCount(a) + " orders, not " + orders, orderCount(a) >= orders);
    }

    /** The number of orders on the bet slip, from its "N注" button. */
    protected static int orderCount(Activity a) {
        android.widget.TextView extend = a.findViewById(R.id.extend_button);
        if (extend == null || extend.getText().length() == 0) {
            return 0;
        }
        return Integer.parseInt(extend.getText().toString().replaceAll("\\D", ""));
    }

    /** Types the amount on the slip, submits, and returns the bets the server now holds for it. */
    protected java.util.List<Platform.Bet> submit(Activity a, String user, String lottery, int amount) {
        int before = server.bets(user).size();
        type(a, R.id.money_edit_text, String.valueOf(amount));
        click(a, R.id.betting_button);
        try {
            waitFor("the bets at the server", () -> server.bets(user).size() > before);
        } catch (AssertionError e) {
            View changed = a.findViewById(R.id.odds_change_text_view);
            throw new AssertionError(e.getMessage() + "; the screen shows message " + dialogText() + ", odds changed "
                    + (changed != null && changed.isShown()), e);
        }
        java.util.List<Platform.Bet> all = server.bets(user);
        java.util.List<Platform.Bet> placed = new java.util.ArrayList<>(all.subList(before, all.size()));
        for (Platform.Bet b : placed) {
            assertTrue((lottery == null || lottery.equals(b.lottery)) && !b.settled);
        }
        return placed;
    }
}
