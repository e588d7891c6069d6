/*
 * Fills a grid with a fixed set of bundled payee icon drawables, one per cell, in array order.
 * getCount is the array length, and getView binds iconIds[position] into a recycled
 * PayeeIconViewHolder. getItem always returns null, so callers must map a tapped position to
 * iconIds themselves rather than ask the adapter for an item.
 */
package air.app.scb.breeze.android.main.my.prod.adapter;

import air.app.scb.breeze.android.main.my.prod.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.welnozo.breeze.service.module.ResourceVO;

public class PayeeIconGridDemoAdapter extends BaseAdapter {

    public LayoutInflater inflater;

    /**
     * Fifty-three drawable IDs, numbered 000 through 052. A cell's position is its index here, so
     * reordering the array changes which icon each position selects.
     */
    public Integer[] iconIds = {R.drawable.default_icon_payee_000,
            R.drawable.default_icon_payee_001, R.drawable.default_icon_payee_002,
            R.drawable.default_icon_payee_003, R.drawable.default_icon_payee_004,
            R.drawable.default_icon_payee_005, R.drawable.default_icon_payee_006,
            R.drawable.default_icon_payee_007, R.drawable.default_icon_payee_008,
            R.drawable.default_icon_payee_009, R.drawable.default_icon_payee_010,
            R.drawable.default_icon_payee_011, R.drawable.default_icon_payee_012,
            R.drawable.default_icon_payee_013, R.drawable.default_icon_payee_014,
            R.drawable.default_icon_payee_015, R.drawable.default_icon_payee_016,
            R.drawable.default_icon_payee_017, R.drawable.default_icon_payee_018,
            R.drawable.default_icon_payee_019, R.drawable.default_icon_payee_020,
            R.drawable.default_icon_payee_021, R.drawable.default_icon_payee_022,
            R.drawable.default_icon_payee_023, R.drawable.default_icon_payee_024,
            R.drawable.default_icon_payee_025, R.drawable.default_icon_payee_026,
            R.drawable.default_icon_payee_027, R.drawable.default_icon_payee_028,
            R.drawable.default_icon_payee_029, R.drawable.default_icon_payee_030,
            R.drawable.default_icon_payee_031, R.drawable.default_icon_payee_032,
            R.drawable.default_icon_payee_033, R.drawable.default_icon_payee_034,
            R.drawable.default_icon_payee_035, R.drawable.default_icon_payee_036,
            R.drawable.default_icon_payee_037, R.drawable.default_icon_payee_038,
            R.drawable.default_icon_payee_039, R.drawable.default_icon_payee_040,
            R.drawable.default_icon_payee_041, R.drawable.default_icon_payee_042,
            R.drawable.default_icon_payee_043, R.drawable.default_icon_payee_044,
            R.drawable.default_icon_payee_045, R.drawable.default_icon_payee_046,
            R.drawable.default_icon_payee_047, R.drawable.default_icon_payee_048,
            R.drawable.default_icon_payee_049, R.drawable.default_icon_payee_050,
            R.drawable.default_icon_payee_051, R.drawable.default_icon_payee_052
    };

    /**
     * Only the inflater is kept; the Context itself is not stored.
     */
    public PayeeIconGridDemoAdapter(Context _context) {

        inflater = LayoutInflater.from(_context);
    }

    @Override
    public void finalize()
            throws Throwable {
        super.finalize();
    }

    public int getCount() {
        return iconIds.length;
    }

    /**
     * Returns null for every position; no ResourceVO is built here.
     */
    public ResourceVO getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View resultView = convertView;
        PayeeIconViewHolder holder;
        // A new cell is inflated only when there is no view to recycle; on reuse, the holder in
        // the tag avoids repeated findViewById calls.
        if (resultView == null) {
            holder = new PayeeIconViewHolder();
            resultView = inflater.inflate(R.layout.list_item_grid_view, null);
            holder.iconView = (ImageView) resultView.findViewById(R.id.item_image_new);
            ProgressBar progress = (ProgressBar) resultView.findViewById(R.id.item_progress);
            resultView.setTag(holder);
        } else {
            holder = (PayeeIconViewHolder) resultView.getTag();
        }
        // Set on every bind, since a recycled cell still shows the icon from its previous
        // position.
        holder.iconView.setImageResource(iconIds[position]);
        return resultView;
    }

    public static class PayeeIconViewHolder {
        public ImageView iconView;
    }

}
