/*
 * Shows bundled drawable icons in a grid with no network loading. The category given at
 * construction is compared case-insensitively with a decoded string to choose between two fixed
 * arrays of drawable resource ids. getCount and getView each make this comparison to size and
 * index the grid. Rows reuse a ViewHolder that holds the icon view.
 */
package air.app.scb.breeze.android.main.my.prod.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import strings.StringDecoder;

/**
 * The two arrays hold 13 and 10 drawable resource ids.
 */
public class ProfileIconGridDemoAdapter extends BaseAdapter {

	public ProfileIconGridDemoAdapter(Context context, String category) {
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.category = category;
	}

	@Override
	public void finalize() throws Throwable {
		super.finalize();
	}

	public String category;
	public Context		context;
	public LayoutInflater	inflater;
	public Integer[]		drawableIds	= { 2131230818, 2131230819, 2131230820, 2131230821, 2131230822, 2131230823, 2131230824, 2131230825, 2131230826, 2131230827, 2131230828, 2131230829,
			2131230831 };
	
	public Integer[] alternateDrawableIds = { 2131230981, 2131230982, 2131230983, 2131230984, 2131230985, 2131230986, 2131230987, 2131230988, 2131230989, 2131230990 };

	public static class ViewHolder {
		public ImageView	icon;
	}

	@Override
	public int getCount() {
		
		if (category.equalsIgnoreCase(StringDecoder.decode(58920))){
			return alternateDrawableIds.length;
		}else {
			return drawableIds.length;
		}
	}

	@Override
	public Object getItem(int position) {
		// Always returns null, so callers cannot obtain an item object from this adapter.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		ViewHolder holder;

		if (convertView == null) {
			holder = new ViewHolder();
			vi = inflater.inflate(2131493215, null);

			holder.icon = (ImageView) vi.findViewById(2131297073);
			// The layout is the same one ProfileIconGridAdapter inflates. Its progress bar is
			// looked up but not kept, and nothing here changes its visibility.
			ProgressBar progressBar = (ProgressBar) vi.findViewById(2131297324);

			vi.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// position indexes whichever array is chosen, so it must be below that array's length.
		if (category.equalsIgnoreCase(StringDecoder.decode(58921))){
			holder.icon.setImageResource(alternateDrawableIds[position]);
		}else {
			holder.icon.setImageResource((drawableIds[position]));
		}
		return vi;
	}
}
