/*
 * Tests the pinyin list screen for "yi", which the server data reads as 55 characters served 50 to
 * a page. Pulling up at the bottom replaces the rows with the next page, and pulling down at the
 * top brings back the previous page. Pulling past either end only shows a toast. A tapped row
 * opens that character's detail. Host does the opening, dragging and tapping and runs the main
 * looper.
 */
package xinhua.query.zidian;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static xinhua.query.zidian.Host.openList;
import static xinhua.query.zidian.Host.drag;
import static xinhua.query.zidian.Host.rows;
import static xinhua.query.zidian.Host.until;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import xinhua.query.zidian.activity.PinYinActivity;
import xinhua.query.zidian.activity.PinYinDetail;
import xinhua.query.zidian.widget.ListView3;

@RunWith(RobolectricTestRunner.class)
public class PinYinActivityTest {

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * getAdapter returns the adapter wrapped with the header, so position 0 is the header and 1
     * the first character. A fresh row is built each time, so the result does not depend on which
     * rows are on screen.
     */
    private static String zi(ListView3 list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.tv_item_zi)).getText().toString();
    }

    /** Scrolls to the bottom and pulls up; "yi" has 55 characters, so page 2 holds 5. */
    private static void pullUpAtBottom(ListView3 list) {
        // Selecting the last row and idling lays the list out at its bottom, so at ACTION_DOWN it
        // can no longer scroll down and counts as at its bottom.
        list.setSelection(list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        // 300 to 100 is a 200 px pull up; at Robolectric's default density of 1 the threshold is
        // 48 px.
        drag(list, 300, 100);
    }

    @Test
    public void listsFirstPageOfCharactersReadWithPinyin() throws Exception {
        PinYinActivity activity = openList("yi");
        ListView3 list = activity.findViewById(R.id.lv_pinyin);
        assertEquals("yi", text(activity, R.id.tv_title));
        // Counts a full first page of 50, with the header left out.
        assertEquals(50, rows(list));
        assertEquals("一", zi(list, 1));
    }

    @Test
    public void pullUpAtBottomGoesOnAPageAndPullDownAtTopGoesBack() throws Exception {
        ListView3 list = openList("yi").findViewById(R.id.lv_pinyin);
        pullUpAtBottom(list);
        // Page 2 holds 55 - 50 = 5 characters and replaces the first page rather than adding to
        // it.
        until(() -> rows(list) == 5);
        assertEquals("抑", zi(list, 1));

        // A 200 px pull down; with only 5 rows, the list is at its top.
        drag(list, 100, 300);
        until(() -> rows(list) == 50);
        assertEquals("一", zi(list, 1));
    }

    @Test
    public void pullsPastEitherEndOnlyToast() throws Exception {
        ListView3 list = openList("yi").findViewById(R.id.lv_pinyin);
        // Already on page 1, so the pull only toasts 到顶了 and the 50 rows stay.
        drag(list, 100, 300);
        assertEquals("到顶了", ShadowToast.getTextOfLatestToast());
        assertEquals(50, rows(list));

        pullUpAtBottom(list);
        until(() -> rows(list) == 5);
        // A second pull up on the last page finds no further page: it toasts and keeps the 5 rows.
        pullUpAtBottom(list);
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
        assertEquals(5, rows(list));
    }

    @Test
    public void failedPageLoadSaysSo() throws Exception {
        ListView3 list = openList("yi").findViewById(R.id.lv_pinyin);
        Host.offline(true);
        pullUpAtBottom(list);
        // A failed page load only toasts, so any toast ends the wait.
        until(() -> ShadowToast.getTextOfLatestToast() != null);
        Host.offline(false);
        assertEquals("查询失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingARowOpensThatCharactersDetail() throws Exception {
        PinYinActivity activity = openList("yi");
        // Row 3 on screen is the third "yi" character in the data, 医.
        PinYinDetail detail = Host.tapRow(activity, 3);

        assertEquals("医 医 yī 匚 7", String.join(" ", text(detail, R.id.tv_title), text(detail, R.id.tv_detail_name),
                text(detail, R.id.tv_detail_py), text(detail, R.id.tv_detail_bushou), text(detail, R.id.tv_detail_bihua)));
        // Each explanation ends with a newline, the last one included.
        assertEquals("治病的人：医生、中医。\n治病：医治、医疗。\n", text(detail, R.id.tv_detail_jianjie));
        assertEquals("〈名〉医生：军医。\n〈动〉治疗：医病。\n", text(detail, R.id.tv_detail_xj));
    }
}
