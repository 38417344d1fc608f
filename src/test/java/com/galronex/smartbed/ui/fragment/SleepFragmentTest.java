/*
 * Tests the sleep tab's header and holds the helpers that the day, week and month tests share.
 * seedTwoNightsAndAWeek puts a bed, two nights and seven weighings on the backend, and
 * openSleepTab starts the main screen on the sleep tab. page finds one of the tab's child pages,
 * and settle waits out network replies. The chart helpers read the last JavaScript each chart
 * WebView was given, through its Robolectric shadow, and parse the JSON passed to loadBean. The
 * tests here cover switching to a family member, empty pages and the chart assets.
 */
package com.galronex.smartbed.ui.fragment;

import static com.galronex.smartbed.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galronex.modulesrc.R.string;
import com.galronex.smartbed.AppTestSupport;
import com.galronex.smartbed.R;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.dialog.SleepScoreDetailDialog;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.FamilyInfoBean;
import com.galronex.smartbed.ui.MainActivity;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;
import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.BackendStandIn;
import standin.SleepSeed;

/** The sleep tab's header: whose report the day, week and month pages show. */
@RunWith(RobolectricTestRunner.class)
public class SleepFragmentTest {

    /**
     * The signed-in account's phone, which also owns the seeded nights in the day, week and month
     * tests.
     */
    static final String PHONE = "13800000010";
    static final String BED = "GX-S1";

    private BackendStandIn backend;
    private ActivityController<MainActivity> main;

    /**
     * What the bed recorded: the nights of Mon 6 May 2024 (23:10 to 06:15, 7 h asleep, score 88)
     * and Tue 7 May (22:45 to 05:15, 6.5 h, score 95), and the weighings of that week, before bed
     * 70.6..71.2 kg and on getting up 0.4 kg less.
     */
    static void seedTwoNightsAndAWeek(BackendStandIn backend, String phone) {
        // Both nights are recorded on this bed, and its name is what the day page shows under the
        // date.
        backend.seedDevice(BED, "AA:BB:CC:00:00:10", "Smart bed", null, "1.0");
        // The 7 h asleep are the light and deep stages only: 1800 + 3600 + 7200 + 10800 + 1800 =
        // 25200 s. The awake and out-of-bed stages are left out.
        backend.seedNight(new SleepSeed.Night(phone, BED)
                .stage(SleepSeed.AWAKE, "2024-05-06 23:00:00", 600)
                .stage(SleepSeed.LIGHT, "2024-05-06 23:10:00", 1800)
                .stage(SleepSeed.DEEP, "2024-05-06 23:40:00", 3600)
                .stage(SleepSeed.LIGHT, "2024-05-07 00:40:00", 7200)
                .stage(SleepSeed.OUT_OF_BED, "2024-05-07 02:40:00", 300)
                .stage(SleepSeed.LIGHT, "2024-05-07 02:45:00", 10800)
                .stage(SleepSeed.DEEP, "2024-05-07 05:45:00", 1800)
                .stage(SleepSeed.AWAKE, "2024-05-07 06:15:00", 600)
                .breath("2024-05-06 23:30", 14).breath("2024-05-07 01:30", 16).breath("2024-05-07 04:30", 15)
                .move("2024-05-07 01:00:00", "2024-05-07 01:05:00", 3)
                .snore("2024-05-07 01:00:00", "2024-05-07 01:00:30", 55, "http://127.0.0.1:8904/upload/s1.mp3")
                .snore("2024-05-07 03:10:00", "2024-05-07 03:11:00", 62, "http://127.0.0.1:8904/upload/s2.mp3")
                .exception("Breathing paused")
                .deduction("Deep sleep 1.5 h", "Deep sleep 2 h or more", 8)
                .deduction("Left the bed once", "Stay in bed", 4)
                .environment(23.5, 45, 20, 38));
        // Second night: 3600 + 7200 + 12600 = 23400 s asleep, or 6.5 h. Its breaths 13 and 12 and
        // its single deduction are what the day page shows first.
        backend.seedNight(new SleepSeed.Night(phone, BED)
                .stage(SleepSeed.AWAKE, "2024-05-07 22:30:00", 900)
                .stage(SleepSeed.LIGHT, "2024-05-07 22:45:00", 3600)
                .stage(SleepSeed.DEEP, "2024-05-07 23:45:00", 7200)
                .stage(SleepSeed.LIGHT, "2024-05-08 01:45:00", 12600)
                .stage(SleepSeed.AWAKE, "2024-05-08 05:15:00", 900)
                .breath("2024-05-08 00:00", 13).breath("2024-05-08 03:00", 12)
                .move("2024-05-08 02:00:00", "2024-05-08 02:01:00", 2)
                .deduction("Fell asleep at 22:45", "Fall asleep in 10 min", 5)
                .environment(22, 50, 10, 35));
        // One weighing a day from Monday 6 to Sunday 12 May. Day 6 gives 70 + 0.6 = 70.6 before
        // bed and 70.2 after. Days below 10 are zero-padded, so 6 becomes 06 while 10 stays 10.
        for (int day = 6; day <= 12; day++) {
            double before = 70 + day / 10.0;
            backend.seedWeight(phone, "2024-05-" + (day < 10 ? "0" : "") + day, before, before - 0.4, 21.5);
        }
    }

