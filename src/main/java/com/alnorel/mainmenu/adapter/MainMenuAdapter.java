/*
 * Builds the main menu list from an XML raw resource and supplies its rows to a ListView. The
 * constructor parses the file once into visibleItems, then calls setState, which filters
 * visibleItems into allItems by a state, an extra state and a list of labels to remove. Every
 * BaseAdapter method reads only allItems, so setState has to run again whenever the filters
 * change. The constructor reads isNbpsEnabled while parsing, and setState reads isSoftTokenEnabled
 * on each call, so each flag must be set before the step that reads it.
 */
package com.alnorel.mainmenu.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnorel.customtextview.R;
import com.alnorel.mainmenu.view.IconView;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import decoder.StringDecoder;

public class MainMenuAdapter extends BaseAdapter {

	public static final String TYPE_HEADING = null;
	public static final String TYPE_BUTTON = null;
	public static final String TYPE_SUB_BUTTON = null;

	public static final String STATE_ANY = null;
	public static final String STATE_ENABLE_TOUCH_ID = null;
	public static final String STATE_LOGGED_IN = null;
	public static final String STATE_NOT_LOGGED_IN = null;

	// The constants above are filled in at class load time
	static {
		StringDecoder.initStrings(MainMenuAdapter.class, 158);
	}

	public LayoutInflater inflater;

	/**
	 * The filtered rows currently shown; setState rebuilds it, and every adapter method reads from
	 * it.
	 */
	public ArrayList<MainMenuItemData> allItems;
	/**
	 * All items kept while parsing; setState reads this list but never changes it.
	 */
	public ArrayList<MainMenuItemData> visibleItems;
	public Resources resources;

	/**
	 * Read only while the constructor parses, so changing it later has no effect on an adapter
	 * already built.
	 */
	public static boolean isNbpsEnabled = false;
	/**
	 * Read on every setState call to decide whether the item with one particular label may be
	 * listed.
	 */
	public static boolean isSoftTokenEnabled = false;

	/**
	 * One menu entry holding raw XML attribute strings; label, highlight, icon and supLable are
	 * resource names that getView looks up when binding a row.
	 */
	public class MainMenuItemData {
		public String id;
		public String label;
		public String highlight;
		public String icon;
		public String state;
		public String type;
		public String supLable;
	}

	public MainMenuAdapter(Context context) {

		this.inflater = LayoutInflater.from(context);
		resources = context.getResources();
		visibleItems = new ArrayList<MainMenuItemData>();
		allItems = new ArrayList<MainMenuItemData>();

		// The whole raw file is read into memory and decoded with the platform default charset; on
		// an IOException the constructor returns early, leaving both lists empty and setState not
		// called.
		InputStream input = context.getResources().openRawResource(
				R.raw.main_menu);
		byte[] buffer;
		String content = null;
		try {
			buffer = new byte[input.available()];
			input.read(buffer);
			input.close();
			content = new String(buffer);
		} catch (IOException e2) {
			e2.printStackTrace();
			return;
		}

		XmlPullParser parser = Xml.newPullParser();
		int event = XmlPullParser.START_DOCUMENT;
		try {
			parser.setFeature(StringDecoder.decode(6520), false);
			parser.setInput(new StringReader(content));
			event = parser.getEventType();
		} catch (XmlPullParserException e1) {
			e1.printStackTrace();
		}
		MainMenuItemData data = null;
		String tagName = null;

	    // Each START_TAG creates a fresh item, and the item is added when an END_TAG closes the
	    // tag last opened; data and tagName are then reset, so a later end tag cannot add the same
	    // item again.
	    while (event != XmlPullParser.END_DOCUMENT) {

	      if (event == XmlPullParser.START_DOCUMENT) {
	    	visibleItems.clear();
	        
	      } else if (event == XmlPullParser.START_TAG) {

	        tagName = parser.getName();
	        data = new MainMenuItemData();

	        if (tagName.equals(StringDecoder.decode(6521))) {
				if (parser.getAttributeCount() > 0) { // If there are attributes
					// Any attribute missing from the element is left null.
					data.type = parser.getAttributeValue(null,
							StringDecoder.decode(6522));
					data.id = parser.getAttributeValue(null,
							StringDecoder.decode(6523));
					data.label = parser.getAttributeValue(null,
							StringDecoder.decode(6524));
					data.highlight = parser.getAttributeValue(null,
							StringDecoder.decode(6525));
					data.icon = parser.getAttributeValue(null,
							StringDecoder.decode(6526));
					data.state = parser.getAttributeValue(null,
							StringDecoder.decode(6527));
					data.supLable = parser.getAttributeValue(null,
							StringDecoder.decode(6528));
				}
			}

	      } else if (event == XmlPullParser.END_TAG) {
	    	  //noinspection StringEquality
	        if (tagName == parser.getName()) {
		        // Items with a null label skip this check and are always kept.
		        if (data.label != null
		                && data.label.equalsIgnoreCase(StringDecoder.decode(6529))) {
		            // Only added when NBPS is enabled
		            if (isNbpsEnabled)
		                visibleItems.add(data);
		        } else {
		            visibleItems.add(data);
		        }

	          data = null;
	          tagName = null;
	        }
	      }
	      try {
	        event = parser.next();
	      } catch (Exception e) {
	        e.printStackTrace();
	      }
	    }

		// Runs the first filter so allItems is filled before the ListView asks for rows.
		setState(StringDecoder.decode(6530), null, null);
	}

