/*
 * Backs a twelve-cell numeric keypad grid. The constructor fills items with 1 to 9, a null blank
 * cell, 0 and -1. getView draws digits as text, -1 as a delete icon and the blank cell as nothing.
 * Each cell view carries a KeyboardViewHolder whose position is rewritten on every bind, and one
 * click handler per view reads that position to call the OnKeyboardListener's onNum or onDel.
 * setOnKeyboardListener must be called before the first tap, because the handler calls the
 * listener without a null check.
 */
package air.app.scb.breeze.android.main.my.prod.adapter;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.listener.OnKeyboardListener;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class KeyboardAdapter extends BaseAdapter {

    public LayoutInflater inflater;

    /**
     * Cell values by grid position: positions 0-8 hold 1-9, position 9 holds null, 10 holds 0 and
     * 11 holds -1. The click handler in getView depends on exactly this layout.
     */
    public List<Integer>  items = new ArrayList<Integer>();

    public OnKeyboardListener listener;
    
    /**
     * Digit text color, applied once when a cell view is inflated; a value of Color.BLACK also
     * selects the black delete icon.
     */
    public int textColor = 0;

    public KeyboardAdapter(Context context, int txtcolor) {
        // keys 1-9, an empty cell, 0 and the delete key (-1)
        for (int i = 0; i < 9; i++) {
            items.add(i + 1);
        }
        items.add(null);
        items.add(0);
        items.add(-1);

        inflater = LayoutInflater.from(context);
        textColor = txtcolor;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        KeyboardViewHolder holder;
        if (convertView != null) {
            holder = (KeyboardViewHolder) convertView.getTag();
        } else {
            holder = new KeyboardViewHolder();
            convertView = inflater.inflate(R.layout.keyboard_item, parent, false);
            holder.textView = (TextView) convertView.findViewById(R.id.text);
            holder.textView.setTextColor(textColor);
            holder.iconView = (ImageView) convertView.findViewById(R.id.icon);

            convertView.setTag(holder);
        }
        // The handler is attached only once per view. Because it reads the position from the
        // view's tag at tap time, a recycled view still reports the cell it currently shows.
        if (!convertView.hasOnClickListeners()) {
            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    int position = ((KeyboardViewHolder) v.getTag()).position;
                    // Maps a position to a key: position 4 gives onNum(5), 10 gives onNum(0) and
                    // 11 gives onDel(), while the blank cell at 9 does nothing.
                    if (position < 9) {
                        listener.onNum(position + 1);
                    } else if (position == 10) {
                        listener.onNum(0);
                    } else if (position == 11) {
                        listener.onDel();
                    }

                }
            });
        }

        // Must be written on every bind, whether the view is new or reused, since the click
        // handler reads it.
        holder.position = position;
        Integer item = items.get(position);
        // Both views are reset first, so a recycled delete cell does not keep its icon when it is
        // rebound as a digit.
        holder.textView.setVisibility(View.VISIBLE);
        holder.iconView.setVisibility(View.INVISIBLE);
        // Non-negative values are digits; 0 passes this test, so it shows as text.
        if (item != null && item >= 0) {
            holder.textView.setText(String.valueOf(item));
        } else if (item != null && item == -1) {
            holder.textView.setVisibility(View.INVISIBLE);
            holder.iconView.setVisibility(View.VISIBLE);
            
            if(textColor== Color.BLACK)
            	holder.iconView.setImageResource(R.drawable.pin_delete_black);
            else
            	holder.iconView.setImageResource(R.drawable.pin_delete);
            
        } else {
            holder.textView.setVisibility(View.INVISIBLE);
            holder.iconView.setVisibility(View.INVISIBLE);
        }

        return convertView;

    }

    public void setOnKeyboardListener(OnKeyboardListener listener) {
        this.listener = listener;
    }

    public static class KeyboardViewHolder {
        public TextView textView;
        public ImageView iconView;
        public int position;
    }
}
