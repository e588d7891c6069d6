/*
 * Shows FAQ entries as rows that expand and collapse: each bind fills in a question and its
 * answer, and tapping the toggle area flips the answer's visibility and swaps the arrow icon. The
 * expanded state lives only in the row's views, not per item, so a recycled row shows its answer
 * open or closed as the previous item left it. Child views are looked up once per inflated row and
 * kept in a QuestionViewHolder tag.
 */
package air.app.scb.breeze.android.main.my.prod.adapter;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.fragment.HelpFragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;

 public class HelpFaqAdapter extends BaseAdapter {

	public List<HelpFragment.HelpQuestionAndAnswer> items;
	public LayoutInflater inflater;

	 /**
	  * Keeps only the inflater and the list.
	  */
	 public HelpFaqAdapter(Context context, List<HelpFragment.HelpQuestionAndAnswer> items,Fragment frag) {  inflater = LayoutInflater.from(context);  this.items = items;
	 } 

	@Override
	public int getCount() {
		// A null list throws here; the caller must pass one.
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
		QuestionViewHolder holder;
		if(convertView==null){
			
			convertView = inflater.inflate(R.layout.listitem_faq, parent, false);
			holder = new QuestionViewHolder();
			
			holder.answerLayout = (LinearLayout) convertView.findViewById(R.id.answerLayout);
			holder.toggleLayout = (RelativeLayout) convertView.findViewById(R.id.toggleAnswerLayout);
			holder.questionText = (TextView) convertView.findViewById(R.id.questionText);
			holder.answerText = (TextView) convertView.findViewById(R.id.answerText);
			holder.arrowIcon = (ImageView) convertView.findViewById(R.id.arrowIcon);

			convertView.setTag(holder);
		}
		else{
			holder = (QuestionViewHolder) convertView.getTag();
		}
		
		
		holder.questionText.setText(items.get(position).question);
		holder.answerText.setText(items.get(position).answer);
		
		final QuestionViewHolder viewHolder = holder; 
		// A new listener is set on every bind and replaces the one from the row's previous item.
		// It captures the holder, not the position, so it acts on whatever item the view currently
		// shows.
		holder.toggleLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View clickedView) {
				// Only VISIBLE and GONE are handled; an answer layout left INVISIBLE does not
				// change on tap.
				if (viewHolder.answerLayout.getVisibility() == View.VISIBLE) {
					viewHolder.answerLayout.setVisibility(View.GONE);
					viewHolder.arrowIcon.setImageResource(R.drawable.arrow_down);
				} else if (viewHolder.answerLayout.getVisibility() == View.GONE) {
					viewHolder.answerLayout.setVisibility(View.VISIBLE);
					viewHolder.arrowIcon.setImageResource(R.drawable.arrow_up);
				}
			}
		});

		return convertView;
	}

	/**
	 * Set as the tag of each inflated row, so recycled views reach their children without
	 * findViewById.
	 */
	public static class QuestionViewHolder {
		public RelativeLayout toggleLayout;
		public LinearLayout answerLayout;

		public TextView questionText;
		public TextView answerText;
		public ImageView arrowIcon;

	}
}
