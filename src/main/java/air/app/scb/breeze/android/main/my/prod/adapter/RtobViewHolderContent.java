package air.app.scb.breeze.android.main.my.prod.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A product row of the RTOB product list: the product's name and its action button's label. */
public class RtobViewHolderContent extends RecyclerView.ViewHolder {
    public final TextView productNameText;
    public final TextView labelText;

    public RtobViewHolderContent(View itemView) {
        super(itemView);
        productNameText = (TextView) itemView.findViewById(2131298115);
        labelText = (TextView) itemView.findViewById(2131296495);
    }
}
