/*
 * Drives the sleep tab's day page against seeded data for the signed-in user. Each test signs in,
 * stores a 170 cm height, seeds two nights and a week of weighings, opens the sleep tab and keeps
 * the day page's view. The tests then read labels and the JSON each chart page was handed, and
 * click the back and next arrows. They call settle after each click so the replies have landed
 * before anything is checked. The activity is paused, stopped and destroyed after each test.
 */
package com.galronex.smartbed.ui.fragment;

import static com.galronex.smartbed.ui.fragment.SleepFragmentTest.chart;
import static com.galronex.smartbed.ui.fragment.SleepFragmentTest.findWebView;
import static com.galronex.smartbed.ui.fragment.SleepFragmentTest.loadBean;
import static com.galronex.smartbed.ui.fragment.SleepFragmentTest.settle;
import static com.galronex.smartbed.ui.fragment.SleepFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.galronex.modulesrc.R.string;
import com.galronex.modulesrc.ServerExceptionStringManager;
import com.galronex.smartbed.AppTestSupport;
import com.galronex.smartbed.R;
import com.galronex.smartbed.dialog.SleepScoreDetailDialog;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.LoginInfoBean;
import com.galronex.smartbed.pojo.MyInfoBean;
import com.galronex.smartbed.ui.MainActivity;
import com.galronex.smartbed.utils.TimeUtil;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.BackendStandIn;

