/*
 * One test turns on developer mode, walks from the bed panel through settings to the bed's raw
 * recordings, pages through them and plays one. setUp seeds twelve recordings a minute apart, each
 * with bytes from recording(i), so a row can be matched to the file the server serves. The list
 * loads 10 rows at first and the last 2 after a pull-up, with the newest first. Playback is
 * checked with Robolectric's ShadowMediaPlayer and the toasts the screen shows.
 */
package com.galronex.smartbed.ui.deviceDetail.audio;

import static com.galronex.smartbed.AppTestSupport.idleUntil;
import static com.galronex.smartbed.ui.fragment.DeviceFragmentTest.addBed;
import static com.galronex.smartbed.ui.fragment.DeviceFragmentTest.api;
import static com.galronex.smartbed.ui.fragment.DeviceFragmentTest.signature;
import static com.galronex.smartbed.ui.fragment.DeviceFragmentTest.text;
import static com.galronex.smartbed.ui.fragment.DeviceFragmentTest.token;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galronex.smartbed.AppTestSupport;
import com.galronex.smartbed.R;
import com.galronex.smartbed.ui.MainActivity;
import com.galronex.smartbed.ui.deviceDetail.DeviceControllerActivity2;
import com.galronex.smartbed.ui.deviceDetail.DeviceControllerActivity2Test;
import com.galronex.smartbed.ui.deviceDetail.DeviceDetailActivity;
import com.galronex.smartbed.ui.my.MyInformationActivity;
import com.galronex.smartbed.ui.my.Screens;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import standin.BackendStandIn;

/** Developer mode: the bed's raw recordings, page by page, and playing one. */
@RunWith(RobolectricTestRunner.class)
public class OriginalAudioActivityTest {

    private static final String CODE = "GX-R1";

    @Before
    public void setUp() throws Exception {
        BackendStandIn backend = AppTestSupport.backend();
        AppTestSupport.signIn("13800000047", "secret47");
        // The bed is added with room id 0.
        addBed(backend, CODE, "Big bed", 0);
        // the bed uploaded twelve recordings, one a minute
        for (int i = 0; i < 12; i++) {
            // Recording i starts at minute i, lasts 60 and is named rec i.
            backend.seedRecording(CODE, String.format("2024-05-01 22:%02d:00", i), 60, "rec" + i + ".mp3", recording(i));
        }
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void recordingsListPageByPageAndOnePlays() throws Exception {
        // developer mode: fifteen taps on the title of My information
        MyInformationActivity me = Screens.start(MyInformationActivity.class, null);
        for (int i = 0; i < 15; i++) {
            Screens.tap(me, R.id.title_tv);
        }
        MainActivity main = Screens.start(MainActivity.class, null);
        DeviceControllerActivity2 panel = DeviceControllerActivity2Test.openFromTile(main, "Big bed");
        idleUntil(() -> !Screens.text(panel, R.id.tv_switch_butler).isEmpty());
        Screens.tap(panel, R.id.right_fl_2);
        DeviceDetailActivity settings = Screens.follow(panel, DeviceDetailActivity.class);
        // The original audio row is visible only because developer mode was turned on first.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.original_audio_ll).getVisibility());
        Screens.tap(settings, R.id.original_audio_ll);
        OriginalAudioActivity audio = Screens.follow(settings, OriginalAudioActivity.class);

        RecyclerView list = audio.findViewById(R.id.recycler_view);
        // The first page holds 10 of the 12 recordings.
        idleUntil(() -> list.getAdapter().getItemCount() == 10);
        // Row 0 is minute 11, the last one seeded, so the newest comes first.
        assertEquals("2024-05-01 22:11:00", text(list.getChildAt(0), R.id.item_name_tv));
        // scrolled to the end, the user pulls up for the next page
        list.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        // A pull-up at the end loads the remaining 2 rows.
        Screens.pull(audio.findViewById(R.id.refresh_layout), true);
        idleUntil(() -> list.getAdapter().getItemCount() == 12);

        // the host's media stack knows the file the server names as a one-second clip
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // The row's id is the key for asking the server for the file's URL.
        long id = Long.parseLong(text(list.getChildAt(0), R.id.item_id_tv));
        String url = api().getOriginalAudioMP3(token(), signature(), id).blockingFirst().body().getData();
        try (InputStream served = new URL(url).openStream()) {
            // The served bytes match recording(11), which confirms row 0 is the last upload.
            assertArrayEquals(recording(11), served.readAllBytes());
        }
        // ShadowMediaPlayer must know a data source before it can play it. MediaInfo gives a 1000
        // ms clip with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        Screens.tap(list.getChildAt(0).findViewById(R.id.item_ll));
        idleUntil(() -> ("开始播放音频 id = " + id).equals(ShadowToast.getTextOfLatestToast()));
        // Moving the clock 2 seconds, past the 1 second clip, lets playback complete, so the
        // latest toast becomes the stop toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("停止播放", ShadowToast.getTextOfLatestToast());
    }

    private static byte[] recording(int i) {
        return ("ID3 recording " + i).getBytes(StandardCharsets.UTF_8);
    }
}
