package com.evvevel.platform;

import android.content.Intent;

import com.evvevel.platform.app.MyApplication;
import com.evvevel.platform.ui.landing.LoginActivity;
import com.evvevel.platform.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest extends JobTest {

    @Test
    public void logInOpensTheHomeScreenWithTheToken() {
        LoginActivity login = launch();
        logIn(login, "demo", "pass1234");
        waitForStart(MainActivity.class);
        assertFalse(MyApplication.genInstance().getToken().isEmpty());
        assertEquals("demo", com.evvevel.platform.utils.SharePreferencesUtils.getString(login, "userName", ""));
    }
}