/** The night report of the sleep tab, from two nights the bed recorded. */
@RunWith(RobolectricTestRunner.class)
public class SleepDayFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> main;
    private View day;

    @Before
    public void setUp() throws Exception {
        BackendStandIn backend = AppTestSupport.backend();
        LoginInfoBean user = AppTestSupport.signIn(SleepFragmentTest.PHONE, "secret10");
        MyInfoBean profile = new MyInfoBean();
        profile.setHeight(170);
        // The height must be stored before the page opens, since the BMI band on the weight card
        // is worked out from it.
        GalronexRetrofitService.getService().updateMyInfo(user.getToken(), EncryptionUtil.encode(user.getToken().getBytes()), profile).blockingFirst();
        SleepFragmentTest.seedTwoNightsAndAWeek(backend, SleepFragmentTest.PHONE);
        main = SleepFragmentTest.openSleepTab();
        day = SleepFragmentTest.page(main, SleepDayFragment.class).getView();
    }

    @After
    public void tearDown() {
        main.pause().stop().destroy();
    }

    @Test
    public void showsTheLatestNightAndPagesBackToTheEarlierOne() {
        // The latest night (7 May) opens first. It starts with the 22:30 awake stage and ends at
        // 05:30, when its last 900 s awake stage runs out. Deep sleep is 7200 s and light sleep
        // 3600 + 12600 = 16200 s.
        assertEquals("95", text(day, R.id.sleep_score_tv));
        assertEquals("2024-05-07", text(day, R.id.main_head_tv));
        assertEquals("Smart bed", text(day, R.id.sub_head_tv));
        assertEquals("22:30:00", text(day, R.id.sleep_start_tv));
        assertEquals("05:30:00", text(day, R.id.sleep_end_tv));
        assertEquals(TimeUtil.getTimeString(app, "7200"), text(day, R.id.sleep_deep_time_tv));
        assertEquals(TimeUtil.getTimeString(app, "16200"), text(day, R.id.light_sleep_time_tv));
        // Breaths 13 and 12 average 12.5, and the page is expected to show 13.
        assertEquals("13", text(day, R.id.sleep_breath_num_tv));
        assertEquals("0" + app.getString(string.snoring), text(day, R.id.snore_count_tv));
        assertEquals("0" + app.getString(string.exceptions), text(day, R.id.exception_count_tv));
        // Weights come from the 7 May weighing: 70 + 7/10 = 70.7 before bed, 0.4 less on getting
        // up, so the change shown is 0.4. BMI works out as 70.3 / 1.7² ≈ 24.3 and 70.7 / 2.89 ≈
        // 24.5.
        assertEquals("70.7", text(day, R.id.before_weight_tv));
        assertEquals("70.3", text(day, R.id.after_weight_tv));
        assertEquals("0.4", text(day, R.id.change_weight_tv));
        // BMI about 24.3 after waking and 24.5 before sleep, at 170 cm: both cards name it
        assertEquals(app.getString(string.fatter), text(day, R.id.bmi_mark_tv));
        // Clicking the before-bed card switches the BMI to the 70.7 kg weighing, which names the
        // same band. The looper is idled so the click's work runs before the label is read.
        day.findViewById(R.id.before_weight_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(string.fatter), text(day, R.id.bmi_mark_tv));
        JsonObject breath = chart(day.findViewById(R.id.breath_chart_ll));
        assertEquals("[\"00:00\",\"03:00\"]", breath.get("xAxisList").toString());
        assertEquals("[13,12]", breath.get("yAxisList").toString());
        // The movement chart gets the night's single movement, with its seeded value 2.
        assertEquals("[2]", chart(day.findViewById(R.id.sleep_move_chart_ll)).get("yAxisList").toString());

        // Paging back loads 6 May as seeded: score 88, two snores and one exception.
        day.findViewById(R.id.left_back_fl).performClick();
        settle();
        assertEquals("88", text(day, R.id.sleep_score_tv));
        assertEquals("2024-05-06", text(day, R.id.main_head_tv));
        assertEquals("2" + app.getString(string.snoring), text(day, R.id.snore_count_tv));
        assertEquals("1" + app.getString(string.exceptions), text(day, R.id.exception_count_tv));
        // the loaded page now gets the earlier night straight away
        assertEquals("[14,16,15]", loadBean(findWebView(day.findViewById(R.id.breath_chart_ll))).get("yAxisList").toString());

        // No night is older than 6 May, so a second step back shows the server message for code
        // 1103. Next then returns to 7 May, and next again from the latest night shows the message
        // for code 1104.
        day.findViewById(R.id.left_back_fl).performClick();
        settle();
        assertEquals(ServerExceptionStringManager.getMessageString(app, 1103), ShadowToast.getTextOfLatestToast());
        day.findViewById(R.id.right_next_fl).performClick();
        settle();
        assertEquals("95", text(day, R.id.sleep_score_tv));
        day.findViewById(R.id.right_next_fl).performClick();
        settle();
        assertEquals(ServerExceptionStringManager.getMessageString(app, 1104), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aChartPageThatFinishesLoadingLateDrawsTheNightShownThen() {
        // The breath chart page is marked finished only after paging back, as a slow page would
        // be. Its loadBean call must then carry the 6 May breaths 14, 16 and 15, not the night
        // shown first.
        day.findViewById(R.id.left_back_fl).performClick();
        settle();
        WebView breath = findWebView(day.findViewById(R.id.breath_chart_ll));
        shadowOf(breath).getWebViewClient().onPageFinished(breath, shadowOf(breath).getLastLoadedUrl());
        assertEquals("[14,16,15]", loadBean(breath).get("yAxisList").toString());
    }

    @Test
    public void scoreDetailListsWhatLoweredTheScore() {
        day.findViewById(R.id.left_back_fl).performClick();
        settle();
        // Tapping the score circle opens the detail dialog for the night on screen, 6 May with
        // score 88.
        day.findViewById(R.id.circle_ll).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SleepScoreDetailDialog && dialog.isShowing());
        assertEquals("88", text(dialog.getWindow().getDecorView(), R.id.score_tv));
        RecyclerView items = dialog.findViewById(R.id.recycler_view);
        // The list fills once the looper runs. It has one row per seeded deduction of that night
        // (two), in seeded order, each with the points taken off.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, items.getChildCount());
        assertEquals("Deep sleep 1.5 h", text(items.getChildAt(0), R.id.item_title_tv));
        assertEquals("Deep sleep 2 h or more", text(items.getChildAt(0), R.id.item_content_tv));
        assertEquals("8", text(items.getChildAt(0), R.id.item_value_tv));
        assertEquals("Left the bed once", text(items.getChildAt(1), R.id.item_title_tv));
    }
}
