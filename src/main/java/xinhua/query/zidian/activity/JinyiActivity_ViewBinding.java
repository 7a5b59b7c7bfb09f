/*
 * Connects the views in JinyiActivity's layout to its fields and sends clicks on the back and
 * search buttons to onViewClicked. The constructor looks up each view by id under the given root
 * and assigns it to the field, failing if a view is missing or has the wrong type. unbind later
 * clears every field and listener, and it may be called only once. The one-argument constructor
 * uses the activity window's decor view as the root.
 */
package xinhua.query.zidian.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xinhua.query.zidian.R;

public class JinyiActivity_ViewBinding implements Unbinder {
  private JinyiActivity target;

  /**
   * The clicked view is also held here, apart from target.imgBack, so unbind can still remove its
   * listener after it has nulled the activity's field.
   */
  private View imgBackClickView;

  private View btnJinyiClickView;

  public JinyiActivity_ViewBinding(JinyiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JinyiActivity_ViewBinding(final JinyiActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error if the id is missing. castView then checks
    // the type on its own, so one lookup serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // The debouncing listener ignores any extra click that arrives before it re-enables itself on
    // the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so that onViewClicked can switch on its id.
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtJinyi = Utils.findRequiredViewAsType(source, R.id.edt_jinyi, "field 'edtJinyi'", EditText.class);
    // The search button is bound the same way as the back button and shares the same handler.
    view = Utils.findRequiredView(source, R.id.btn_jinyi, "field 'btnJinyi' and method 'onViewClicked'");
    target.btnJinyi = Utils.castView(view, R.id.btn_jinyi, "field 'btnJinyi'", TextView.class);
    btnJinyiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.svJinyi = Utils.findRequiredViewAsType(source, R.id.sv_jinyi, "field 'svJinyi'", ScrollView.class);
    target.tvJinyi = Utils.findRequiredViewAsType(source, R.id.tv_jinyi, "field 'tvJinyi'", TextView.class);
    target.tvFanyi = Utils.findRequiredViewAsType(source, R.id.tv_fanyi, "field 'tvFanyi'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPinyin = Utils.findRequiredViewAsType(source, R.id.tv_pinyin, "field 'tvPinyin'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", LinearLayout.class);
    target.tvJinyiError = Utils.findRequiredViewAsType(source, R.id.tv_jinyi_error, "field 'tvJinyiError'", TextView.class);
    target.lyName = Utils.findRequiredViewAsType(source, R.id.ly_name, "field 'lyName'", LinearLayout.class);
    target.lyPinyin = Utils.findRequiredViewAsType(source, R.id.ly_pinyin, "field 'lyPinyin'", LinearLayout.class);
    target.lyContent = Utils.findRequiredViewAsType(source, R.id.ly_content, "field 'lyContent'", LinearLayout.class);
    target.bannerJinYi = Utils.findRequiredViewAsType(source, R.id.banner_jin_yi, "field 'bannerJinYi'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    JinyiActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity keeps no references to its views after unbinding.
    target.imgBack = null;
    target.tvTitle = null;
    target.edtJinyi = null;
    target.btnJinyi = null;
    target.svJinyi = null;
    target.tvJinyi = null;
    target.tvFanyi = null;
    target.tvName = null;
    target.tvPinyin = null;
    target.tvContent = null;
    target.progress = null;
    target.tvJinyiError = null;
    target.lyName = null;
    target.lyPinyin = null;
    target.lyContent = null;
    target.bannerJinYi = null;

    // Listeners are taken off through the separately held views, which are then dropped as well.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    btnJinyiClickView.setOnClickListener(null);
    btnJinyiClickView = null;
  }
}
