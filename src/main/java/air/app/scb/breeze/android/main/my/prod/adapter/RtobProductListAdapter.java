/*
 * Shows one list of RtobProductBean that mixes category title rows and product rows.
 * getItemViewType picks the row type from isProduct, and onCreateViewHolder inflates the matching
 * layout. onBindViewHolder fills in either the category name or the product name plus a decoded
 * label. Each product row has an apply button and a learn-more text whose clicks go to the
 * listener set through setOnClickListener, together with the row's layout position. setDate swaps
 * the list and redraws.
 */
package air.app.scb.breeze.android.main.my.prod.adapter;

import air.app.scb.breeze.android.main.my.prod.utils.RtobProductBean;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import strings.StringDecoder;

public class RtobProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<RtobProductBean> products;
    /**
     * The two view-type values must stay distinct from each other, since onCreateViewHolder and
     * getItemViewType compare against both.
     */
    public int viewTypeTitle = 1;
    public int viewTypeContent = 2;
    public OnClickListener clickListener;


    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The else-if is simply the negation of the first test, so a non-null item always returns
        // one of the two types.
        if (products != null && products.get(position) != null) {
            if (products.get(position).isProduct()) {
                return viewTypeContent;
            } else if (!products.get(position).isProduct()) {
                return viewTypeTitle;
            }
        }
        // Reached only when the list or the item is null.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (products != null && products.get(position) != null) {
            // The holder's class, not the item, decides which fields are filled.
            if (holder instanceof RtobViewHolderTitle) {
                String titleStr = products.get(position).getCategoryName();
                ((RtobViewHolderTitle) holder).categoryText.setText(titleStr);
            } else if (holder instanceof RtobViewHolderContent) {
                String contentTitle = products.get(position).getProductName();
                ((RtobViewHolderContent) holder).productNameText.setText(contentTitle);
                ((RtobViewHolderContent) holder).labelText.setText(StringDecoder.decode(38410));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == viewTypeTitle) {
            View titleView = LayoutInflater.from(viewGroup.getContext()).inflate(2131493133, viewGroup, false);
            holder = new RtobViewHolderTitle(titleView);
        } else if (viewType == viewTypeContent) {
            View contentView = LayoutInflater.from(viewGroup.getContext()).inflate(2131493132, viewGroup, false);
            holder = new RtobViewHolderContent(contentView);
            Button btn = (Button) contentView.findViewById(2131296495);
            TextView textView = (TextView) contentView.findViewById(2131298115);
            // Click listeners are attached once per holder at creation. They read the position
            // when clicked, so they stay correct after the holder is rebound to another row.
            RecyclerView.ViewHolder finalHolder = holder;
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are ignored while no listener is set.
                    if (clickListener != null) {
                        clickListener.onApplyClick(contentView, finalHolder.getLayoutPosition());
                    }
                }
            });
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onLearnMoreClick(contentView, finalHolder.getLayoutPosition());
                    }
                }
            });
        }
        return holder;
    }

    /**
     * Takes the list reference as given (null is allowed and gives zero rows) and redraws every
     * row.
     */
    public void setDate(List<RtobProductBean> products) {
        this.products = products;
        notifyDataSetChanged();
    }


    public void setOnClickListener(OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }


    /**
     * Both callbacks receive the product row's root view and its layout position at the moment of
     * the click.
     */
    public interface OnClickListener {
        void onApplyClick(View view, int pos);

        void onLearnMoreClick(View view, int pos);
    }


}
