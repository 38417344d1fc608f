/*
 * Robolectric tests that drive room management as a user would: the device tab of MainActivity is
 * opened, "more" is tapped, and each screen the app asks to start is built from its captured
 * intent by start and then driven with taps. Results are checked on screen and by reading rooms
 * and devices back through the same API calls the app makes. The device tab's ViewPager is kept in
 * a field so the tests can check that its pages follow room changes. tearDown closes the main
 * activity only when a test opened it.
 */
package com.galronex.smartbed.ui.room;

import static com.galronex.smartbed.AppTestSupport.idleUntil;
import static com.galronex.smartbed.ui.fragment.DeviceFragmentTest.addBed;
import static com.galronex.smartbed.ui.fragment.DeviceFragmentTest.addRoom;
import static com.galronex.smartbed.ui.fragment.DeviceFragmentTest.api;
import static com.galronex.smartbed.ui.fragment.DeviceFragmentTest.device;
import static com.galronex.smartbed.ui.fragment.DeviceFragmentTest.showPage;
import static com.galronex.smartbed.ui.fragment.DeviceFragmentTest.signature;
import static com.galronex.smartbed.ui.fragment.DeviceFragmentTest.text;
import static com.galronex.smartbed.ui.fragment.DeviceFragmentTest.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galronex.smartbed.AppTestSupport;
import com.galronex.smartbed.R;
import com.galronex.smartbed.dialog.CommonDialog;
import com.galronex.smartbed.dialog.EditDialog;
import com.galronex.smartbed.pojo.RoomInfoBean;
import com.galronex.smartbed.ui.MainActivity;
import com.galronex.smartbed.ui.fragment.DeviceFragmentTest;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.BackendStandIn;

/** Room management from the device tab's "more": create, list, delete, and the room settings screen. */
@RunWith(RobolectricTestRunner.class)
public class RoomManageActivityTest {

    /**
     * Taken from AppTestSupport in setUp; the settings test uses it to add beds directly.
     */
    private BackendStandIn backend;
    /**
     * Set only by openRoomManage; tearDown checks it for null so a test that fails before opening
     * the main screen does not fail again in cleanup.
     */
    private ActivityController<MainActivity> main;
    /**
     * In these tests its page count is one more than the number of rooms (no rooms gives 1 page,
     * one room gives 2), and page 1 is titled with the room name.
     */
    private ViewPager pager;

    @Before
    public void setUp() throws Exception {
        // Sign-in comes before every test so the main activity and the API helpers run as a
        // signed-in user.
        backend = AppTestSupport.backend();
        AppTestSupport.signIn("13800000006", "secret66");
    }

    @After
    public void tearDown() {
        if (main != null) {
            // Runs the lifecycle down in order so the activity's teardown happens before the next
            // test builds a new one.
            main.pause().stop().destroy();
        }
    }

