package air.app.scb.breeze.android.main.my.prod.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A category heading of the RTOB product list: the row's text view shows the category. */
public class RtobViewHolderTitle extends RecyclerView.ViewHolder {
    public final TextView categoryText;

    public RtobViewHolderTitle(View itemView) {
        super(itemView);
        categoryText = findText(itemView);
    }

    /** The row itself when it is a text view, else its first text view (one is added if none). */
    public static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i) instanceof TextView) {
                    return (TextView) group.getChildAt(i);
                }
            }
            TextView text = new TextView(view.getContext());
            group.addView(text);
            return text;
        }
        return null;
    }
}
