/*
 * Robolectric tests of the smart tab's scenes. setUp adds one bed to the signed-in account,
 * saveScene seeds scenes through the app's own API (each with one in-bed condition on that bed),
 * and the tests then open the main activity, tap into the scene screens and drive them with taps,
 * wheel drags and a swipe. Screens opened with startActivity are built from the captured intent by
 * start. Screens opened for a result are built from the recorded IntentForResult, and their result
 * intent is handed back to the manager with receiveResult. Outcomes are checked on screen and by
 * reading scenes back through getSmartInfoList and getSmartDetailInfoBean. openSmartTab and
 * openScene fill the main, smartTab and sceneList fields, which the tests and tearDown then read.
 */
package com.galronex.smartbed.ui.smart;

import static com.galronex.smartbed.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galronex.smartbed.AppTestSupport;
import com.galronex.smartbed.R;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.dialog.CommonDialog;
import com.galronex.smartbed.dialog.EditDialog;
import com.galronex.smartbed.network.api.GalronexApi;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.AddDeviceInfoRequestBean;
import com.galronex.smartbed.pojo.SmartDetailInfoBean;
import com.galronex.smartbed.pojo.SmartScenesInfoBean;
import com.galronex.smartbed.ui.MainActivity;
import com.galronex.smartbed.ui.fragment.SmartFragment;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;
import com.galronex.smartbed.widget.SwitchButton;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.BackendStandIn;

/** The smart tab against the stand-in: the scene list and its switches, creating, editing, nesting and deleting scenes. */
@RunWith(RobolectricTestRunner.class)
public class SmartScenesTest {