    @Test
    public void createListAndDeleteARoom() {
        // No rooms exist yet, so the pager has one page and the empty-state view shows.
        RoomManageActivity manage = openRoomManage(1);
        assertEquals(View.VISIBLE, manage.findViewById(R.id.no_data_ll).getVisibility());

        tap(manage.findViewById(R.id.right_fl));
        AddRoomActivity add = start(manage, AddRoomActivity.class);
        // An unnamed room is refused: a toast appears, the add screen stays open and nothing
        // reaches the server.
        tap(add.findViewById(R.id.right_tv_fl));
        assertEquals("Room nick name no empty", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertTrue(rooms().isEmpty());

        ((EditText) add.findViewById(R.id.room_name_edt)).setText(" Bedroom ");
        tap(add.findViewById(R.id.right_tv_fl));
        // Saving is asynchronous; the add screen finishing marks the point after which the server
        // list can be read.
        idleUntil(add::isFinishing);
        assertEquals("Bedroom", rooms().get(0).getRoomName());
        RecyclerView list = manage.findViewById(R.id.recycler_view);
        // The manage list reloads after the add screen closes, so the row appears only later.
        idleUntil(() -> list.getChildCount() == 1);
        assertEquals("Bedroom", text(list.getChildAt(0), R.id.title_tv));
        assertEquals("Total devices: 0", text(list.getChildAt(0), R.id.content_tv));
        assertEquals(View.GONE, manage.findViewById(R.id.no_data_ll).getVisibility());
        idleUntil(() -> pager.getAdapter().getCount() == 2 && "Bedroom".equals(pager.getAdapter().getPageTitle(1)));

        // Delete only asks; the room is removed only when the confirm dialog's right button is
        // tapped.
        tap(list.getChildAt(0).findViewById(R.id.item_delete_tv));
        CommonDialog confirm = (CommonDialog) ShadowDialog.getLatestDialog();
        tap(confirm.rightBtn);
        // Waits for both the server and the empty-state view, since they change at different
        // moments.
        idleUntil(() -> rooms().isEmpty() && manage.findViewById(R.id.no_data_ll).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getChildCount());
        idleUntil(() -> pager.getAdapter().getCount() == 1);
    }

    @Test
    public void roomSettingsRenameAndChooseDevicesAndTheDevicePagesFollow() {
        // Big bed and Cot go into Bedroom; Guest bed gets room id 0 and so appears in the outside
        // list below.
        long bedroom = addRoom("Bedroom");
        long bigBed = addBed(backend, "GX-A1", "Big bed", bedroom);
        long guestBed = addBed(backend, "GX-B2", "Guest bed", 0);
        long cot = addBed(backend, "GX-C3", "Cot", bedroom);
        RoomManageActivity manage = openRoomManage(2);
        RecyclerView list = manage.findViewById(R.id.recycler_view);
        idleUntil(() -> list.getChildCount() == 1);
        // Only the two beds in the room are counted; Guest bed is not.
        assertEquals("Total devices: 2", text(list.getChildAt(0), R.id.content_tv));

        tap(list.getChildAt(0).findViewById(R.id.item_ll));
        RoomSettingsActivity settings = start(manage, RoomSettingsActivity.class);
        RecyclerView inside = settings.findViewById(R.id.inside_recycler_view);
        RecyclerView outside = settings.findViewById(R.id.outside_recycler_view);
        // The inside list holds the room's two beds, the outside list the one bed without a room.
        idleUntil(() -> inside.getChildCount() == 2 && outside.getChildCount() == 1);
        assertEquals("Bedroom", text(settings.findViewById(R.id.room_name_ll), R.id.room_tv));

        // Moving Cot out and Guest bed in changes only the screen until the save below.
        tap(row(inside, "Cot").findViewById(R.id.remove_fl));
        tap(row(outside, "Guest bed").findViewById(R.id.add_fl));

        // an empty name is refused; a new one is shown at once and saved with the devices
        rename(settings, "");
        tap(settings.findViewById(R.id.right_tv_fl));
        assertEquals("Nickname cannot be empty", ShadowToast.getTextOfLatestToast());
        assertFalse(settings.isFinishing());
        rename(settings, "Master");
        assertEquals("Master", text(settings.findViewById(R.id.room_name_ll), R.id.room_tv));
        tap(settings.findViewById(R.id.right_tv_fl));
        idleUntil(settings::isFinishing);

        idleUntil(() -> "Master".equals(rooms().get(0).getRoomName()));
        assertEquals(Long.valueOf(bedroom), device(bigBed).getRoomId());
        assertEquals(Long.valueOf(bedroom), device(guestBed).getRoomId());
        // A bed moved out of every room reads back with a null room id.
        assertEquals(null, device(cot).getRoomId());
        showPage(pager, 1, "Big bed", "Guest bed");
    }

    /** Opens the device tab, waits for its pages, and taps "more", as the user does. */
    private RoomManageActivity openRoomManage(int pages) {
        main = DeviceFragmentTest.startMain();
        pager = DeviceFragmentTest.deviceTab(main.get()).findViewById(R.id.view_pager);
        idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == pages);
        tap(main.get().findViewById(R.id.more_iv));
        return start(main.get(), RoomManageActivity.class);
    }

    /**
     * Takes the next intent the given activity started, checks its target class, and builds that
     * activity through create, start and resume with the same intent, so its extras reach it; the
     * looper is idled so work posted during setup runs.
     */
    private static <T extends Activity> T start(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Opens the name dialog from the name row, types the name and confirms with the dialog's right
     * button.
     */
    private static void rename(RoomSettingsActivity settings, String name) {
        tap(settings.findViewById(R.id.room_name_ll));
        EditDialog dialog = (EditDialog) ShadowDialog.getLatestDialog();
        dialog.editText.setText(name);
        tap(dialog.rightBtn);
    }

    /**
     * Matches on the nickname text among the rows currently laid out, and fails the test when no
     * row matches.
     */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(text(list.getChildAt(i), R.id.item_device_nickname_tv))) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** A tap; the looper runs on, as between two taps of a user (ButterKnife drops a second click in the same frame). */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the current room list through the API, blocking until the first response arrives.
     */
    private static List<RoomInfoBean> rooms() {
        return api().getRoomList(token(), signature()).blockingFirst().body().getData();
    }
}
