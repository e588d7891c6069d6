/*
 * Adapts a string array to dropdown menu rows, each showing the item text in a configurable size
 * and color. Callers set options through the setters, and each getView reads the current field
 * values, so a later change shows once the list redraws. Rows whose text contains a decoded marker
 * string also show checkIcon. When showCheck is on, the row at selectIndex is recolored.
 */
package air.app.scb.breeze.android.main.my.prod.components.dropdownmenu;

import air.app.scb.breeze.android.main.my.prod.R;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import ObfuscatedStrings.StringDecoder;

public class MenuListAdapter extends BaseAdapter {
    public Context context;
    public String[] items;
    public int textSize;
    public int textColor;
    public int selectIndex;
    public int checkIcon;
    public boolean showCheck;

    public MenuListAdapter(Context context, String[] items) {
        this.context = context;
        this.items = items;
        this.textColor = Color.BLACK;
        // The text size is in scaled pixels, because TextView.setTextSize(float) treats the value
        // that way.
        this.textSize = 12;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on each call, so no icon or color from an earlier position carries
        // over.
        View view = LayoutInflater.from(context).inflate(2131493184, parent, false);
        TextView textView = view.findViewById(R.id.menu_list_item_text);
        textView.setTextSize(textSize);
        textView.setTextColor(textColor);
        textView.setText(items[position]);

        // checkIcon defaults to 0, so a matching row shows no image until setCheckIcon is called.
        if (items[position].contains(StringDecoder.decode(28630))) {
            ImageView img = view.findViewById(R.id.menu_list_item_text_check);
            img.setImageResource(checkIcon);
            img.setVisibility(View.VISIBLE);
        }

        // selectIndex starts at 0, so turning on showCheck without setting it highlights the first
        // row.
        if (showCheck && selectIndex == position) {
            textView.setTextColor(context.getColor(2131100071));
        }

        return view;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextClickedColor(int textColor) {
    }

    public void setCheckIcon(int checkIcon) {
        this.checkIcon = checkIcon;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public void setShowCheck(boolean showCheck) {
        this.showCheck = showCheck;
    }
}
