/*
 * Displays each ReferenceDataVO in items as one text row showing its refValue. Recycled rows are
 * reused through a ViewHolder kept in the view's tag, so the TextView lookup and typeface setup
 * happen only when a row is first inflated.
 */
package air.app.scb.breeze.android.main.my.prod.adapter;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welnozo.breeze.service.module.ReferenceDataVO;

import java.util.LinkedList;

public class TransferAmountPurposeAdapter extends BaseAdapter
{
    public Context context;
    public LayoutInflater inflater;
    public LinkedList<ReferenceDataVO> items;

    public TransferAmountPurposeAdapter(Context context, LinkedList<ReferenceDataVO> items)
    {
        this.context = context;
        inflater = LayoutInflater.from(context);

        Resources resources = context.getResources();
        resources.getColor(2131099908);
        resources.getColor(2131099909);

        this.items = items;
    }

    public int getCount()
    {
        // items must be non-null; positions index it directly, and the id of a row is its
        // position.
        return items.size();
    }

    public ReferenceDataVO getItem(int position)
    {
        return items.get(position);
    }

    public long getItemId(int position)
    {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder;

        // Only new rows run findViewById and set the typeface. A recycled row takes its holder
        // from the tag set below, so setTag must happen before any reuse.
        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.page_my_transfer_purpose_cell, null);

            holder = new ViewHolder();

            holder.purposeText = (TextView) convertView.findViewById(R.id.purpose_text);
            holder.purposeText.setTypeface(Utils.getRobotoRegular(context));

            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }

        final ReferenceDataVO item = getItem(position);
        // Runs for new and recycled rows alike, so a reused row always shows the text for its
        // current position.
        holder.purposeText.setText(item.refValue);

        return convertView;
    }

    /**
     * Static, so holders keep no reference to the adapter; each holder caches one row's TextView.
     */
    public static class ViewHolder
    {
        public TextView purposeText;
    }
}