	/**
	 * A null state becomes a catch-all value that copies every item, ignoring extraState and
	 * removeClicks. Any other state keeps an item whose state equals a non-empty extraState, the
	 * catch-all value or the given state; one label is held back unless isSoftTokenEnabled. Items
	 * whose label is in removeClicks are then dropped, and notifyDataSetChanged makes attached
	 * views redraw.
	 */
	public void setState(String state, String extraState,
			List<String> removeClicks) {

		if (state == null) {
			state = StringDecoder.decode(6545);
		}

		allItems.clear();
		if (state.equals(StringDecoder.decode(6545))) {
			allItems.addAll(visibleItems);
		} else {
			// Example: with state A and extraState B, items whose state is B, A or the catch-all
			// value are kept.
			for (MainMenuItemData item : visibleItems) {

                if (extraState != null
                        && !TextUtils.isEmpty(extraState)) {
                    if (item.state.equals(extraState)) {
                        allItems.add(item);
                    }
                }
				
				if (item.state.equals(StringDecoder.decode(6545)) || item.state.equals(state)) {
                    if (!item.label
                            .equals(StringDecoder.decode(6546))) {
                        allItems.add(item);
                    } else {
                        if (isSoftTokenEnabled){

                            allItems.add(item);
                        }
                    }
				}
				
				/** Remove Items which needs to be removed **/
				if (removeClicks != null) {
					// This runs after the item may have been added, so a label listed here
					// overrides every inclusion rule above; null entries are skipped.
					for (int i = 0; i < removeClicks.size(); i++) {
						if(removeClicks.get(i) != null) {
							if(removeClicks.get(i).equals(item.label)) {
								allItems.remove(item);
							} 
						}
					}
				}
			}
		}

		notifyDataSetChanged();

	}

	@Override
	public int getCount() {
		return allItems.size();
	}

	@Override
	public Object getItem(int position) {
		return allItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position is used as the id, so ids change whenever setState reorders or filters the
		// list.
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		MainMenuItemData data = (MainMenuItemData) getItem(position);
		// Maps the three decoded type strings to 0, 1 and 2, and any other type to 0; getView
		// inflates 2 as the sub-button layout, 0 as the button layout and anything else, including
		// 1, as the heading layout.
		if (data.type.equals(StringDecoder.decode(6531))) {
			return 0;
		} else if (data.type.equals(StringDecoder.decode(6532))) {
			return 1;
		} else if (data.type.equals(StringDecoder.decode(6533))) {
			return 2;
		}
		return 0;
	}

