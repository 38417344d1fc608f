/*
 * Tests the feedback screen reached from the My tab, signed in as PHONE on the backend from
 * AppTestSupport.backend(). The picture path answers the picker with a file from a temporary
 * folder and waits until the screen's private mFeedBackInfo holds the uploaded image. It then
 * submits text and compares what the backend stored, downloading the picture from its stored URL
 * and comparing its bytes with the picked file. The empty case submits without text and checks
 * that the screen stays open, no dialog appears and nothing is stored.
 */
package com.galronex.smartbed.ui.my;

import static com.galronex.smartbed.ui.my.Screens.follow;
import static com.galronex.smartbed.ui.my.Screens.tap;
import static com.galronex.smartbed.ui.my.Screens.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.galronex.modulesrc.R.string;
import com.galronex.smartbed.AppTestSupport;
import com.galronex.smartbed.R;
import com.galronex.smartbed.pojo.FeedbackInfoBean;
import com.galronex.smartbed.ui.MainActivity;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.BackendStandIn;

/** Feedback from the My tab: a text with a picture reaches the server; empty text does not. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackProblemsActivityTest {

    private static final String PHONE = "13800001401";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.backend();
        AppTestSupport.signIn(PHONE, "secret14");
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /**
     * Opens the My tab, taps the feedback entry and follows the Intent it starts to the
     * FeedbackProblemsActivity.
     */
    private static FeedbackProblemsActivity open() {
        MainActivity main = Screens.myTab();
        tap(main, R.id.feedback_ll);
        return follow(main, FeedbackProblemsActivity.class);
    }

    /**
     * Reads everything at the URL; an IO failure gives null, which the byte comparison then
     * rejects.
     */
    private static byte[] get(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Reads the private field by reflection; the upload counts as done once the content image is
     * non-null. An access failure becomes an AssertionError, so the helper declares no checked
     * exception.
     */
    private static boolean uploaded(Field info, FeedbackProblemsActivity feedback) {
        try {
            return ((FeedbackInfoBean) info.get(feedback)).getContentImage() != null;
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void textWithAPictureIsStoredByTheServer() throws Exception {
        FeedbackProblemsActivity feedback = open();
        tap(feedback, R.id.add_iv);
        // The add button launches a picker for a result; the test answers that same Intent with
        // RESULT_OK and the picked picture.
        Intent picker = shadowOf(feedback).getNextStartedActivityForResult().intent;
        shadowOf(feedback).receiveResult(picker, Activity.RESULT_OK, Screens.pickedPicture(folder.getRoot()));
        // the upload's reply (the picture's URL) has reached the screen
        Field info = FeedbackProblemsActivity.class.getDeclaredField("mFeedBackInfo");
        info.setAccessible(true);
        AppTestSupport.idleUntil(() -> uploaded(info, feedback));

        type(feedback, R.id.content_et, "The bed creaks at night");
        tap(feedback, R.id.commit_btn);
        AppTestSupport.idleUntil(feedback::isFinishing);
        assertEquals(feedback.getString(string.feedback_success), ShadowToast.getTextOfLatestToast());
        // Each stored entry holds the text at index 0 and the picture URL at index 1.
        List<String[]> stored = backend.feedbackOf(PHONE);
        assertEquals(1, stored.size());
        assertEquals("The bed creaks at night", stored.get(0)[0]);
        assertArrayEquals(Files.readAllBytes(folder.getRoot().toPath().resolve("picked.png")), get(stored.get(0)[1]));
    }

    @Test
    public void emptyTextIsNotSent() throws Exception {
        FeedbackProblemsActivity feedback = open();
        tap(feedback, R.id.commit_btn);
        // Allows 300 ms of real time for any background reply, then drains the main looper so its
        // effects would show.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(feedback.isFinishing());
        // nothing went out: the stand-in would have refused it and the app shown that refusal
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(backend.feedbackOf(PHONE).isEmpty());
    }
}
