package com.galronex.smartbed.ui.my;

import static com.galronex.smartbed.ui.my.Screens.bottomDialog;
import static com.galronex.smartbed.ui.my.Screens.follow;
import static com.galronex.smartbed.ui.my.Screens.start;
import static com.galronex.smartbed.ui.my.Screens.tap;
import static com.galronex.smartbed.ui.my.Screens.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galronex.modulesrc.R.string;
import com.galronex.smartbed.AppTestSupport;
import com.galronex.smartbed.R;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.MyInfoBean;
import com.galronex.smartbed.ui.MainActivity;
import com.galronex.smartbed.ui.login.LoginActivity;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;
import com.luck.picture.lib.PictureSelectorActivity;
import com.zyyoona7.picker.DatePickerView;
import com.zyyoona7.wheel.WheelView;

import java.io.InputStream;
import java.net.URL;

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

/** My profile from the My tab: edit and save, the avatar, developer mode, log out. */
@RunWith(RobolectricTestRunner.class)
public class MyInformationActivityTest {

    private static final String PHONE = "13800001101";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendStandIn backend;
    /**
     * Kept as a field so later steps can read the My tab header it hosts, and can check that
     * logging out finishes it too.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.backend();
        AppTestSupport.signIn(PHONE, "secret11");
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /**
     * Opens the My tab, taps its title row, and starts the activity that tap launched. It returns
     * only once the phone row shows PHONE, which shows the profile request has come back and
     * filled the views.
     */
    private MyInformationActivity open() {
        main = Screens.myTab();
        tap(main, R.id.my_title_ll);
        MyInformationActivity info = follow(main, MyInformationActivity.class);
        AppTestSupport.idleUntil(() -> PHONE.equals(text(info, R.id.phone_tv)));
        return info;
    }

    /**
     * Taps a profile row, selects a wheel position in the bottom dialog fragment shown under tag,
     * and confirms. Callers pass offsets from the wheel's first value: height 172 is position 172
     * - 50 = 122, and weight 61 is position 61 - 20 = 41.
     */
    private static void pick(MyInformationActivity info, int row, String tag, int position) {
        tap(info, row);
        View dialog = bottomDialog(info, tag);
        ((WheelView<?>) dialog.findViewById(R.id.wheel_view)).setSelectedItemPosition(position);
        tap(dialog.findViewById(R.id.confirm_tv));
    }

    /**
     * Reads the profile straight from the backend, bypassing the screen, so assertions see what
     * was saved rather than what is displayed. The request uses the cached token and a signature
     * made by encoding the token's bytes with EncryptionUtil; blockingFirst waits for the reply.
     */
    static MyInfoBean onServer() {
        String token = UserCache.getInstance().getAccessToken();
        return GalronexRetrofitService.getService().queryMyInfo(token, EncryptionUtil.encode(token.getBytes()))
                .blockingFirst().body().getData();
    }

