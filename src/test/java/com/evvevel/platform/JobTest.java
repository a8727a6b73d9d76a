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
        if (System.getProperty("jobs.log") != null) {
            org.robolectric.shadows.ShadowLog.stream = System.out;
        }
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
        View v = a.findViewById(id);
        assertTrue("no view " + a.getResources().getResourceEntryName(id), v != null && v.isEnabled());
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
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
        Intent intent = waitForStart(com.evvevel.platform.ui.main.MainActivity.class);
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
}
