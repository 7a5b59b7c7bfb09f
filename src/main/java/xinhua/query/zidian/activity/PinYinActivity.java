/*
 * Lists the characters read with a given pinyin, fetched page by page from a remote API, and opens
 * a detail screen for a tapped row. The pinyin arrives as an intent extra. initData requests the
 * current page of 50 items and, on success, replaces lists and the adapter with that page.
 * Pull-to-load-more and pull-to-refresh in ListView3 wait 2 seconds, move page by one and call
 * initData again, so only one page is shown at a time. The paging checks read the shared state:
 * page, lists, adapter and pinYinBean.
 */
package xinhua.query.zidian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import xinhua.query.zidian.R;
import xinhua.query.zidian.adapter.PYlistAdapter;
import xinhua.query.zidian.bean.PinYinBean;
import xinhua.query.zidian.widget.Constans;
import xinhua.query.zidian.widget.GsonImpl;
import xinhua.query.zidian.widget.ListView3;
import xinhua.query.zidian.widget.LogUtil;
import xinhua.query.zidian.widget.ToastUtil;

public class PinYinActivity extends AppCompatActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_pinyin)
    ListView3 lvPinyin;
    /**
     * The pinyin being searched for, also shown as the title.
     */
    String pinyin;
    PYlistAdapter adapter;
    /**
     * The latest parsed reply; its totalcount limits how far load-more may go.
     */
    private PinYinBean pinYinBean;
    /**
     * One-based page number sent with each request; the list listeners move it up or down.
     */
    int page = 1;
    List<PinYinBean.ResultBean.ListBean> lists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pinyin);
        ButterKnife.bind(this);

        pinyin = getIntent().getStringExtra("pinyin");
        tvTitle.setText(pinyin);
        // initData only starts the request, so initView registers the listeners right away, before
        // any data has arrived.
        initData();

        initView();
    }

    private void initData() {
        OkGo.<String>get(Constans.PINYIN_URL)
                .tag(this)
                .params("key", Constans.APPKey)
                .params("word", pinyin)
                .params("page", page)
                .params("pagesize", 50)
                .params("isjijie", 1)
                .params("isxiangjie", 1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // error_code 0 means success. Any other code leaves the previous list
                            // on screen and shows no message.
                            if (jsonObject.getInt("error_code") == 0) {
                                pinYinBean = GsonImpl.get().toObject(response.body(), PinYinBean.class);
                                lists = pinYinBean.getResult().getList();
                                // A new adapter over the new list replaces the old one, because
                                // lists now points to a different object from the one the old
                                // adapter held.
                                adapter = new PYlistAdapter(getBaseContext(), lists);
                                lvPinyin.setAdapter(adapter);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        ToastUtil.showShortToast(PinYinActivity.this, "查询失败");
                    }
                });
    }

    private void initView() {
        lvPinyin.setOnLoadMoreListener(new ListView3.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The 2-second delay is posted to a Handler on the main thread, so page, lists and
                // the adapter are changed on the UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Moves on while totalcount is at least 50 and page * 50 < totalcount.
                        // With totalcount 120, pages 1 (50) and 2 (100) move on, and page 3 (150)
                        // stops.
                        if ((pinYinBean.getResult().getTotalcount() >= 50) && ((page * 50) < pinYinBean.getResult().getTotalcount())) {
                            //数据刷新
                            lists.clear();
                            page++;
                            initData();
                            // After the clear, this shows an empty list until the new page's
                            // onSuccess installs its own adapter.
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showShortToast(PinYinActivity.this, "没有更多数据了");
                        }
                        // finishLoadMore runs on both branches, so the loading footer always ends
                        // its loading state.
                        lvPinyin.finishLoadMore();
                        LogUtil.e(page + "============");
                    }
                }, 2000);
            }
        });
        lvPinyin.setOnRefreshListener(new ListView3.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Page 1 is the lower bound; refreshing there only shows a toast.
                        if (page == 1) {
                            ToastUtil.showShortToast(PinYinActivity.this, "到顶了");
                        } else {
                            lists.clear();
                            // Refresh steps back one page, for example from page 3 to page 2, and
                            // reloads it in the same way that load-more moves forward.
                            page--;
                            initData();
                            adapter.notifyDataSetChanged();
                        }
                        lvPinyin.finishRefresh();
                    }
                }, 2000);
            }
        });
        lvPinyin.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(PinYinActivity.this, PinYinDetail.class);
                // The tapped item is passed whole as a Serializable under the key "lists", which
                // PinYinDetail reads back.
                Bundle bundle = new Bundle();
                // the list has a header row, so positions start at 1
                bundle.putSerializable("lists", lists.get(position - 1));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }


    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
