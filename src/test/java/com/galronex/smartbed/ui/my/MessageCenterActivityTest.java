/*
 * Tests the message center opened from the My tab, signed in as PHONE, with messages of given
 * types seeded on the backend from AppTestSupport.backend(). The first test fills the system,
 * device and abnormal tabs and checks order, paging and which tab each type lands in. The second
 * checks that leaving the abnormal tab does three things: it clears the badges on the My tab and
 * in the center, it zeroes both the cached and the server's unread counts, and it removes the red
 * dots on refresh. The helpers find a tab's list by its fragment class, read a row's text and
 * locate the badge view placed beside a target.
 */
package com.galronex.smartbed.ui.my;

import static com.galronex.smartbed.ui.my.Screens.follow;
import static com.galronex.smartbed.ui.my.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galronex.smartbed.AppTestSupport;
import com.galronex.smartbed.R;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.ui.MainActivity;
import com.galronex.smartbed.ui.fragment.MessageDeviceFragment;
import com.galronex.smartbed.ui.fragment.MessageExceptionFragment;
import com.galronex.smartbed.ui.fragment.MessageSystemFragment;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import q.rorbin.badgeview.QBadgeView;
import standin.BackendStandIn;

/** The message center from the My tab: three kinds of messages page by page, abnormal ones marked read. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterActivityTest {

    private static final String PHONE = "13800001301";

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.backend();
        AppTestSupport.signIn(PHONE, "secret13");
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /**
     * Searches the activity's fragments for one of the given class and returns its recycler_view;
     * if none matches, it fails with an AssertionError.
     */
    private static RecyclerView list(MessageCenterActivity center, Class<? extends Fragment> page) {
        for (Fragment fragment : center.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment.getView().findViewById(R.id.recycler_view);
            }
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    private static String row(RecyclerView list, int index, int id) {
        // Reads a text view inside a laid-out child, so index counts visible rows, not adapter
        // positions.
        return ((TextView) list.getChildAt(index).findViewById(id)).getText().toString();
    }

    private static QBadgeView badgeOn(View target) {
        // Looks among the target's siblings in its parent and returns the first QBadgeView found.
        ViewGroup container = (ViewGroup) target.getParent();
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof QBadgeView) {
                return (QBadgeView) container.getChildAt(i);
            }
        }
        throw new AssertionError("no badge");
    }

    @Test
    public void eachTabListsItsOwnMessagesNewestFirstAndLoadsTheNextPage() {
        // Type 0 messages for the system tab, with the minute running 10 + i, so the twelfth is at
        // minute 22 and is the newest.
        for (int i = 1; i <= 12; i++) {
            backend.seedMessage(PHONE, 0, "Notice " + i, "system news " + i, "2024-05-01 08:" + (10 + i) + ":00");
        }
        // One type 6 and one type 1 message, which must appear only in the device and abnormal
        // tabs.
        backend.seedMessage(PHONE, 6, "Bed offline", "the bed went offline");
        backend.seedMessage(PHONE, 1, "Left bed", "left the bed at night");
        MainActivity main = Screens.myTab();
        tap(main, R.id.message_ll);
        MessageCenterActivity center = follow(main, MessageCenterActivity.class);

        RecyclerView system = list(center, MessageSystemFragment.class);
        // The first page holds 10 of the 12, newest first, with its red dot showing it unread.
        AppTestSupport.idleUntil(() -> system.getAdapter().getItemCount() == 10);
        assertEquals("Notice 12", row(system, 0, R.id.title_tv));
        assertEquals("system news 12", row(system, 0, R.id.content_tv));
        assertEquals("2024-05-01 08:22:00", row(system, 0, R.id.date_tv));
        assertEquals(View.VISIBLE, system.getChildAt(0).findViewById(R.id.red_dot_iv).getVisibility());
        // Scrolls to the tenth row, the last of the page, before pulling with true, which must
        // bring the remaining two: 10 + 2 = 12.
        system.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        Screens.pull((View) system.getParent(), true);
        AppTestSupport.idleUntil(() -> system.getAdapter().getItemCount() == 12);

        tap(center, R.id.device_message_ll);
        RecyclerView device = list(center, MessageDeviceFragment.class);
        AppTestSupport.idleUntil(() -> device.getAdapter().getItemCount() == 1);
        assertEquals("Bed offline", row(device, 0, R.id.title_tv));
        tap(center, R.id.exception_message_ll);
        RecyclerView abnormal = list(center, MessageExceptionFragment.class);
        AppTestSupport.idleUntil(() -> abnormal.getAdapter().getItemCount() == 1);
        assertEquals("Left bed", row(abnormal, 0, R.id.title_tv));
    }

    @Test
    public void leavingTheAbnormalTabMarksItReadAndTheBadgesFall() {
        backend.seedMessage(PHONE, 1, "Left bed", "left the bed at night");
        backend.seedMessage(PHONE, 1, "No breath", "no breath detected");
        // The cached abnormal count drives both badges, on the My tab and on the center's tab.
        UserCache.getInstance().setExceptionMessageNumber(2);
        MainActivity main = Screens.myTab();
        QBadgeView myBadge = badgeOn(Screens.myTabView(main).findViewById(R.id.exception_ll));
        assertEquals(2, myBadge.getBadgeNumber());
        // Opens the center from the My tab's abnormal entry rather than the general message entry.
        tap(Screens.myTabView(main).findViewById(R.id.exception_ll));
        MessageCenterActivity center = follow(main, MessageCenterActivity.class);
        QBadgeView tabBadge = badgeOn(center.findViewById(R.id.exception_message_ll));
        assertEquals(2, tabBadge.getBadgeNumber());

        RecyclerView abnormal = list(center, MessageExceptionFragment.class);
        AppTestSupport.idleUntil(() -> abnormal.getChildCount() == 2);
        assertEquals(View.VISIBLE, abnormal.getChildAt(1).findViewById(R.id.red_dot_iv).getVisibility());
        // Both seeded messages are still unread on the server while the tab is open.
        assertEquals(2, unreadOnServer());

        // Switching to the system tab leaves the abnormal tab, and that is what marks its messages
        // read.
        tap(center, R.id.system_message_ll);
        AppTestSupport.idleUntil(() -> tabBadge.getVisibility() == View.GONE);
        assertEquals(View.GONE, myBadge.getVisibility());
        assertEquals(0, UserCache.getInstance().getExceptionMessageNumber());
        assertEquals(0, unreadOnServer());
        tap(center, R.id.exception_message_ll);
        // Back on the abnormal tab, pulling with false reloads it; the wait ends when two rows are
        // back and the first has no red dot.
        Screens.pull((View) abnormal.getParent(), false);
        AppTestSupport.idleUntil(() -> abnormal.getChildCount() == 2
                && abnormal.getChildAt(0).findViewById(R.id.red_dot_iv).getVisibility() == View.GONE);
    }

    private static int unreadOnServer() {
        // Asks the server for the abnormal unread count, passing the cached token and its encoded
        // form.
        String token = UserCache.getInstance().getAccessToken();
        return GalronexRetrofitService.getService().getExceptionMessageNum(token, EncryptionUtil.encode(token.getBytes()))
                .blockingFirst().body().getData().getExceptionMessageNum();
    }
}
