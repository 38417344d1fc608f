/*
 * Checks the week page of the sleep tab for 6 to 12 May 2024. setUp signs in and seeds two nights
 * and the week's weighings, and the test turns the pager to the second page. After settle it reads
 * the header, the pie rings and the JSON each chart page got. pie, which the month test also uses,
 * reads the value a ring fills.
 */
package com.galronex.smartbed.ui.fragment;

import static com.galronex.smartbed.ui.fragment.SleepFragmentTest.chart;
import static com.galronex.smartbed.ui.fragment.SleepFragmentTest.settle;
import static com.galronex.smartbed.ui.fragment.SleepFragmentTest.text;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.galronex.modulesrc.ServerExceptionStringManager;
import com.galronex.smartbed.AppTestSupport;
import com.galronex.smartbed.R;
import com.galronex.smartbed.ui.MainActivity;
import com.github.mikephil.charting.charts.PieChart;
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

/** The week analysis of the sleep tab, for the week of the two seeded nights. */
@RunWith(RobolectricTestRunner.class)
public class SleepWeekFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        BackendStandIn backend = AppTestSupport.backend();
        AppTestSupport.signIn(SleepFragmentTest.PHONE, "secret10");
        SleepFragmentTest.seedTwoNightsAndAWeek(backend, SleepFragmentTest.PHONE);
    }

    @After
    public void tearDown() {
        main.pause().stop().destroy();
    }

    /** The slice the pie fills: its first value. */
    static float pie(View page, int id) {
        // The ring's first entry is the filled part. The chart must have data here, since getData
        // is null on an empty page.
        return ((PieChart) page.findViewById(id)).getData().getDataSet().getValues().get(0).getValue();
    }

    @Test
    public void showsTheWeeksNightsAveragesAndWeights() {
        main = SleepFragmentTest.openSleepTab();
        View header = SleepFragmentTest.page(main, SleepDayFragment.class).getParentFragment().getView();
        ((ViewPager) header.findViewById(R.id.view_pager)).setCurrentItem(1);
        settle();
        View week = SleepFragmentTest.page(main, SleepWeekFragment.class).getView();
        assertEquals("2024-05-06 ~ 2024-05-12", text(week, R.id.main_head_tv));

        JsonObject bars = chart(week.findViewById(R.id.sleep_barChart_ll));
        assertEquals("[\"Mon\",\"Tue\",\"Wed\",\"Thu\",\"Fri\",\"Sat\",\"Sun\"]", bars.get("xAxisList").toString());
        assertEquals("[\"05.06\",\"05.07\",\"05.08\",\"05.09\",\"05.10\",\"05.11\",\"05.12\"]", bars.get("xAxisSecondList").toString());
        // Each day of the week gets one bar, from Monday 6 May. Only the two recorded nights have
        // hours, 7.0 and 6.5; the other days get an empty string.
        assertEquals("[\"7.0\",\"6.5\",\"\",\"\",\"\",\"\",\"\"]", bars.get("yAxisList").toString());

        // average hours asleep 6.75, falling asleep at 22:57:30 (22.958 h), getting up at 05:45 (5.75 h)
        assertEquals(6.75f, pie(week, R.id.sleep_total_pieChart), 0.001f);
        // 22:57:30 is 22 + 57.5/60 = 22.958 h, the mean of 23.167 and 22.75.
        assertEquals(22.958f, pie(week, R.id.sleep_avg_pieChart), 0.001f);
        assertEquals(5.75f, pie(week, R.id.wake_avg_pieChart), 0.001f);
        // fell asleep at 23:10 and 22:45, got up at 06:15 and 05:15
        assertEquals("[\"23.167\",\"22.75\",null,null,null,null,null]", chart(week.findViewById(R.id.sleep_time_lineChart_ll)).get("yAxisList").toString());
        // The line charts send null, not an empty string, for days without a night.
        assertEquals("[\"6.25\",\"5.25\",null,null,null,null,null]", chart(week.findViewById(R.id.wake_time_lineChart_ll)).get("yAxisList").toString());

        // Scores go as numbers. Breaths are per-night averages: (14 + 16 + 15) / 3 = 15, and (13 +
        // 12) / 2 = 12.5, expected as 13.
        assertEquals("[88,95,null,null,null,null,null]", chart(week.findViewById(R.id.sleep_score_lineChart_ll)).get("yAxisList").toString());
        assertEquals("[15,13,null,null,null,null,null]", chart(week.findViewById(R.id.sleep_breath_lineChart_ll)).get("yAxisList").toString());
        JsonObject weights = chart(week.findViewById(R.id.weight_lineChart_ll));
        // The first series holds the before-bed weights, 70 + day / 10 for days 6 to 12. The
        // second holds the weights on getting up, 0.4 kg less each day.
        assertEquals("[70.6,70.7,70.8,70.9,71.0,71.1,71.2]", weights.getAsJsonArray("series").get(0).getAsJsonObject().get("data").toString());
        assertEquals("[70.2,70.3,70.4,70.5,70.6,70.7,70.8]", weights.getAsJsonArray("series").get(1).getAsJsonObject().get("data").toString());

        // nothing was recorded before or after this week
        week.findViewById(R.id.left_back_fl).performClick();
        settle();
        // Stepping back shows the server message for code 1103 and stepping forward the one for
        // 1104. Neither moves the week shown.
        assertEquals(ServerExceptionStringManager.getMessageString(app, 1103), ShadowToast.getTextOfLatestToast());
        week.findViewById(R.id.right_next_fl).performClick();
        settle();
        assertEquals(ServerExceptionStringManager.getMessageString(app, 1104), ShadowToast.getTextOfLatestToast());
        assertEquals("2024-05-06 ~ 2024-05-12", text(week, R.id.main_head_tv));
    }
}