    @Test
    public void editedProfileIsSavedShownOnReopenAndOnTheMyTab() {
        MyInformationActivity info = open();
        tap(info, R.id.user_name_ll);
        // The name editor is a plain Dialog, not a fragment, so it is found as the latest dialog
        // shown.
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.edit_text)).setText(" Alice ");
        // The entered name has spaces around it, and the saved name is expected to be "Alice", so
        // the save must trim it.
        tap(edit.findViewById(R.id.right_btn));
        // Position 1 on the gender wheel is what the server later holds as sex 2 and the screen
        // shows as female.
        pick(info, R.id.gender_ll, "gender", 1);
        tap(info, R.id.birthday_ll);
        View date = bottomDialog(info, "birthday");
        DatePickerView picker = date.findViewById(R.id.date_pickerView);
        picker.setSelectedYear(1990);
        picker.setSelectedMonth(3);
        picker.setSelectedDay(7);
        // The saved birthday carries no zero padding: year 1990, month 3 and day 7 become
        // "1990-3-7".
        tap(date.findViewById(R.id.confirm_tv));
        pick(info, R.id.height_ll, "height", 172 - 50);
        pick(info, R.id.weight_ll, "weight", 61 - 20);
        // Weight is the last edit made, so the test waits until the server reports 61 before it
        // reads the other fields.
        AppTestSupport.idleUntil(() -> onServer().getWeight() == 61);
        MyInfoBean saved = onServer();
        assertEquals("Alice", saved.getName());
        assertEquals(2, saved.getSex());
        assertEquals("1990-3-7", saved.getBirthday());
        assertEquals(172, saved.getHeight());
        assertEquals(PHONE, saved.getPhone());

        info.finish();
        // Started fresh with no intent, so the values shown can only come from loading the profile
        // again, not from the finished instance's views.
        MyInformationActivity again = start(MyInformationActivity.class, null);
        AppTestSupport.idleUntil(() -> "Alice".equals(text(again, R.id.user_name_tv)));
        assertEquals(again.getString(string.female), text(again, R.id.gender_tv));
        assertEquals("1990-3-7", text(again, R.id.birthday_tv));
        assertEquals("172 " + again.getString(string.centimeter), text(again, R.id.height_tv));
        // The weight is shown with one decimal place, as "61.0", followed by the unit string.
        assertEquals("61.0 " + again.getString(string.gram), text(again, R.id.weight_tv));
        // The My tab header of the MainActivity kept by open() must pick up the new name without
        // being reopened.
        TextView header = Screens.myTabView(main).findViewById(R.id.user_name_tv);
        AppTestSupport.idleUntil(() -> "Alice".equals(header.getText().toString()));
        assertEquals("Alice", UserCache.getInstance().getUserName());
    }

    @Test
    public void anEmptyNameIsRefusedAndNotSent() {
        // A name of only spaces counts as empty. The screen shows a toast, leaves the name row
        // empty, and the server's name stays empty too.
        MyInformationActivity info = open();
        tap(info, R.id.user_name_ll);
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.edit_text)).setText("  ");
        tap(edit.findViewById(R.id.right_btn));
        assertEquals(info.getString(string.full_name_cannot_be_empty), ShadowToast.getTextOfLatestToast());
        assertEquals("", text(info, R.id.user_name_tv));
        assertEquals("", onServer().getName());
    }

    @Test
    public void pickedPictureBecomesTheAvatarOnServerAndMyTab() throws Exception {
        MyInformationActivity info = open();
        tap(info, R.id.user_img_ll);
        // Tapping the avatar row starts PictureSelectorActivity for a result. The test then plays
        // the selector's part by handing back a reply built by Screens.pickedPicture.
        Intent picker = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(PictureSelectorActivity.class.getName(), picker.getComponent().getClassName());

        shadowOf(info).receiveResult(picker, Activity.RESULT_OK, Screens.pickedPicture(folder.getRoot()));
        AppTestSupport.idleUntil(() -> onServer().getImage() != null);
        String url = onServer().getImage();
        // Downloads the image from the URL the server stored and compares its bytes with the file
        // written into the temporary folder, which shows the upload carried the picture unchanged.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(java.nio.file.Files.readAllBytes(folder.getRoot().toPath().resolve("picked.png")), in.readAllBytes());
        }
        // The cached avatar path must become the same server URL.
        AppTestSupport.idleUntil(() -> url.equals(UserCache.getInstance().getUserImagePath()));

        // a later profile edit keeps it
        pick(info, R.id.height_ll, "height", 172 - 50);
        AppTestSupport.idleUntil(() -> onServer().getHeight() == 172);
        // After another field is saved, the image URL on the server is still the one from the
        // upload.
        assertEquals(url, onServer().getImage());
    }

    @Test
    public void fifteenTitleTapsTurnDeveloperModeOnAndShowTheLatestWeight() {
        // Seeds two weight records. One has 70.3 as its second reading and the other has null
        // there, and the screen later shows 70.3.
        backend.seedWeight(PHONE, "2024-05-07", 71.5, 70.3, 20.0);
        backend.seedWeight(PHONE, "2024-05-06", 71.1, null, 20.0);
        MyInformationActivity info = open();
        View latest = info.findViewById(R.id.last_weight_ll);
        // The latest-weight row stays hidden until developer mode is on.
        assertEquals(View.GONE, latest.getVisibility());
        // Fourteen taps on the title leave developer mode off, and the fifteenth turns it on.
        for (int i = 0; i < 14; i++) {
            tap(info, R.id.title_tv);
        }
        assertFalse(UserCache.getInstance().getDeveloperMode());
        tap(info, R.id.title_tv);
        assertTrue(UserCache.getInstance().getDeveloperMode());
        assertEquals(View.VISIBLE, latest.getVisibility());
        assertEquals("70.3", text(info, R.id.last_weight_tv));
        // Another fifteen taps turn the mode off again, so the tap count starts over after each
        // switch.
        for (int i = 0; i < 15; i++) {
            tap(info, R.id.title_tv);
        }
        assertFalse(UserCache.getInstance().getDeveloperMode());
        assertEquals(View.GONE, latest.getVisibility());
    }

    @Test
    public void logOutEndsTheSessionAndOpensLogin() {
        MyInformationActivity info = open();
        // The token is saved before logging out, because logging out clears it from the cache.
        String token = UserCache.getInstance().getAccessToken();
        tap(info, R.id.logout_btn);
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(info.isFinishing());
        assertTrue(main.isFinishing());
        assertEquals("", UserCache.getInstance().getAccessToken());
        assertEquals("", UserCache.getInstance().getUserId());
        // Querying the profile with the old token must come back with code 413, which this test
        // takes as proof that the session ended on the server and not only in the app.
        AppTestSupport.idleUntil(() -> GalronexRetrofitService.getService().queryMyInfo(token, EncryptionUtil.encode(token.getBytes()))
                .blockingFirst().body().getCode() == 413);
    }
}
