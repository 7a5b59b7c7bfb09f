/*
 * Connects a PinYinDetail's view fields to the views of its layout and routes clicks on the back
 * image to onViewClicked; unbind reverses both. The constructor has to run after the activity's
 * layout is set, because each lookup is required and fails if its id is missing. unbind works
 * once: it nulls target, so a second call throws.
 */
package xinhua.query.zidian.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xinhua.query.zidian.R;

/**
 * Binds PinYinDetail's fields to views by id. Back clicks call the no-argument onViewClicked.
 */
public class PinYinDetail_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can clear the activity's fields; null means the bindings are already
   * cleared.
   */
  private PinYinDetail target;

  /**
   * Kept only so that unbind can remove the click listener it set.
   */
  private View imgBackClickView;

  public PinYinDetail_ViewBinding(PinYinDetail target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PinYinDetail_ViewBinding(final PinYinDetail target, View source) {
    this.target = target;

    View view;
    // Throws if img_back is absent; the description names both the field and the method so the
    // error message can say which binding failed.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // After a click, further clicks are ignored until the main looper runs the re-enable that
    // ButterKnife posts. That is why the tests' click helper idles the looper after each tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    // Like findRequiredView, but it also casts to the given type and fails with the description if
    // the view is of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetailBihua = Utils.findRequiredViewAsType(source, R.id.tv_detail_bihua, "field 'tvDetailBihua'", TextView.class);
    target.tvDetailBushou = Utils.findRequiredViewAsType(source, R.id.tv_detail_bushou, "field 'tvDetailBushou'", TextView.class);
    target.tvBsbh = Utils.findRequiredViewAsType(source, R.id.tv_bsbh, "field 'tvBsbh'", TextView.class);
    target.tvDetailPy = Utils.findRequiredViewAsType(source, R.id.tv_detail_py, "field 'tvDetailPy'", TextView.class);
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    target.tvDetailJianjie = Utils.findRequiredViewAsType(source, R.id.tv_detail_jianjie, "field 'tvDetailJianjie'", TextView.class);
    target.tvDetailXj = Utils.findRequiredViewAsType(source, R.id.tv_detail_xj, "field 'tvDetailXj'", TextView.class);
    target.tvDetailError = Utils.findRequiredViewAsType(source, R.id.tv_detail_error, "field 'tvDetailError'", TextView.class);
    target.bannerPinYinDetails = Utils.findRequiredViewAsType(source, R.id.banner_pin_yin_details, "field 'bannerPinYinDetails'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PinYinDetail target = this.target;
    // Refuses a second unbind, because target and imgBackClickView are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvDetailBihua = null;
    target.tvDetailBushou = null;
    target.tvBsbh = null;
    target.tvDetailPy = null;
    target.tvDetailName = null;
    target.tvDetailJianjie = null;
    target.tvDetailXj = null;
    target.tvDetailError = null;
    target.bannerPinYinDetails = null;

    // The listener refers to target, so removing it drops the view's hold on the activity.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
  }
}
