/*
 * Provides a lookup screen for the near-synonyms and antonyms of a word or idiom the user types,
 * with a banner ad below. A tap on the search button checks the input, hides the keyboard and
 * calls initData, which sends a GET request through OkGo. The reply's callback either passes the
 * parsed result to initView or shows an error text. The result area (svJinyi) and the error text
 * (tvJinyiError) are switched together, so after each reply only one of them is visible. The
 * banner is built through getBanner in onCreate and released in onDestroy.
 */
package xinhua.query.zidian.activity;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.comm.util.AdError;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import xinhua.query.zidian.R;
import xinhua.query.zidian.app.Constants;
import xinhua.query.zidian.bean.JinyiBean;
import xinhua.query.zidian.widget.EmptyCheck;
import xinhua.query.zidian.widget.GsonImpl;
import xinhua.query.zidian.widget.ToastUtil;

public class JinyiActivity extends AppCompatActivity implements UnifiedBannerADListener {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_jinyi)
    EditText edtJinyi;
    @BindView(R.id.btn_jinyi)
    TextView btnJinyi;
    @BindView(R.id.sv_jinyi)
    ScrollView svJinyi;
    @BindView(R.id.tv_jinyi)
    TextView tvJinyi;
    @BindView(R.id.tv_fanyi)
    TextView tvFanyi;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_pinyin)
    TextView tvPinyin;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.progress)
    LinearLayout progress;
    @BindView(R.id.tv_jinyi_error)
    TextView tvJinyiError;
    @BindView(R.id.ly_name)
    LinearLayout lyName;
    @BindView(R.id.ly_pinyin)
    LinearLayout lyPinyin;
    @BindView(R.id.ly_content)
    LinearLayout lyContent;

    @BindView(R.id.banner_jin_yi)
    FrameLayout bannerJinYi;
    private UnifiedInterstitialAD iad;

    /**
     * The one live banner view: getBanner replaces it and onDestroy destroys it.
     */
    private UnifiedBannerView bv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up every annotated
        // view in it by id and fails on any that is missing.
        setContentView(R.layout.activity_jinyi);
        ButterKnife.bind(this);
        tvTitle.setText("近义词、反义词");

        // loadAD is called on a view that getBanner has already added to bannerJinYi, so the ad
        // fills a container sized by getUnifiedBannerLayoutParams.
        getBanner().loadAD();
    }

    @OnClick({R.id.img_back, R.id.btn_jinyi})
    public void onViewClicked(View view) {
        // Read once for both buttons, and the back button ignores it; because of the trim, input
        // made only of spaces counts as empty.
        String jinyi = edtJinyi.getText().toString().trim();
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_jinyi:
                if (TextUtils.isEmpty(jinyi)) {
                    ToastUtil.showLongToast(this, "请输入你想查询的词语或成语");
                    edtJinyi.requestFocus();
                    return;
                }
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden through the clicked button's window token, which belongs
                // to the same window as the edit text.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                initData(jinyi);
                break;
        }
    }

    private void initData(String jinyi) {
        // Both callbacks hide the spinner as their first step, so it also goes away when parsing
        // fails later.
        progress.setVisibility(View.VISIBLE);
        OkGo.<String>get("https://api.jisuapi.com/jinyifanyi/word")
                .tag(this)
                .params("appkey", "YOUR_JISUAPI_APPKEY")
                .params("word", jinyi)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        progress.setVisibility(View.GONE);
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // The body is parsed twice: first as raw JSON to read status, where 0
                            // means success, and then through Gson into JinyiBean, on that path
                            // only. Any other status shows the server's msg field in place of the
                            // result.
                            if (jsonObject.getInt("status") == 0) {
                                svJinyi.setVisibility(View.VISIBLE);
                                tvJinyiError.setVisibility(View.GONE);
                                JinyiBean jinyiBean = GsonImpl.get().toObject(response.body(), JinyiBean.class);
                                initView(jinyiBean.getResult());
                            } else {
                                tvJinyiError.setVisibility(View.VISIBLE);
                                svJinyi.setVisibility(View.GONE);
                                tvJinyiError.setText(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        progress.setVisibility(View.GONE);
                        // Network or HTTP failures show a fixed "查询失败" text and hide the result
                        // area.
                        tvJinyiError.setVisibility(View.VISIBLE);
                        svJinyi.setVisibility(View.GONE);
                        tvJinyiError.setText("查询失败");
                    }
                });
    }

    /**
     * Fills the result area from one parsed result. The content, word and pinyin rows are each
     * shown only when their value is non-empty, and the synonym and antonym lists are each joined
     * into a single string.
     */
    private void initView(JinyiBean.ResultBean result) {
        String fan = "";
        String jin = "";

        //内容
        if (!EmptyCheck.isEmpty(result.getContent())) {
            lyContent.setVisibility(View.VISIBLE);
            // Content is rendered as HTML, so markup in the reply shows as formatting rather than
            // as literal tags.
            tvContent.setText(Html.fromHtml(result.getContent()));
        } else {
            lyContent.setVisibility(View.GONE);
        }
        //词语
        if (!EmptyCheck.isEmpty(result.getWord())) {
            lyName.setVisibility(View.VISIBLE);
            tvName.setText(result.getWord());
        } else {
            lyName.setVisibility(View.GONE);
        }
        //拼音
        if (!EmptyCheck.isEmpty(result.getPinyin())) {
            lyPinyin.setVisibility(View.VISIBLE);
            tvPinyin.setText(result.getPinyin());
        } else {
            lyPinyin.setVisibility(View.GONE);
        }
        // The separator follows every item, the last one included: ["a", "b"] gives "a  、  b  、
        // ", and an empty list leaves the text empty. Antonyms are joined below by the same rule.
        for (int i = 0; i < result.getJin().size(); i++) {
            jin += result.getJin().get(i) + "  、  ";
        }
        tvJinyi.setText(jin);
        for (int i = 0; i < result.getFan().size(); i++) {
            fan += result.getFan().get(i) + "  、  ";
        }
        tvFanyi.setText(fan);
    }

    /**
     * banner广告
     */
    private UnifiedBannerView getBanner() {
        // Any earlier banner is removed from the container and destroyed before a new one is made,
        // so bannerJinYi never holds more than one banner from this method.
        if (bv != null) {
            bannerJinYi.removeView(bv);
            bv.destroy();
        }
        bv = new UnifiedBannerView(this, Constants.GGKS, Constants.hfKS, this);

        bannerJinYi.addView(bv, getUnifiedBannerLayoutParams());
        return bv;
    }

    /**
     * banner大小设置
     */
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        // The banner takes the full display width, and its height is that width divided by 6.4,
        // rounded. A 1080-pixel-wide display gives 1080 by 169.
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        return new FrameLayout.LayoutParams(point.x,
                Math.round(point.x / 6.4f));
    }

    @Override
    public void onADClosed() {

    }

    @Override
    public void onADExposure() {

    }

    @Override
    public void onADReceive() {

    }

    @Override
    public void onNoAD(AdError adError) {
        String msg = String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                adError.getErrorCode(), adError.getErrorMsg());
    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADOpenOverlay() {

    }

    @Override
    public void onADCloseOverlay() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (iad != null) {
            iad.destroy();
        }
        // The banner is destroyed together with the activity so that its ad resources do not
        // outlive the screen.
        if (bv != null) {
            bv.destroy();
        }
    }
}