    /**
     * Used only in setUp, to seed the bed's device record.
     */
    private BackendStandIn backend;
    private ActivityController<MainActivity> main;
    /**
     * Device id of the only bed on the account; conditions and actions refer to it as a string
     * entity id, and the saved device action must carry that same id.
     */
    private long bed;
    /**
     * Root view of SmartFragment, set by openSmartTab; the add button is found in it.
     */
    private View smartTab;
    /**
     * Set only by openScene; the delete test reads it after the manager closes to see the list
     * reload.
     */
    private RecyclerView sceneList;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.backend();
        AppTestSupport.signIn("13800000009", "secret99");
        // The device must exist on the backend before addDevice can add it by code; once added, it
        // is the single entry the device pickers wait for.
        backend.seedDevice("GX-S1", "mac-GX-S1", "Big bed", null, "1.0");
        AddDeviceInfoRequestBean request = new AddDeviceInfoRequestBean();
        request.setDeviceCode("GX-S1");
        request.setName("Big bed");
        api().addDevice(token(), signature(), request).blockingFirst();
        // The account holds only this bed, so the first entry of the device list is its id.
        bed = api().getDeviceList(token(), signature(), 0L).blockingFirst().body().getData().get(0).getDeviceId();
    }

    @After
    public void tearDown() {
        if (main != null) {
            main.pause().stop().destroy();
        }
    }

    @Test
    public void theListShowsEachSceneWithItsStateAndTheSwitchTurnsItOverOnTheServer() {
        // Each seeded scene has one condition and one action, hence the "1Condition~1Task" count
        // line.
        saveScene("Wake up", lampAction("true"));
        saveScene("Sleep", lampAction("false"));
        RecyclerView list = openSmartTab();
        idleUntil(() -> list.getChildCount() == 2);
        assertEquals("Wake up", text(list.getChildAt(0), R.id.item_name_tv));
        assertEquals("1Condition~1Task", text(list.getChildAt(0), R.id.item_count_tv));
        SwitchButton wakeUp = list.getChildAt(0).findViewById(R.id.item_switch_btn);
        // A newly saved scene shows as switched on, matching getIsExecute of 1 on the server.
        assertTrue(checked(wakeUp));

        // Switching one scene off changes only that scene on the server; Sleep stays at 1, and a
        // second tap turns Wake up back on.
        tap(wakeUp);
        idleUntil(() -> scene("Wake up").getIsExecute() == 0);
        assertFalse(checked(wakeUp));
        assertEquals(1, scene("Sleep").getIsExecute());
        tap(wakeUp);
        idleUntil(() -> scene("Wake up").getIsExecute() == 1);
    }

    @Test
    public void createASceneWithConditionsAnActionAnActivePeriodAndRepeatDays() {
        RecyclerView list = openSmartTab();
        tap(smartTab.findViewById(R.id.add_fl));
        // The add button opens an empty manager screen from the main activity.
        SmartScenesManagerActivity manager = start(main.get(), SmartScenesManagerActivity.class);
        // Saving with no name is refused before anything else is checked.
        tap(manager.findViewById(R.id.bottom_btn));
        assertEquals("Smart name not empty", ShadowToast.getTextOfLatestToast());
        tap(manager.findViewById(R.id.smart_name_card_view));
        EditDialog name = (EditDialog) ShadowDialog.getLatestDialog();
        name.editText.setText("Bedtime");
        tap(name.rightBtn);

        // a device state: someone is in the bed
        pickValue(manager, R.id.add_condition_fl, 0, "with_people", values -> tap(row(values.findViewById(R.id.recycler_view), "On")));
        // a time, every day
        tap(manager.findViewById(R.id.add_condition_fl));
        // Row 1 of the condition type dialog opens the time screen for a result; confirming it
        // unchanged gives "Timing 00:00" and, at save, loops of "1111111".
        tap(row(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view), 1));
        // This screen was started for a result, so it is built from the recorded intent and its
        // result is passed back to the manager explicitly.
        ShadowActivity.IntentForResult timing = shadowOf(manager).getNextStartedActivityForResult();
        SmartTimeSettingsActivity time = Robolectric.buildActivity(SmartTimeSettingsActivity.class, timing.intent).setup().get();
        tap(time.findViewById(R.id.right_tv_fl));
        shadowOf(manager).receiveResult(timing.intent, Activity.RESULT_OK, shadowOf(time).getResultIntent());
        RecyclerView conditions = manager.findViewById(R.id.condition_recycler_view);
        // Conditions are listed in the order they were added: the device state first, then the
        // timing.
        idleUntil(() -> conditions.getChildCount() == 2);
        assertEquals("Big bed", text(conditions.getChildAt(0), R.id.item_name_tv));
        assertEquals("Timing 00:00", text(conditions.getChildAt(1), R.id.item_name_tv));

        // no action yet: the app refuses to save
        tap(manager.findViewById(R.id.bottom_btn));
        // With a name and conditions present, the missing action is the reason the save is
        // refused.
        assertEquals("Action list not empty", ShadowToast.getTextOfLatestToast());
        // The same value picker used for conditions adds a device function here; the action row
        // shows the function and value translations together.
        pickValue(manager, R.id.add_action_fl, 0, "Night light", values -> tap(row(values.findViewById(R.id.recycler_view), "On")));
        RecyclerView actions = manager.findViewById(R.id.action_recycler_view);
        idleUntil(() -> actions.getChildCount() == 1);
        assertEquals("Night light On", text(actions.getChildAt(0), R.id.item_room_tv));
        // a delay: minutes to 20, then the hour to 1, which sets minutes back to 00
        tap(manager.findViewById(R.id.add_action_fl));
        tap(row(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view), 1));
        ShadowActivity.IntentForResult delaying = shadowOf(manager).getNextStartedActivityForResult();
        SmartTimeSettingsActivity delay = Robolectric.buildActivity(SmartTimeSettingsActivity.class, delaying.intent).setup().get();
        // Negative row counts move each wheel to later items.
        drag(delay.findViewById(R.id.min_tpv), -20);
        drag(delay.findViewById(R.id.hour_tpv), -1);
        tap(delay.findViewById(R.id.right_tv_fl));
        shadowOf(manager).receiveResult(delaying.intent, Activity.RESULT_OK, shadowOf(delay).getResultIntent());
        idleUntil(() -> actions.getChildCount() == 2);
        // The delay is shown, and later saved as the timer, in the form "1:00:00" with the hour
        // unpadded.
        assertEquals("1:00:00", text(actions.getChildAt(1), R.id.item_room_tv));

        // active at night on weekdays, and all conditions must hold
        tap(manager.findViewById(R.id.smart_time_card_view));
        ShadowActivity.IntentForResult period = shadowOf(manager).getNextStartedActivityForResult();
        SmartActiveTimeActivity active = Robolectric.buildActivity(SmartActiveTimeActivity.class, period.intent).setup().get();
        RecyclerView periods = active.findViewById(R.id.recycler_view);
        // Row 3 picks the night period, which is saved as 18:00 to 06:00; row 6 opens the
        // repeat-day dialog tagged "day".
        tap(row(periods, 3));
        tap(row(periods, 6));
        View days = ((DialogFragment) active.getSupportFragmentManager().findFragmentByTag("day")).getView();
        // The saved loops "0111110" show that tapping day rows 0 and 6 clears the first and last
        // day, which the period list then labels "Weekdays".
        tap(row(days.findViewById(R.id.recycler_view), 0));
        tap(row(days.findViewById(R.id.recycler_view), 6));
        tap(days.findViewById(R.id.confirm_btn));
        assertEquals("Weekdays", text(row(periods, 6), R.id.item_value_tv));
        // hereRightLL confirms the period; its result is passed back to the manager by hand, like
        // the other screens opened for a result.
        tap(active.findViewById(R.id.hereRightLL));
        shadowOf(manager).receiveResult(period.intent, Activity.RESULT_OK, shadowOf(active).getResultIntent());
        assertEquals("Night", text(manager.getWindow().getDecorView(), R.id.smart_time_tv));
        tap(manager.findViewById(R.id.match_type_ll));
        View match = ((DialogFragment) manager.getSupportFragmentManager().findFragmentByTag("MatchType")).getView();
        // One row later on the match type wheel moves from the default "any" text to "all", which
        // is saved as matchType 2.
        drag(match.findViewById(R.id.wheel_view), -1);
        tap(match.findViewById(R.id.confirm_tv));
        assertEquals("When all conditions are met", text(manager.getWindow().getDecorView(), R.id.match_type_tv));

        tap(manager.findViewById(R.id.bottom_btn));
        idleUntil(manager::isFinishing);
        // The saved detail keeps conditions and actions in the order they were added, so index 0
        // is the device entry and index 1 the timing or delay.
        SmartDetailInfoBean saved = detail("Bedtime");
        assertEquals(2, saved.getMatchType());
        assertEquals("18:00", saved.getStartActiveTime());
        assertEquals("06:00", saved.getEndActiveTime());
        assertEquals("with_people", saved.getDeviceConditions().get(0).getCommandCode());
        assertEquals("true", saved.getDeviceConditions().get(0).getValue());
        assertEquals("0111110", saved.getLoops());
        assertEquals("00:00", saved.getDeviceConditions().get(1).getStartTime());
        assertEquals("1111111", saved.getDeviceConditions().get(1).getLoops());
        assertEquals("switch_led", saved.getDeviceActions().get(0).getCommandCode());
        assertEquals("1:00:00", saved.getDeviceActions().get(1).getTimer());
        assertEquals(bed + "", saved.getDeviceActions().get(0).getEntityId());
        idleUntil(() -> list.getChildCount() == 1);
        assertEquals("Bedtime", text(list.getChildAt(0), R.id.item_name_tv));
        // Both conditions and both actions, the delay included, are counted in the list's count
        // line.
        assertEquals("2Condition~2Task", text(list.getChildAt(0), R.id.item_count_tv));
    }

    @Test
    public void editingASceneLoadsItsPartsAndSavesAChangedValueAndASwipedAwayAction() {
        // A delay action has entity type 1 and only a timer, whereas lampAction uses type 2 and a
        // nested scene is type 4.
        SmartDetailInfoBean.DeviceActionsBean delay = new SmartDetailInfoBean.DeviceActionsBean();
        delay.setEntityType(1);
        delay.setTimer("0:05:00");
        // saveScene numbers actions by argument position, so the lamp is action 0 and the delay
        // action 1, the order the rows show.
        saveScene("Wake up", lampAction("true"), delay);
        SmartScenesManagerActivity manager = openScene("Wake up");
        RecyclerView actions = manager.findViewById(R.id.action_recycler_view);
        idleUntil(() -> actions.getChildCount() == 2);
        View screen = manager.getWindow().getDecorView();
        assertEquals("Wake up", text(screen, R.id.smart_name_tv));
        // The seeded scene sets no match type or active period, and the screen shows these texts
        // for them.
        assertEquals("When any condition is satisfied", text(screen, R.id.match_type_tv));
        assertEquals("All day", text(screen, R.id.smart_time_tv));
        assertEquals("Big bed", text(((RecyclerView) manager.findViewById(R.id.condition_recycler_view)).getChildAt(0), R.id.item_name_tv));
        assertEquals("Night light On", text(actions.getChildAt(0), R.id.item_room_tv));
        assertEquals("0:05:00", text(actions.getChildAt(1), R.id.item_room_tv));

        // the lamp now goes off: the value screen opens on the saved function
        tap(actions.getChildAt(0).findViewById(R.id.item_ll));
        // Tapping an existing action reopens the value screen for its saved function, which offers
        // two values.
        SmartDeviceValueDetailActivity values = start(manager, SmartDeviceValueDetailActivity.class);
        RecyclerView valueList = values.findViewById(R.id.recycler_view);
        idleUntil(() -> valueList.getChildCount() == 2);
        tap(row(valueList, "Off"));
        // Choosing Off closes the value screen and rewrites the existing row instead of adding a
        // new one.
        idleUntil(() -> "Night light Off".equals(text(actions.getChildAt(0), R.id.item_room_tv)));
        // the delay is swiped away to the left
        swipeLeft(actions, actions.getChildAt(1));
        idleUntil(() -> actions.getChildCount() == 1);

        tap(manager.findViewById(R.id.bottom_btn));
        idleUntil(manager::isFinishing);
        // After saving, only the lamp action is left, now with the value "false".
        List<SmartDetailInfoBean.DeviceActionsBean> saved = detail("Wake up").getDeviceActions();
        assertEquals(1, saved.size());
        assertEquals("false", saved.get(0).getValue());
    }

    @Test
    public void aSceneRunsAnotherScenePickedFromTheList() {
        // The id of Sleep is kept to compare with the nested scene id that is saved.
        long sleep = saveScene("Sleep", lampAction("false"));
        saveScene("Wake up", lampAction("true"));
        SmartScenesManagerActivity manager = openScene("Wake up");
        RecyclerView actions = manager.findViewById(R.id.action_recycler_view);
        idleUntil(() -> actions.getChildCount() == 1);
        tap(manager.findViewById(R.id.add_action_fl));
        // Row 2 of the action type dialog opens the list of scenes for a result.
        tap(row(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view), 2));
        ShadowActivity.IntentForResult nesting = shadowOf(manager).getNextStartedActivityForResult();
        SmartNestListActivity nest = Robolectric.buildActivity(SmartNestListActivity.class, nesting.intent).setup().get();
        RecyclerView scenes = nest.findViewById(R.id.recycler_view);
        // Both scenes are listed, the one being edited included.
        idleUntil(() -> scenes.getChildCount() == 2);
        // Tapping the select icon alone sets the result that is handed back.
        tap(row(scenes, "Sleep").findViewById(R.id.item_select_iv));
        shadowOf(manager).receiveResult(nesting.intent, Activity.RESULT_OK, shadowOf(nest).getResultIntent());
        idleUntil(() -> actions.getChildCount() == 2);
        assertEquals("Sleep", text(actions.getChildAt(1), R.id.item_name_tv));

        tap(manager.findViewById(R.id.bottom_btn));
        idleUntil(manager::isFinishing);
        SmartDetailInfoBean.DeviceActionsBean nested = detail("Wake up").getDeviceActions().get(1);
        // A nested scene is saved as entity type 4 carrying the chosen scene's id, and the list
        // entry's second action icon has type 4 as well.
        assertEquals(4, nested.getEntityType());
        assertEquals(sleep, nested.getSmartNestedId());
        assertEquals(4, scene("Wake up").getActionIcons().get(1).getType());
    }

    @Test
    public void deletingASceneRemovesItOnTheServerAndFromTheList() {
        saveScene("Wake up", lampAction("true"));
        saveScene("Sleep", lampAction("false"));
        SmartScenesManagerActivity manager = openScene("Sleep");
        // Waits until the scene's details are on screen before deleting.
        idleUntil(() -> "Sleep".equals(text(manager.getWindow().getDecorView(), R.id.smart_name_tv)));
        tap(manager.findViewById(R.id.right_tv_fl));
        tap(((CommonDialog) ShadowDialog.getLatestDialog()).rightBtn);
        idleUntil(manager::isFinishing);
        assertEquals(1, api().getSmartInfoList(token(), signature()).blockingFirst().body().getData().size());
        // sceneList still belongs to the main activity behind the manager; it reloads once the
        // manager closes.
        idleUntil(() -> sceneList.getChildCount() == 1);
        assertEquals("Wake up", text(sceneList.getChildAt(0), R.id.item_name_tv));
    }

    @Test
    public void aLoadConditionTakesItsComparisonAndNumber() {
        saveScene("Guard", lampAction("true"));
        SmartScenesManagerActivity manager = openScene("Guard");
        RecyclerView conditions = manager.findViewById(R.id.condition_recycler_view);
        idleUntil(() -> conditions.getChildCount() == 1);
        // A weight state opens the number panel instead of a value list, with 200 shown as the
        // maximum.
        pickValue(manager, R.id.add_condition_fl, 0, "weight", number -> {
            assertEquals(View.VISIBLE, number.findViewById(R.id.status_number_ll).getVisibility());
            assertEquals("200", text(number.getWindow().getDecorView(), R.id.max_tv));
            // operation_3_tv is the comparison that is saved as ">".
            tap(number.findViewById(R.id.operation_3_tv));
            for (int i = 0; i < 3; i++) {
                tap(number.findViewById(R.id.right_value_iv));
            }
            // Three taps on the right arrow reach "3 kg", saved as the value "3".
            assertEquals("3 kg", text(number.getWindow().getDecorView(), R.id.number_tv));
            tap(number.findViewById(R.id.right_tv_fl));
        });
        idleUntil(() -> conditions.getChildCount() == 2);

        tap(manager.findViewById(R.id.bottom_btn));
        idleUntil(manager::isFinishing);
        // The new condition is added after the seeded in-bed condition, so it sits at index 1.
        SmartDetailInfoBean.DeviceConditionsBean load = detail("Guard").getDeviceConditions().get(1);
        assertEquals("weight", load.getCommandCode());
        assertEquals(">", load.getOperation());
        assertEquals("3", load.getValue());
    }

    // ---- helpers ----

    /** Opens the smart tab and taps the scene's card. */
    private SmartScenesManagerActivity openScene(String name) {
        // Opens the tab and keeps its list in sceneList, then waits for rows before searching them
        // by name.
        sceneList = openSmartTab();
        idleUntil(() -> sceneList.getChildCount() > 0);
        tap(row(sceneList, name).findViewById(R.id.item_cardView));
        return start(main.get(), SmartScenesManagerActivity.class);
    }

    /** The finger drags the row to the left across the list and lets go. */
    private static void swipeLeft(RecyclerView list, View item) {
        // With a width of 1000 the touch goes down at x 900, moves in ten steps of 80 to x 100 and
        // lifts at x 100, all within 120 ms; a second of idling then lets the removal animation
        // finish.
        long t = SystemClock.uptimeMillis();
        float y = item.getTop() + item.getHeight() / 2f;
        float x = list.getWidth() * 0.9f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * list.getWidth() * 0.08f, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x - list.getWidth() * 0.8f, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Adds a device condition or action as the user does: type, device, state or function, then the value; the pickers close. */
    private static void pickValue(Activity manager, int addId, int type, String item, Consumer<SmartDeviceValueDetailActivity> choose) {
        // Each step's list must load before a row is tapped: the account has exactly one device,
        // so the device list waits for one row. choose must end the value screen, and the wait for
        // all three pickers to finish shows the choice was passed back down the chain.
        tap(manager.findViewById(addId));
        tap(row(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view), type));
        SmartOperateDeviceListActivity devices = start(manager, SmartOperateDeviceListActivity.class);
        RecyclerView deviceList = devices.findViewById(R.id.recycler_view);
        idleUntil(() -> deviceList.getChildCount() == 1);
        tap(row(deviceList, 0));
        SmartDeviceFunctionAndStateActivity items = start(devices, SmartDeviceFunctionAndStateActivity.class);
        RecyclerView itemList = items.findViewById(R.id.recycler_view);
        idleUntil(() -> itemList.getChildCount() > 0);
        tap(row(itemList, item));
        SmartDeviceValueDetailActivity values = start(items, SmartDeviceValueDetailActivity.class);
        choose.accept(values);
        idleUntil(() -> values.isFinishing() && items.isFinishing() && devices.isFinishing());
    }

    private static View row(RecyclerView list, int index) {
        // Scrolls and lays out first, because findViewHolderForAdapterPosition only returns a
        // holder for a row that is laid out.
        list.scrollToPosition(index);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(index).itemView;
    }

    private static View row(RecyclerView list, String name) {
        // Idles first so pending adapter updates are laid out; only rows currently attached are
        // searched, by their item_name_tv text.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(text(list.getChildAt(i), R.id.item_name_tv))) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * The finger moves the wheel up (negative rows: to later items) or down, stopping 0.4 of a row
     * short, holds still and lets go; frames are drawn for a second while the wheel settles on the row.
     */
    private static void drag(View wheel, int rows) {
        // The wheel is taken to show five rows. With a height of 500 and rows = -1, rowHeight is
        // 100, the touch starts at y 250 and ends at 250 + (-1 + 0.4) * 100 = 190, which is 0.6 of
        // a row up.
        float rowHeight = wheel.getHeight() / 5f;
        long t = SystemClock.uptimeMillis();
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        float end = y + (rows - Math.signum(rows) * 0.4f) * rowHeight;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, x, y + (end - y) * i / 10, 0));
        }
        // held still before letting go, so the wheel does not fling on
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_MOVE, x, end, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 810, MotionEvent.ACTION_UP, x, end, 0));
        View parent = (View) wheel.getParent();
        // Each frame, the parent is drawn into an offscreen bitmap so the wheel's drawing code
        // runs as the looper moves on 16 ms, sixty times.
        Canvas canvas = new Canvas(Bitmap.createBitmap(parent.getWidth(), parent.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            parent.draw(canvas);
        }
    }

    private RecyclerView openSmartTab() {
        // Each call builds a new MainActivity and stores it in main, so tearDown closes only the
        // most recent one.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        tap(main.get().findViewById(R.id.smart_ll));
        // The list is found by walking from SmartFragment to its child MySmartFragment; the test
        // fails if either is absent.
        for (Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SmartFragment) {
                smartTab = fragment.getView();
                for (Fragment page : fragment.getChildFragmentManager().getFragments()) {
                    if (page instanceof MySmartFragment) {
                        return page.getView().findViewById(R.id.recycler_view);
                    }
                }
            }
        }
        throw new AssertionError("no smart tab");
    }

    private static <T extends Activity> T start(Activity from, Class<T> type) {
        // Same helper as in the room tests: checks the target class of the next started intent,
        // builds the activity from that intent and idles the looper.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** A tap, then the looper runs on as between two taps of a user. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the switch shows (it has no getter). */
    private static boolean checked(SwitchButton view) {
        // SwitchButton exposes no getter, so the private field mChecked is read by reflection;
        // renaming that field breaks this helper.
        return ReflectionHelpers.getField(view, "mChecked");
    }

    private static String text(View parent, int id) {
        // The id must name a TextView inside parent; any other view type fails the cast.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * A device action on the bed with entity type 2; the two translations are the texts the action
     * row shows, such as "Night light On".
     */
    private SmartDetailInfoBean.DeviceActionsBean lampAction(String value) {
        SmartDetailInfoBean.DeviceActionsBean action = new SmartDetailInfoBean.DeviceActionsBean();
        action.setEntityType(2);
        action.setEntityId(bed + "");
        action.setCommandCode("switch_led");
        action.setValue(value);
        action.setCodeTranslate("Night light");
        action.setValueTranslate("true".equals(value) ? "On" : "Off");
        action.setOperation("==");
        return action;
    }

    /** Saves a scene through the app's API: someone in bed, then the given actions. */
    private long saveScene(String name, SmartDetailInfoBean.DeviceActionsBean... actions) {
        // Every seeded scene gets the same single in-bed condition, with entity type 1, on the
        // bed.
        SmartDetailInfoBean detail = new SmartDetailInfoBean();
        detail.setSmartName(name);
        SmartDetailInfoBean.DeviceConditionsBean inBed = new SmartDetailInfoBean.DeviceConditionsBean();
        inBed.setEntityType(1);
        inBed.setEntityId(bed + "");
        inBed.setCommandCode("with_people");
        inBed.setValue("true");
        List<SmartDetailInfoBean.DeviceConditionsBean> conditions = new ArrayList<>();
        conditions.add(inBed);
        detail.setDeviceConditions(conditions);
        List<SmartDetailInfoBean.DeviceActionsBean> list = new ArrayList<>();
        for (int i = 0; i < actions.length; i++) {
            actions[i].setOrderNum(i);
            list.add(actions[i]);
        }
        detail.setDeviceActions(list);
        // The save must answer code 200; the new id is then found by name, so seeded names must be
        // unique.
        assertEquals(200, api().addSmartScenes(token(), signature(), detail).blockingFirst().body().getCode());
        return scene(name).getSmartId();
    }

    private static SmartScenesInfoBean scene(String name) {
        // Returns the first scene whose name matches, and fails the test when none does.
        for (SmartScenesInfoBean scene : api().getSmartInfoList(token(), signature()).blockingFirst().body().getData()) {
            if (name.equals(scene.getName())) {
                return scene;
            }
        }
        throw new AssertionError("no scene " + name);
    }

    private static SmartDetailInfoBean detail(String name) {
        // Looks up the id by name first, then loads that scene's full detail.
        return api().getSmartDetailInfoBean(token(), signature(), scene(name).getSmartId()).blockingFirst().body().getData();
    }

    private static GalronexApi api() {
        // Uses the app's own Retrofit service, so requests go through the same client the screens
        // use.
        return GalronexRetrofitService.getService();
    }

    private static String token() {
        return UserCache.getInstance().getAccessToken();
    }

    private static String signature() {
        // The signature is EncryptionUtil.encode over the token's bytes, so a token must be
        // present, which the sign-in in setUp provides.
        return EncryptionUtil.encode(token().getBytes());
    }
}