    static ActivityController<MainActivity> openSleepTab() {
        // setup takes the activity through create, start and resume; the sleep tab is then clicked
        // and its first requests are waited out.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.sleep_ll).performClick();
        settle();
        return main;
    }

    /** Waits until the app has no request under way and has handled every reply (three quiet looks in a row). */
    static void settle() {
        // The dispatcher of the app's shared OkHttp client counts calls still running, which the
        // main looper alone cannot show.
        Dispatcher dispatcher = ((OkHttpClient) RetrofitClient.getInstance().getRetrofit().callFactory()).dispatcher();
        int[] quiet = {0};
        idleUntil(() -> {
            // A look counts as quiet only when no call runs and the main looper is idle. Any busy
            // look resets the count to zero, so a reply that lands between looks restarts the
            // wait.
            quiet[0] = dispatcher.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle() ? quiet[0] + 1 : 0;
            return quiet[0] >= 3;
        });
    }

    static <T extends Fragment> T page(ActivityController<MainActivity> main, Class<T> type) {
        // The pages are children of the sleep tab fragment, not of the activity, so the search
        // goes one fragment manager down. The first page of the asked type is returned.
        for (Fragment tab : main.get().getSupportFragmentManager().getFragments()) {
            if (tab instanceof SleepFragment) {
                for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(page)) {
                        return type.cast(page);
                    }
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The chart page in this holder has loaded (Robolectric loads none) and got its loadBean call: its JSON. */
    static JsonObject chart(View holder) {
        WebView web = findWebView(holder);
        String url = shadowOf(web).getLastLoadedUrl();
        // Fails early unless the loaded URL points at an asset page that defines loadBean; the
        // file URL prefix is stripped to get the asset name.
        assertTrue(url, asset(url.replace("file:///android_asset/", "")).contains("function loadBean(json)"));
        // Robolectric never finishes loading a page, so onPageFinished is fired by hand. It is
        // fired only when no script has run yet, so a call the app already made is not replaced.
        if (shadowOf(web).getLastEvaluatedJavascript() == null) {
            shadowOf(web).getWebViewClient().onPageFinished(web, url);
        }
        return loadBean(web);
    }

    static String asset(String name) {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError("no asset " + name, e);
        }
    }

    static JsonObject loadBean(WebView web) {
        String js = shadowOf(web).getLastEvaluatedJavascript();
        // An empty report is passed as loadBean(null), which gives null here.
        if ("loadBean(null)".equals(js)) {
            return null;
        }
        assertEquals("loadBean('", js.substring(0, 10));
        // The call looks like loadBean('…'). The first 10 characters and the closing quote and
        // bracket are cut, and escaped single quotes are turned back before the JSON is parsed.
        return JsonParser.parseString(js.substring(10, js.length() - 2).replace("\\'", "'")).getAsJsonObject();
    }

    /** The WebView AgentWeb put into this holder (inside its frame). */
    static WebView findWebView(View holder) {
        // The holder's first child is a frame whose first child is the WebView; the casts depend
        // on that layout.
        return (WebView) ((ViewGroup) ((ViewGroup) holder).getChildAt(0)).getChildAt(0);
    }

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.backend();
    }

    @After
    public void tearDown() {
        if (main != null) {
            main.pause().stop().destroy();
        }
    }

