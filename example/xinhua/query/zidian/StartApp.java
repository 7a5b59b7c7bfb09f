/*
 * Drives the app from start to finish under Robolectric and prints what it shows, asserting
 * nothing. It launches the launcher activity, types the "word" system property, taps the lookup
 * button and waits for the progress view to hide, then prints the lookup screen and any toast.
 * Next it opens the list for the "pinyin" property and prints each character row. If there is at
 * least one row, it taps the first row and prints the detail screen. Host's helpers do the
 * tapping, the waiting and the activity starts.
 */
package xinhua.query.zidian;

import static xinhua.query.zidian.Host.click;
import static xinhua.query.zidian.Host.until;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import xinhua.query.zidian.activity.PinYinActivity;
import xinhua.query.zidian.activity.PinYinDetail;
import xinhua.query.zidian.bean.PinYinBean.ResultBean.ListBean;
import xinhua.query.zidian.widget.ListView3;

/**
 * The README's example: plays the host and the user for the app under Robolectric, against the
 * stand-in dictionary server, and prints what the screens show.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void run() throws Exception {
        Activity lookup = Host.launch();
        ((EditText) lookup.findViewById(R.id.edt_jinyi)).setText(System.getProperty("word", ""));
        click(lookup.findViewById(R.id.btn_jinyi));
        // until gives up after 5 s even if the progress view still shows, so a slow answer leaves
        // the texts from before the answer.
        until(() -> lookup.findViewById(R.id.progress).getVisibility() == View.GONE);
        print(lookup, "title", R.id.tv_title, "word", R.id.tv_name, "pinyin", R.id.tv_pinyin,
                "explanation", R.id.tv_content, "near-synonyms", R.id.tv_jinyi, "antonyms", R.id.tv_fanyi,
                "error", R.id.tv_jinyi_error);
        // Holds whatever toast was shown last, such as the prompt for blank input; it is null when
        // no toast appeared.
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }

        PinYinActivity list = Host.openList(System.getProperty("pinyin", ""));
        print(list, "title", R.id.tv_title);
        ListView3 rows = list.findViewById(R.id.lv_pinyin);
        // ListView3 puts its header at position 0 and Host.rows leaves that header out, so the
        // rows sit at positions 1 to rows inclusive.
        for (int i = 1; i <= Host.rows(rows); i++) {
            ListBean row = (ListBean) rows.getItemAtPosition(i);
            System.out.println(i + ". " + row.getZi() + " " + row.getPinyin());
        }
        if (Host.rows(rows) > 0) {
            PinYinDetail detail = Host.tapRow(list, 1);
            print(detail, "title", R.id.tv_title, "character", R.id.tv_detail_name, "pinyin", R.id.tv_detail_py,
                    "radical", R.id.tv_detail_bushou, "strokes", R.id.tv_detail_bihua,
                    "explanations", R.id.tv_detail_jianjie, "more", R.id.tv_detail_xj);
        }
    }

    /** Prints each labelled text that the screen shows. */
    private static void print(Activity screen, Object... labelsAndIds) {
        // The arguments alternate a label and a view id; an odd count would index past the end on
        // the last label.
        for (int i = 0; i < labelsAndIds.length; i += 2) {
            TextView view = screen.findViewById((Integer) labelsAndIds[i + 1]);
            // isShown also checks the view's ancestors, so views inside a hidden container, such
            // as the result views after an error, are skipped.
            if (view.isShown()) {
                System.out.println(labelsAndIds[i] + ": " + view.getText().toString().trim());
            }
        }
    }
}
