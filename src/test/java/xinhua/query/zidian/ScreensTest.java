/*
 * Tests what the lookup, list and detail screens have in common. The back image finishes each
 * screen. The lookup and detail screens each put exactly one banner into their container, as wide
 * as the display and that width divided by 6.4 high, and stay open when the banner reports no ad.
 */
package xinhua.query.zidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static xinhua.query.zidian.Host.click;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.banner2.UnifiedBannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import xinhua.query.zidian.activity.PinYinActivity;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** The lookup screen, the list of "yi" and the detail of its first row. */
    private static Activity[] screens() throws Exception {
        PinYinActivity list = Host.openList("yi");
        // The array holds the lookup screen, the "yi" list and the detail of the list's first row;
        // openList and launch both start the server if needed.
        return new Activity[] {Host.launch(), list, Host.tapRow(list, 1)};
    }

    @Test
    public void backImageClosesEachScreen() throws Exception {
        for (Activity screen : screens()) {
            assertFalse(screen.isFinishing());
            // click idles the main looper after the tap, so the activity has acted on the click
            // before isFinishing is read.
            click(screen.findViewById(R.id.img_back));
            assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
        }
    }

    @Test
    public void lookupAndDetailHoldAScreenWideBannerThatAnswersNoAd() throws Exception {
        Activity[] screens = screens();
        DisplayMetrics metrics = screens[0].getResources().getDisplayMetrics();
        assertBanner(screens[0], R.id.banner_jin_yi, metrics);
        assertBanner(screens[2], R.id.banner_pin_yin_details, metrics);
    }

    private static void assertBanner(Activity screen, int container, DisplayMetrics metrics) {
        FrameLayout frame = screen.findViewById(container);
        assertEquals(1, frame.getChildCount());
        View banner = frame.getChildAt(0);
        assertTrue(banner instanceof UnifiedBannerView);
        assertEquals(metrics.widthPixels, banner.getLayoutParams().width);
        // For example, 480 px across gives round(75.0) = 75 px of height.
        assertEquals(Math.round(metrics.widthPixels / 6.4f), banner.getLayoutParams().height);
        // A no-ad answer must not close the screen.
        assertFalse(screen.isFinishing());
    }
}