	@Override
	public int getViewTypeCount() {
		// Must equal the highest value from getItemViewType plus one, so the ListView hands back
		// recycled views only to rows of the same layout.
		return 3;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Resource names are resolved to display text each time a row is bound, then written into
		// a recycled or newly inflated view through the holder kept in its tag.
		MainMenuItemData data = (MainMenuItemData) getItem(position);

		String label = data.label;
		String highlight = data.highlight;
		String iconText = data.icon;

		Drawable d = null;

		if (label != null) {
			// A name with no matching resource gives id 0, getString throws, and the exception is
			// caught, so the raw name is shown as the label.
			try {
				int id = resources.getIdentifier(label,
						StringDecoder.decode(6534), StringDecoder.decode(6535));
				label = resources.getString(id);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		if (highlight != null) {
			try {
				int id = resources.getIdentifier(data.highlight,
						StringDecoder.decode(6534), StringDecoder.decode(6535));
				highlight = resources.getString(id);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		if (data.icon != null) {// we may have either icon text or drawable
			// A drawable with that name wins and clears the icon text; otherwise the name is
			// looked up as a string to show in the icon font.
			int drawableId = resources.getIdentifier(data.icon,
					StringDecoder.decode(6536), StringDecoder.decode(6535));
			if (drawableId != 0) {
				d = resources.getDrawable(drawableId);
				iconText = null;
			} else {
				int id = resources.getIdentifier(data.icon,
						StringDecoder.decode(6534), StringDecoder.decode(6535));
				iconText = this.resources.getString(id);
				d = null;
			}

		}

		// Views are inflated only when no recycled view is offered, and the holder is built only
		// then.
		if (convertView == null) {
			switch (getItemViewType(position)) {
			case 2:
				convertView = inflater.inflate(
						R.layout.adapter_menu_sub_button, null);
				break;
			case 0:
				convertView = inflater.inflate(R.layout.adapter_menu_button,
						null);
				break;
			default:
				convertView = inflater.inflate(R.layout.adapter_menu_heading,
						null);
				break;
			}

			ViewGroup layout = (RelativeLayout) convertView
					.findViewById(R.id.layout_wrapper);

			ViewHolder holder = new ViewHolder();

			holder.labelView = (TextView) convertView.findViewById(R.id.tv_label);
			holder.highlightView = (TextView) convertView
					.findViewById(R.id.tv_highlight);
			// Some layouts lack some of these ids, so these holder fields can be null; the
			// highlight, icon and image views are null-checked before use.
			holder.iconView = (IconView) convertView.findViewById(R.id.iv_icon);
			holder.imageView = (ImageView) convertView.findViewById(R.id.iv_image);
			convertView.setTag(holder);
		}

		ViewHolder holder = (ViewHolder) convertView.getTag();

		holder.labelView.setText(label);

		// The highlight is written only when it differs from one decoded marker value.
		if (holder.highlightView != null
				&& !StringDecoder.decode(6537).equals(highlight)) {
			holder.highlightView.setText(highlight);
		}

		if (data.supLable != null) {
			int id = resources.getIdentifier(data.supLable,
					StringDecoder.decode(6534), StringDecoder.decode(6535));
			String supLable = this.resources.getString(id);
			// The label and the resolved supLable are joined with decoded markup and rendered
			// through Html.fromHtml.
			holder.labelView.setText(Html.fromHtml(StringDecoder.decode(6538) + label + StringDecoder.decode(6539) + supLable + StringDecoder.decode(6540)));
		} else {
			holder.labelView.setText(label);
		}

		if (holder.iconView != null) {
			if (iconText != null) {
				holder.iconView.setText(iconText);
				holder.iconView.setVisibility(View.VISIBLE);
			} else {
				// INVISIBLE rather than GONE keeps the icon's layout space.
				holder.iconView.setVisibility(View.INVISIBLE);
			}
		}
		
		// For this one label the image view is simply made visible with whatever image its layout
		// gives it, and any resolved drawable is ignored.
		if (data.label.equals(StringDecoder.decode(6541))) {
			holder.imageView.setVisibility(View.VISIBLE);
		} else {
			if (holder.imageView != null) {

				if (d != null) {
					holder.imageView.setImageDrawable(d);
					holder.imageView.setVisibility(View.VISIBLE);
				} else {
					holder.imageView.setVisibility(View.GONE);
				}
			}
		}

		// Each of the three checks from here on sets an image only while the view is still GONE,
		// so the first matching label substring wins and a drawable already shown is never
		// replaced.
		if ((data.label != null) && data.label.contains(StringDecoder.decode(6542))) {
			// Show the JomPay icon when no other image is shown
			if (holder.imageView != null && holder.imageView.getVisibility() == View.GONE) {
				holder.imageView.setVisibility(View.VISIBLE);
				holder.imageView.setImageResource(R.drawable.jompay_icon);
			}
		}
		
		if ((data.label != null) && data.label.contains(StringDecoder.decode(6543))) {
			// Show the QR icon when no other image is shown
			if (holder.imageView != null && holder.imageView.getVisibility() == View.GONE) {
				holder.imageView.setVisibility(View.VISIBLE);
				holder.imageView.setImageResource(R.drawable.qr_menu_button);
			}
		}

        /** Show the RTP icon when no other image is shown **/
        if ((data.label != null)
                && data.label.contains(StringDecoder.decode(6544))) {
            if (holder.imageView != null
                    && holder.imageView.getVisibility() == View.GONE) {
                holder.imageView.setVisibility(View.VISIBLE);
                holder.imageView
                        .setImageResource(R.drawable.rtp_menu_button);
            }
        }

		return convertView;
	}

	/**
	 * Holds a row's child views; one instance is stored as the tag of each inflated row.
	 */
	public static class ViewHolder {
		public TextView labelView;
		public TextView highlightView;
		public IconView iconView;
		public ImageView imageView;

	}
}
