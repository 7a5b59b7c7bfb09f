/*
 * Tests the word lookup screen against the local dictionary server. Each test types into the
 * field, taps the button, waits for the progress view to hide and then reads the shown texts. The
 * cases are a known word, an unknown word, blank input and a failed request.
 */
package xinhua.query.zidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static xinhua.query.zidian.Host.click;
import static xinhua.query.zidian.Host.until;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import xinhua.query.zidian.activity.JinyiActivity;

@RunWith(RobolectricTestRunner.class)
public class JinyiActivityTest {
    private JinyiActivity activity;

    @Before
    public void launch() throws Exception {
        // The cast fails unless the manifest's launcher activity is JinyiActivity.
        activity = (JinyiActivity) Host.launch();
    }

    private String lookUp(String word) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.edt_jinyi)).setText(word);
        click(activity.findViewById(R.id.btn_jinyi));
        // until stops after 5 s even if progress still shows, so a slow answer would make the
        // assertions read stale text.
        until(() -> activity.findViewById(R.id.progress).getVisibility() == View.GONE);
        return text(R.id.tv_name);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void lookUpShowsWordPinyinExplanationNearSynonymsAndAntonyms() throws Exception {
        assertEquals("美丽", lookUp("美丽"));
        // Passes only if the surrounding spaces are dropped before the lookup.
        assertEquals("高兴", lookUp(" 高兴 "));

        assertEquals(View.VISIBLE, activity.findViewById(R.id.sv_jinyi).getVisibility());
        assertEquals("gāo xìng", text(R.id.tv_pinyin));
        assertEquals("高兴：愉快而兴奋。", text(R.id.tv_content));
        // Every near-synonym is followed by two spaces, "、" and two spaces, the last one included.
        assertEquals("快乐  、  愉快  、  开心  、  ", text(R.id.tv_jinyi));
        assertEquals("难过  、  悲伤  、  ", text(R.id.tv_fanyi));
    }

    @Test
    public void unknownWordShowsServerMessageAndBlankInputSendsNothing() throws Exception {
        // For this word the server answers status 202 with msg 没有信息; the screen hides the result
        // scroll view and shows that msg in the error view.
        lookUp("不存在的词");
        assertEquals(View.GONE, activity.findViewById(R.id.sv_jinyi).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_jinyi_error).getVisibility());
        assertEquals("没有信息", text(R.id.tv_jinyi_error));

        EditText field = activity.findViewById(R.id.edt_jinyi);
        // Whitespace alone counts as blank: the screen only toasts and focuses the field, and the
        // progress view never shows.
        field.setText("   ");
        click(activity.findViewById(R.id.btn_jinyi));
        assertEquals("请输入你想查询的词语或成语", ShadowToast.getTextOfLatestToast());
        assertTrue(field.hasFocus());
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void failedLookupHidesProgressAndSaysSo() throws Exception {
        // offline(true) sends requests to port 1 on loopback, so the request fails. offline(false)
        // runs before the assertions, so a failing assertion cannot leave later tests offline.
        Host.offline(true);
        lookUp("高兴");
        Host.offline(false);
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
        assertEquals("查询失败", text(R.id.tv_jinyi_error));
    }
}
