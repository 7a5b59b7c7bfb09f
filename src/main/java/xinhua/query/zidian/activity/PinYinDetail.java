/*
 * Shows the details of one character chosen in PinYinActivity: title, stroke count, radical,
 * pinyin, and brief and detailed explanations, with a banner ad below. The character arrives as a
 * Serializable ListBean under the "lists" extra, and initData copies its fields into the bound
 * text views. The banner is created through getBanner in onCreate and destroyed in onDestroy.
 */
package xinhua.query.zidian.activity;

import android.graphics.Point;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.comm.util.AdError;

import java.util.Locale;

import xinhua.query.zidian.R;
import xinhua.query.zidian.app.Constants;
import xinhua.query.zidian.bean.PinYinBean;
import xinhua.query.zidian.widget.EmptyCheck;

public class PinYinDetail extends AppCompatActivity implements UnifiedBannerADListener {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail_bihua)
    TextView tvDetailBihua;
    @BindView(R.id.tv_detail_bushou)
    TextView tvDetailBushou;
    @BindView(R.id.tv_bsbh)
    TextView tvBsbh;
    @BindView(R.id.tv_detail_py)
    TextView tvDetailPy;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.tv_detail_jianjie)
    TextView tvDetailJianjie;
    @BindView(R.id.tv_detail_xj)
    TextView tvDetailXj;

    @BindView(R.id.tv_detail_error)
    TextView tvDetailError;

    @BindView(R.id.banner_pin_yin_details)
    FrameLayout bannerPinYinDetails;
    private UnifiedInterstitialAD iad;
    private UnifiedBannerView bv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pinyin_detail);
        ButterKnife.bind(this);

        // initData reads from the bean at once, so the caller must set this extra when starting
        // the screen.
        PinYinBean.ResultBean.ListBean listBean = (PinYinBean.ResultBean.ListBean) getIntent().getSerializableExtra("lists");
        initData(listBean);

        getBanner().loadAD();
    }

    private void initData(PinYinBean.ResultBean.ListBean listBean) {
        tvTitle.setText(listBean.getZi());
        String jijie = "";
        String xiangjie = "";
        // Each field is set only when it is non-empty; for an empty value the view keeps whatever
        // text the layout gives it.
        if (!EmptyCheck.isEmpty(listBean.getBihua())) {
            tvDetailBihua.setText(listBean.getBihua());
        }
        if (!EmptyCheck.isEmpty(listBean.getBushou())) {
            tvDetailBushou.setText(listBean.getBushou());
        }
        if (!EmptyCheck.isEmpty(listBean.getPinyin())) {
            tvDetailPy.setText(listBean.getPinyin());
        }
        if (!EmptyCheck.isEmpty(listBean.getZi())) {
            tvDetailName.setText(listBean.getZi());
        }

        // Each brief explanation goes on its own line, with a newline after the last one too:
        // ["x", "y"] becomes "x\ny\n". The detailed explanations below are joined the same way.
        for (int i = 0; i < listBean.getJijie().size(); i++) {
            jijie += listBean.getJijie().get(i) + "\n";
        }
        tvDetailJianjie.setText(jijie);
        for (int i = 0; i < listBean.getXiangjie().size(); i++) {
            xiangjie += listBean.getXiangjie().get(i) + "\n";
        }
        tvDetailXj.setText(xiangjie);
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * banner广告
     */
    private UnifiedBannerView getBanner() {
        // Any earlier banner is taken out of the container and destroyed before the new one is
        // added, so the container holds at most one banner from this method.
        if (bv != null) {
            bannerPinYinDetails.removeView(bv);
            bv.destroy();
        }
        bv = new UnifiedBannerView(this, Constants.GGKS, Constants.hfKS, this);

        bannerPinYinDetails.addView(bv, getUnifiedBannerLayoutParams());
        return bv;
    }

    /**
     * banner大小设置
     */
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        // Full display width, with a height of width divided by 6.4, rounded: a 720-pixel-wide
        // display gives 720 by 113.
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
        // The banner is released when the activity is destroyed, so its ad resources go with the
        // screen.
        if (bv != null) {
            bv.destroy();
        }
    }
}
