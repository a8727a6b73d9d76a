/*
 * Drives the launcher screen through the base class helpers and checks what follows each path: a
 * login that stores the token and moves the API host, a forced password change, field checks and a
 * refused password, reuse or dropping of a stored token, the HTTP switch and network dialog, the
 * update prompt, the application's start-up work, and a login without captcha. Each test sets the
 * server's configs it needs first, then launches, so the screen reads them when it starts.
 */
package com.evvevel.platform;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import com.crashlytics.android.Crashlytics;
import com.evvevel.platform.api.APIAddress;
import com.evvevel.platform.app.MyApplication;
import com.evvevel.platform.dialog.NetworkInfoDialog;
import com.evvevel.platform.dialog.NewVersionDialog;
import com.evvevel.platform.ui.landing.LoginActivity;
import com.evvevel.platform.ui.landing.RenewActivity;
import com.evvevel.platform.ui.main.MainActivity;
import com.evvevel.platform.ui.modify_password.ModifyPasswordActivity;
import com.evvevel.platform.utils.SharePreferencesUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start, logging in and the start-up work. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest extends JobTest {

    /**
     * Puts back the three configs that tests here change, so the next test starts from the
     * version, captcha setting and host list that the others expect; JUnit runs it before the base
     * class's closeScreens.
     */
    @After
    public void restoreConfigs() {
        server.setConfig("user.mobile.version.android", "1.0.47");
        server.setConfig("login.code.enable", true);
        server.setConfig("login.hosts", new String[]{"member.service.example"});
    }

    @Test
    public void logInOpensTheHomeScreenWithTheTokenOnTheNamedHost() {
        LoginActivity login = launch();
        logIn(login, "demo", "pass1234");
        Intent main = waitForStart(MainActivity.class);
        // The token is already set once the home screen's start is seen, before that screen is
        // opened.
        assertFalse(MyApplication.genInstance().getToken().isEmpty());
        assertEquals("demo", SharePreferencesUtils.getString(login, "userName", ""));
        // The login answer named a host; the home screen's calls go there.
        assertEquals("https://member.service.example", APIAddress.getApiMain());
        // Opening the home screen sends its user-info call, and the server records the host it
        // arrived on in lastMemberHost.
        open(MainActivity.class, main);
        waitFor("userInfo on the named host", () -> "member.service.example".equals(server.lastMemberHost));
    }

    @Test
    public void anEmptyHostListKeepsTheHostAndLogsIn() {
        // An empty array makes the login answer name no host.
        server.setConfig("login.hosts", new String[0]);
        LoginActivity login = launch();
        // Read after launch has loaded the configs, so only the login could change it.
        String host = APIAddress.getApiMain();
        logIn(login, "demo", "pass1234");
        waitForStart(MainActivity.class);
        assertEquals(host, APIAddress.getApiMain());
    }

    @Test
    public void theSessionEndsWhenTheTaskIsRemoved() {
        LoginActivity login = launch();
        logIn(login, "demo", "pass1234");
        waitForStart(MainActivity.class);
        // Logging in starts the service that ends the session with the task.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // getNextStartedService hands back the queued start, which must be the session-clearing
        // service.
        assertEquals(com.evvevel.platform.service.ClearDataService.class.getName(), service.getComponent().getClassName());
        String token = MyApplication.genInstance().getToken();
        // A fresh instance gets onTaskRemoved with a null intent, as when the task is swiped away;
        // the local token clears at once, while the server's logout arrives later and needs the
        // wait below.
        org.robolectric.Robolectric.buildService(com.evvevel.platform.service.ClearDataService.class).create().get().onTaskRemoved(null);
        assertNull(MyApplication.genInstance().getToken());
        waitFor("the logout at the server", () -> !server.isSession(token));
    }

    @Test
    public void aFirstLoginMustChangeThePassword() {
        LoginActivity login = launch();
        logIn(login, "newbie", "pass1234");
        Intent next = waitForStart(ModifyPasswordActivity.class);
        assertTrue(next.getBooleanExtra("FORCE_KEY", false));
    }

    @Test
    public void emptyFieldsAndAWrongPasswordAreRefused() {
        LoginActivity login = launch();
        click(login, R.id.login_button);
        // Each tap with one more field filled moves the error on: username, then password, then
        // safe code, then captcha, so the checks stop at the first empty field in that order.
        assertEquals(login.getString(R.string.login_username_isnull), ((EditText) login.findViewById(R.id.username_edit_text)).getError());
        type(login, R.id.username_edit_text, "demo");
        click(login, R.id.login_button);
        assertEquals(login.getString(R.string.login_password_isnull), ((EditText) login.findViewById(R.id.password_edit_text)).getError());
        type(login, R.id.password_edit_text, "x");
        click(login, R.id.login_button);
        assertEquals(login.getString(R.string.login_safe_code_isnull), ((EditText) login.findViewById(R.id.safe_code_edit_text)).getError());
        type(login, R.id.safe_code_edit_text, "1234");
        click(login, R.id.login_button);
        assertEquals(login.getString(R.string.login_captcha_isnull), ((EditText) login.findViewById(R.id.captcha_edit_text)).getError());

        // Every field is now filled, so the wrong password reaches the server, which answers with
        // its refusal text and no token.
        logIn(login, "demo", "wrong");
        waitFor("the server's message", () -> "用户名、密码或安全码错误".equals(dialogText()));
        assertNull(MyApplication.genInstance().getToken());

        // The password can be shown, and the captcha renewed for the next try.
        confirmDialog();
        click(login, R.id.password_image_view);
        // The eye button removes the transformation, so the password shows as plain text.
        assertNull(((EditText) login.findViewById(R.id.password_edit_text)).getTransformationMethod());
        String used = cryptograph(login);
        click(login, R.id.refresh_image_view);
        // Both conditions are needed: a new cryptograph in the field and a code the server knows
        // for it.
        waitFor("a new captcha", () -> !used.equals(cryptograph(login)) && server.captchaCode(cryptograph(login)) != null);
    }

    @Test
    public void aStoredTokenLogsInByItselfAndAStaleOneIsDropped() {
        LoginActivity login = launch();
        logIn(login, "demo", "pass1234");
        waitForStart(MainActivity.class);

        // The next start finds the token and goes on to the home screen.
        open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // waitForStart drained the earlier intents, so this passes only on a new start, made by
        // the stored token with nothing typed.
        waitForStart(MainActivity.class);

        server.expireSessions("demo");
        LoginActivity again = open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // With the sessions expired, the third launch must delete the stored token and stay open
        // for typing instead of finishing.
        waitFor("the stale token to be dropped", () -> SharePreferencesUtils.getString(again, "token", null) == null);
        assertFalse(again.isFinishing());
    }

    @Test
    public void theLockSwitchesToHttpAndTheNetworkButtonShowsTheDialog() {
        LoginActivity login = launch();
        click(login, R.id.https_image_view);
        // The lock switch changes the API address scheme to plain HTTP and shows the unlocked
        // icon.
        assertTrue(APIAddress.getApiMain().startsWith("http://"));
        assertEquals(R.drawable.ic_https_unlock, shadowOf(((ImageView) login.findViewById(R.id.https_image_view)).getDrawable()).getCreatedFromResId());
        // The configs are read again, over plain HTTP, and logging in works there too.
        waitFor("a new captcha over http", () -> server.captchaCode(cryptograph(login)) != null);
        logIn(login, "demo", "pass1234");
        waitForStart(MainActivity.class);

        LoginActivity other = launch();
        click(other, R.id.network_into_button);
        // The dialog is a fragment found by its simple class name as tag.
        NetworkInfoDialog dialog = (NetworkInfoDialog) other.getSupportFragmentManager().findFragmentByTag(NetworkInfoDialog.class.getSimpleName());
        assertNotNull(dialog);
        // Waits until the ping row leaves its placeholder text, so the check has returned a
        // result.
        waitFor("the ping", () -> !"正在检测…".contentEquals(((android.widget.TextView) dialog.getDialog().findViewById(R.id.ping_text_view)).getText()));
    }

    @Test
    public void aNewerServerVersionAsksForTheUpdateFirst() {
        // One step above the 1.0.47 that restoreConfigs writes back.
        server.setConfig("user.mobile.version.android", "1.0.48");
        LoginActivity login = launch();
        logIn(login, "demo", "pass1234");
        waitFor("the version dialog", () -> ShadowDialog.getLatestDialog() instanceof NewVersionDialog);
        NewVersionDialog dialog = (NewVersionDialog) ShadowDialog.getLatestDialog();
        // The prompt comes before any token is stored.
        assertNull(MyApplication.genInstance().getToken());
        dialog.getButton(NewVersionDialog.BUTTON_POSITIVE).performClick();
        Intent renew = waitForStart(RenewActivity.class);
        assertEquals("1.0.48", renew.getStringExtra("newVersion"));
        assertEquals("https://apk-files.example/sgwin/sgwin.apk", renew.getStringExtra("downloadUrl"));
    }

    @Test
    public void startUpSetsCrashReportingUserAgentAndTheRenewMessage() {
        // Needs no launch: the application's own start-up sets the crash reporting user, the user
        // agent suffix and the tracker, while the renew message arrives from a request and is
        // waited for.
        MyApplication app = MyApplication.genInstance();
        assertNotNull(Crashlytics.getUserIdentifier());
        assertTrue(app.getHttpUserAgent().endsWith(" Mident/1.0"));
        assertNotNull(app.getDefaultTracker());
        waitFor("the renew message", () -> !SharePreferencesUtils.getString(app, "renew_message", "").isEmpty());
    }

    @Test
    public void theCaptchaFollowsTheConfigs() {
        server.setConfig("login.code.enable", false);
        // open is used instead of launch, whose wait for a captcha image would not end with the
        // captcha turned off.
        LoginActivity login = open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // Waits on the configs holding the key, so the screen has read the setting before the tap.
        waitFor("the configs", () -> MyApplication.genInstance().getConfigsData().has("login.code.enable"));
        type(login, R.id.username_edit_text, "demo");
        type(login, R.id.password_edit_text, "pass1234");
        type(login, R.id.safe_code_edit_text, "1234");
        click(login, R.id.login_button);
        waitForStart(MainActivity.class);
    }
}
