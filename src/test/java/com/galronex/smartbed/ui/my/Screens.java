package com.galronex.smartbed.ui.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galronex.smartbed.AppTestSupport;
import com.galronex.smartbed.R;
import com.galronex.smartbed.ui.MainActivity;
import com.galronex.smartbed.ui.fragment.MyFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** How the My-tab tests drive screens: start, tap, type, follow what a tap starts, bottom dialogs, picked pictures. */
public final class Screens {

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private Screens() {
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    public static void closeAll() {
        for (ActivityController<?> controller : OPENED) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        OPENED.clear();
    }

    /** MainActivity with its My tab shown. */
    public static MainActivity myTab() {
        MainActivity main = start(MainActivity.class, null);
        tap(main, R.id.my_ll);
        return main;
    }

    /** The view of the My tab of this MainActivity. */
    public static View myTabView(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no My tab");
    }

    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The user's finger pulls the list down (refresh) or, at its end, up (load more) and lets go. */
    public static void pull(View refreshLayout, boolean up) {
        long t = SystemClock.uptimeMillis();
        float x = refreshLayout.getWidth() / 2f;
        float[] ys = up ? new float[]{320f, 300f, 20f} : new float[]{20f, 40f, 320f};
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, ys[0], 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, ys[1], 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, ys[2], 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, ys[2], 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the activity the last tap started and opens it. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        AppTestSupport.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    /** The content of the bottom dialog shown under this tag. */
    public static View bottomDialog(FragmentActivity activity, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getView();
    }

    /**
     * PictureSelector's reply for one picked picture, shaped by the options the app set: the
     * cropped file when it asked for a crop, the compressed one when it asked for compression.
     */
    public static Intent pickedPicture(File dir) throws IOException {
        File picture = new File(dir, "picked.png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3});
        PictureSelectionConfig config = PictureSelectionConfig.getInstance();
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setMimeType("image/png");
        if (config.enableCrop) {
            media.setCut(true);
            media.setCutPath(picture.getPath());
        }
        if (config.isCompress) {
            media.setCompressed(true);
            media.setCompressPath(picture.getPath());
        }
        return PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)));
    }
}
