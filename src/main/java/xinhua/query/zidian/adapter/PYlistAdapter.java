/*
 * Turns a list of character beans into item_pinyin rows, each showing one character and its
 * pinyin. The list is stored as given, not copied, so changes made to it appear once the view asks
 * for rows again.
 */
package xinhua.query.zidian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import xinhua.query.zidian.R;
import xinhua.query.zidian.bean.PinYinBean;

/**
 * One row per character of the page: the character and its pinyin.
 */
public class PYlistAdapter extends BaseAdapter {
    private final Context context;
    private final List<PinYinBean.ResultBean.ListBean> list;

    public PYlistAdapter(Context context, List<PinYinBean.ResultBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list must be non-null, or this and getView throw.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids mean nothing across pages.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when the list offers no recycled row; attachToRoot is false because the
        // ListView adds the row itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pinyin, parent, false);
        }
        // Both texts are set on every call, so a recycled row never keeps the previous character's
        // text.
        PinYinBean.ResultBean.ListBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_item_zi)).setText(bean.getZi());
        ((TextView) convertView.findViewById(R.id.tv_item_py)).setText(bean.getPinyin());
        return convertView;
    }
}
