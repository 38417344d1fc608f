/*
 * Checks the splash screen under Robolectric in three launches. On the first, a ScrollViewDialog
 * asks for consent, and agreeing stores it and starts the login screen. On later launches, stored
 * consent skips the dialog and the login screen follows a timed countdown. On declining, the app
 * calls System.exit, which a SecurityManager subclass turns into an exception so the test JVM
 * survives; the previous manager is restored afterwards. Each launch starts with the permissions
 * in PermissionManager.PERMISSION_ARRAY already granted.
 */
package com.galronex.smartbed.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.galronex.smartbed.R;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.dialog.ScrollViewDialog;
import com.galronex.smartbed.utils.PermissionManager;

import java.security.Permission;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start: policy dialog on the first launch, then the way to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Granted on the Robolectric application before every launch, so the splash runs with
        // those permissions held.
        shadowOf(app).grantPermissions(PermissionManager.PERMISSION_ARRAY);
    }

    @Test
    public void firstLaunchShowsPolicyAndAcceptingOpensLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ScrollViewDialog dialog = (ScrollViewDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // the buttons show the texts of strings.xml, through the modulesrc ids
        assertEquals(app.getString(com.galronex.modulesrc.R.string.agree), dialog.mRightBtn.getText().toString());
        // Also compared to the literal English text, tying the resource to the default strings.
        assertEquals("Agree", dialog.mRightBtn.getText().toString());
        assertEquals(app.getString(com.galronex.modulesrc.R.string.disagree), dialog.mLeftBtn.getText().toString());

        dialog.mRightBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(UserCache.getInstance().getUsersRequestPolicy());
        assertFalse(dialog.isShowing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login screen is opened from that Intent through start, so closeAll must destroy it.
        LoginActivity login = LoginActivityTest.start(LoginActivity.class, next);
        assertTrue(login.findViewById(R.id.phone_et).isShown());
        assertTrue(login.findViewById(R.id.login_btn).isShown());
        LoginActivityTest.closeAll();
    }

    @Test
    public void laterLaunchSkipsPolicyAndGoesOnAfterTheCountdown() throws InterruptedException {
        UserCache.getInstance().setUserRequestPolicy(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        // Right after setup nothing has started yet; the move to login waits for the countdown.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // the countdown ticks on RxJava's own threads, in real time
        Intent next = null;
        // Up to 50 rounds of 100 ms, about 5 s of real time. Each round drains the main looper and
        // takes the started activity if there is one.
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void decliningStoresNoConsentAndEndsTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ScrollViewDialog dialog = (ScrollViewDialog) ShadowDialog.getLatestDialog();
        SecurityManager before = System.getSecurityManager();
        // The left button must reach System.exit. NoExit makes that call throw ExitCalled, so
        // reaching fail means exit was never called.
        System.setSecurityManager(new NoExit());
        try {
            dialog.mLeftBtn.performClick();
            fail("declining ends the process");
        } catch (ExitCalled expected) {
            // System.exit(0) was called
        } finally {
            // Restored in finally so that a failed assertion does not leave later tests with exit
            // disabled.
            System.setSecurityManager(before);
        }
        assertTrue(splash.isFinishing());
        assertFalse(UserCache.getInstance().getUsersRequestPolicy());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /**
     * Unchecked, so it travels out of performClick to the catch.
     */
    private static class ExitCalled extends SecurityException {
    }

    /** Turns the app's System.exit into an exception, so the test JVM lives on. */
    private static class NoExit extends SecurityManager {
        /**
         * Allows every other permission check, including the setSecurityManager call in finally
         * that puts the old manager back.
         */
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkExit(int status) {
            throw new ExitCalled();
        }
    }
}
