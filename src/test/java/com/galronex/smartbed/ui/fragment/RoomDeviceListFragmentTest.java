/*
 * Checks that a room's device page survives its host activity being destroyed and rebuilt. The
 * page is added under a tag and the activity is recreated. The page found again under that tag
 * must have its list view and the room id it was built with.
 */
package com.galronex.smartbed.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.FragmentActivity;

import com.galronex.smartbed.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A room's device page, on a screen that the system makes again (a rotation, a restored process). */
@RunWith(RobolectricTestRunner.class)
public class RoomDeviceListFragmentTest {

    @Test
    public void aRecreatedScreenGetsThePageBackWithItsRoom() throws ReflectiveOperationException {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new RoomDeviceListFragment(7L), "room").commitNow();

        host.recreate();

        RoomDeviceListFragment page = (RoomDeviceListFragment) host.get().getSupportFragmentManager().findFragmentByTag("room");
        assertNotNull(page.getView().findViewById(R.id.recycler_view));
        // The room id sits in a private field, so it is read by reflection. Getting 7 back shows
        // the value came through recreation.
        Field room = RoomDeviceListFragment.class.getDeclaredField("mRoomId");
        room.setAccessible(true);
        assertEquals(7L, room.getLong(page));
    }
}
