package xinhua.query.zidian;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import dictserver.DictServer;
import xinhua.query.zidian.activity.PinYinActivity;
import xinhua.query.zidian.activity.PinYinDetail;
import xinhua.query.zidian.widget.ListView3;

/** What the host and the user do to the app, for the tests and the README's example. */
public final class Host {

    /** Runs the main thread, while answers arrive from the server, until cond holds or 5 s pass. */
    public static void until(BooleanSupplier cond) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        do {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        } while (!cond.getAsBoolean() && System.currentTimeMillis() < end);
    }

    /** A tap; idling afterwards lets ButterKnife take the next tap. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the app as a launcher does: the activity the manifest names MAIN/LAUNCHER. */
    public static Activity launch() throws Exception {
        DictServer.start();
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> main = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(main, intent).setup().get();
    }

    /** Points requests at a closed port, as if offline, or back at the server. */
    public static void offline(boolean off) throws Exception {
        System.setProperty("okgo.origin", off ? "http://127.0.0.1:1" : DictServer.start());
    }

    /** Starts PinYinActivity as `am start --es pinyin ...` would, and waits for its first page. */
    public static PinYinActivity openList(String pinyin) throws Exception {
        DictServer.start();
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("pinyin", pinyin);
        PinYinActivity activity = Robolectric.buildActivity(PinYinActivity.class, intent).setup().get();
        ListView3 list = activity.findViewById(R.id.lv_pinyin);
        until(() -> list.getCount() > 1);
        return activity;
    }

    /** Taps the nth row shown (the header is row 0), and starts the screen that the tap asks for. */
    public static PinYinDetail tapRow(PinYinActivity activity, int n) {
        ListView3 list = activity.findViewById(R.id.lv_pinyin);
        View row = list.getChildAt(n);
        drag(list, row.getTop() + row.getHeight() / 2f, row.getTop() + row.getHeight() / 2f);
        return Robolectric.buildActivity(PinYinDetail.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    /** The rows shown, the header row left out. */
    public static int rows(ListView3 list) {
        return list.getAdapter() == null ? 0 : list.getCount() - list.getHeaderViewsCount();
    }

    /** Drags a finger over the list from y to toY, then runs the main thread past the list's 2 s delay. */
    public static void drag(ListView3 list, float y, float toY) {
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, toY, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, toY, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
    }
}
