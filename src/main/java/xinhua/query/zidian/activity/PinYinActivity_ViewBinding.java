/*
 * Binds PinYinActivity's back button, title and ListView3 by id and sends back-button clicks to
 * onViewClicked. unbind clears the fields and the listener and may run only once.
 */
package xinhua.query.zidian.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xinhua.query.zidian.R;
import xinhua.query.zidian.widget.ListView3;

public class PinYinActivity_ViewBinding implements Unbinder {
  private PinYinActivity target;

  private View imgBackClickView;

  /**
   * The root defaults to the window's decor view, which contains the content layout.
   */
  public PinYinActivity_ViewBinding(PinYinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PinYinActivity_ViewBinding(final PinYinActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // onViewClicked here takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvPinyin = Utils.findRequiredViewAsType(source, R.id.lv_pinyin, "field 'lvPinyin'", ListView3.class);
  }

  @Override
  public void unbind() {
    PinYinActivity target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.lvPinyin = null;

    // The listener is removed through the separately kept view, since target.imgBack has already
    // been nulled.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
  }
}
