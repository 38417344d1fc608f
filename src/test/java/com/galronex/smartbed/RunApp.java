/*
 * run() resolves the manifest's launcher activity, starts it once AppTestSupport.backend() has
 * prepared the app, and lets the main looper run for a span of fake time. It then prints the view
 * tree through dump() and renders the activity window, with any showing dialog drawn over it, into
 * one PNG. dump() walks visible views depth first, indenting one level per nesting.
 */
package com.galronex.smartbed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Not a test: starts the app under Robolectric (its host here). Surefire's default includes skip it;
 * run it with  mvn -q test -Dtest=RunApp  (-Drun.seconds=N keeps the main looper going N seconds of
 * fake time). It starts the stand-in backend, points the app at this machine, starts the launcher
 * activity from the manifest, prints the view tree of the screen (and of a dialog on top of it) and
 * writes target/run-app.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp {
    @Test
    public void run() throws Exception {
        AppTestSupport.backend();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // Only the first matching activity is started; get(0) throws if none is declared, and
        // asSubclass throws if the class is not an Activity.
        Class<? extends Activity> cls = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        System.out.println("application " + RuntimeEnvironment.getApplication().getClass().getName() + ", launcher " + cls.getName());
        // setup() takes the activity through create, start, resume and visible; the controller is
        // closed when the block ends, even if a step fails.
        try (ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, main).setup()) {
            // Fake time: the looper runs everything due within the span without the run waiting
            // for it; run.seconds defaults to 1.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.getLong("run.seconds", 1)));
            View root = c.get().getWindow().getDecorView();
            dump(root, "");
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("dialog on top:");
                dump(dialog.getWindow().getDecorView(), "  ");
            }
            // Sized to the decor view after layout; NATIVE graphics mode makes draw() produce real
            // pixels.
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            root.draw(canvas);
            if (dialog != null && dialog.isShowing()) {
                View d = dialog.getWindow().getDecorView();
                // Centres the dialog's decor view over the screen and draws it after the activity,
                // so it ends up on top.
                canvas.translate((root.getWidth() - d.getWidth()) / 2f, (root.getHeight() - d.getHeight()) / 2f);
                d.draw(canvas);
            }
            // Relative to the working directory; the target directory must already exist for the
            // file to be created.
            try (FileOutputStream out = new FileOutputStream("target/run-app.png")) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen -> target/run-app.png");
        }
    }

    private static void dump(View v, String indent) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (v.getVisibility() != View.VISIBLE) return;
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        // Only ids in the app's own resource package (top byte 0x7f) are looked up by name; others
        // print without one.
        String id = v.getId() > 0 && v.getId() >>> 24 == 0x7f ? " #" + v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }
}
