/*
 * Checks the month page of the sleep tab for May 2024, built from the two seeded nights and a week
 * of weighings. Each test signs in and seeds in setUp. openMonthPage then opens the sleep tab,
 * turns its pager to the third page and waits for the replies before the page's view is read.
 */
package com.galronex.smartbed.ui.fragment;

import static com.galronex.smartbed.ui.fragment.SleepFragmentTest.chart;
import static com.galronex.smartbed.ui.fragment.SleepFragmentTest.settle;
import static com.galronex.smartbed.ui.fragment.SleepFragmentTest.text;
import static com.galronex.smartbed.ui.fragment.SleepWeekFragmentTest.pie;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.galronex.modulesrc.R.string;
import com.galronex.modulesrc.ServerExceptionStringManager;
import com.galronex.smartbed.AppTestSupport;
import com.galronex.smartbed.R;
import com.galronex.smartbed.ui.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.BackendStandIn;
import standin.SleepSeed;

/** The month analysis of the sleep tab, for May 2024 with its two seeded nights. */
@RunWith(RobolectricTestRunner.class)
public class SleepMonthFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> main;
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.backend();
        AppTestSupport.signIn(SleepFragmentTest.PHONE, "secret10");
        SleepFragmentTest.seedTwoNightsAndAWeek(backend, SleepFragmentTest.PHONE);
    }

    @After
    public void tearDown() {
        main.pause().stop().destroy();
    }

    @Test
    public void showsTheMonthsScoresContrastAndTrends() {
        View month = openMonthPage();
        assertEquals("2024-05", text(month, R.id.main_head_tv));

        // scores 88 and 95, 7 and 6.5 hours asleep
        assertEquals(92f, pie(month, R.id.sleep_avg_score_pieChart), 0.001f);
        // Each night counts once. (88 + 95) / 2 = 91.5 is filled as 92 above, the daily ring gets
        // (7 + 6.5) / 2 = 6.75 h, and the month ring gets the sum, 13.5 h.
        assertEquals(6.75f, pie(month, R.id.sleep_day_duration_pieChart), 0.001f);
        assertEquals(13.5f, pie(month, R.id.sleep_month_duration_pieChart), 0.001f);

        // got up at 06:15 and 05:15, fell asleep at 23:10 and 22:45; nothing in April
        assertEquals(app.getString(string.this_month) + " 05:45", text(month, R.id.wake_now_month_tv));
        // 06:15 and 05:15 average to 05:45, and with no April nights the last-month slot shows a
        // question mark. 23:10 and 22:45 average to 22:57:30, shown as 22:58.
        assertEquals(app.getString(string.last_month) + " ?", text(month, R.id.wake_last_month_tv));
        assertEquals(app.getString(string.this_month) + " 22:58", text(month, R.id.sleep_now_month_tv));

        JsonObject wake = chart(month.findViewById(R.id.wake_time_lineChart_ll));
        assertEquals("[\"05.06\",\"05.07\"]", wake.get("xAxisList").toString());
        // Times go to the chart as decimal hours: 06:15 is 6.25, and 23:10 is 23 + 10/60, written
        // to three places as 23.167.
        assertEquals("[\"6.25\",\"5.25\"]", wake.get("yAxisList").toString());
        // The earliest rise of the month is 05:15, on 7 May.
        assertEquals(String.format(app.getString(string.max_early_content), "05.07", "05:15"), text(month, R.id.max_early_tv));
        assertEquals("[\"23.167\",\"22.75\"]", chart(month.findViewById(R.id.sleep_time_lineChart_ll)).get("yAxisList").toString());
        JsonArray before = chart(month.findViewById(R.id.weight_lineChart_ll)).getAsJsonArray("series").get(0).getAsJsonObject().getAsJsonArray("data");
        // The weight chart has one slot for each of May's 31 days, so 6 May sits at index 5 with
        // 70.6 kg.
        assertEquals(31, before.size());
        assertEquals(70.6, before.get(5).getAsDouble(), 0.001);

        // No month before or after May has a night. Back gives the server message for code 1103,
        // next gives the one for 1104, and the header stays on May.
        month.findViewById(R.id.left_back_fl).performClick();
        settle();
        assertEquals(ServerExceptionStringManager.getMessageString(app, 1103), ShadowToast.getTextOfLatestToast());
        month.findViewById(R.id.right_next_fl).performClick();
        settle();
        assertEquals(ServerExceptionStringManager.getMessageString(app, 1104), ShadowToast.getTextOfLatestToast());
        assertEquals("2024-05", text(month, R.id.main_head_tv));
    }

    @Test
    public void anAverageNightOverEightHoursFillsTheDailyDurationRing() {
        // 7, 6.5 and 12 hours asleep: 8.5 on average
        backend.seedNight(new SleepSeed.Night(SleepFragmentTest.PHONE, SleepFragmentTest.BED)
                .stage(SleepSeed.LIGHT, "2024-05-20 22:00:00", 43200));
        // 43200 s is 12 h, so the average is (7 + 6.5 + 12) / 3 = 8.5 h. The ring is still
        // expected to hold 8, its full value.
        assertEquals(8f, pie(openMonthPage(), R.id.sleep_day_duration_pieChart), 0.001f);
    }

    private View openMonthPage() {
        // The month page is the pager's third item. The pager lives in the view of the day page's
        // parent fragment.
        main = SleepFragmentTest.openSleepTab();
        View header = SleepFragmentTest.page(main, SleepDayFragment.class).getParentFragment().getView();
        ((ViewPager) header.findViewById(R.id.view_pager)).setCurrentItem(2);
        settle();
        return SleepFragmentTest.page(main, SleepMonthFragment.class).getView();
    }
}