    @Test
    public void pickingAFamilyMemberShowsTheirReport() {
        AppTestSupport.signIn(PHONE, "secret10");
        FamilyInfoBean mother = new FamilyInfoBean();
        mother.setNickName("Mother");
        mother.setPhone("13800000011");
        mother.setSex(2);
        mother.setHeight(160);
        mother.setBirthday("1960-01-01");
        String token = UserCache.getInstance().getAccessToken();
        GalronexRetrofitService.getService().addHomer(token, EncryptionUtil.encode(token.getBytes()), mother).blockingFirst();
        // Only the added member's phone gets nights, so the signed-in user's own report stays
        // empty until she is picked.
        seedTwoNightsAndAWeek(backend, "13800000011");

        main = openSleepTab();
        View header = page(main, SleepDayFragment.class).getParentFragment().getView();
        View day = page(main, SleepDayFragment.class).getView();
        assertEquals(PHONE, text(header, R.id.user_name_tv));
        assertEquals("--", text(day, R.id.sleep_score_tv));

        header.findViewById(R.id.user_ll).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView people = popup.getContentView().findViewById(R.id.recycler_view);
        // The people list fills after its request returns, with two rows; the second row is the
        // added member.
        idleUntil(() -> people.getChildCount() == 2);
        people.getChildAt(1).findViewById(R.id.item_ll).performClick();

        settle();
        assertEquals("95", text(day, R.id.sleep_score_tv));
        assertEquals("Mother", text(header, R.id.user_name_tv));
        assertEquals("2024-05-07", text(day, R.id.main_head_tv));
    }

    @Test
    public void withNoDataEachPageShowsItsEmptyState() {
        AppTestSupport.signIn(PHONE, "secret10");
        main = openSleepTab();
        View day = page(main, SleepDayFragment.class).getView();
        // With nothing seeded, the day page shows dashes and an all-dash start time and hands its
        // chart loadBean(null). A tap on the score opens no detail dialog.
        assertEquals("--", text(day, R.id.sleep_score_tv));
        assertEquals("--", text(day, R.id.sleep_deep_time_tv));
        assertEquals("--:--:--", text(day, R.id.sleep_start_tv));
        assertNull(chart(day.findViewById(R.id.breath_chart_ll)));
        day.findViewById(R.id.circle_ll).performClick();
        assertFalse(ShadowDialog.getLatestDialog() instanceof SleepScoreDetailDialog);

        ViewPager pager = page(main, SleepDayFragment.class).getParentFragment().getView().findViewById(R.id.view_pager);
        pager.setCurrentItem(1);
        settle();
        View week = page(main, SleepWeekFragment.class).getView();
        // The week and month pages start from today's week (Monday to Sunday) and today's month,
        // so the expected headers are worked out from the clock.
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        assertEquals(monday + " ~ " + monday.plusDays(6), text(week, R.id.main_head_tv));
        // An empty week still sends seven bars, one empty string per day, while the pie chart gets
        // no data at all.
        assertEquals("[\"\",\"\",\"\",\"\",\"\",\"\",\"\"]", chart(week.findViewById(R.id.sleep_barChart_ll)).get("yAxisList").toString());
        assertNull(((PieChart) week.findViewById(R.id.sleep_total_pieChart)).getData());

        pager.setCurrentItem(2);
        settle();
        View month = page(main, SleepMonthFragment.class).getView();
        assertEquals(YearMonth.now().toString(), text(month, R.id.main_head_tv));
        assertNull(((PieChart) month.findViewById(R.id.sleep_avg_score_pieChart)).getData());
        // The month page shows a question mark where this month's average wake-up time would be.
        assertEquals(RuntimeEnvironment.getApplication().getString(string.this_month) + " ?", text(month, R.id.wake_now_month_tv));
    }

    @Test
    public void everyChartPageDefinesLoadBeanAndSharesChartJs() throws IOException {
        int pages = 0;
        for (String name : RuntimeEnvironment.getApplication().getAssets().list("")) {
            if (name.endsWith("_chart.html")) {
                pages++;
                assertTrue(name, asset(name).contains("function loadBean(json)"));
                assertTrue(name, asset(name).contains("<script src=\"chart.js\"></script>"));
            }
        }
        // Twelve chart pages are expected, so adding or removing one needs this count changed.
        assertEquals(12, pages);
        assertTrue(asset("chart.js").contains("function draw(json, options)"));
    }
}
