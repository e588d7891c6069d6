/*
 * Lists bank entries, each with a name and a code line built from the bankcode_format string
 * resource. Child views are looked up once per inflated row and kept in a BankViewHolder set as
 * the tag, so recycled rows skip findViewById.
 */
package air.app.scb.breeze.android.main.my.prod.adapter;

import air.app.scb.breeze.android.main.my.prod.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welnozo.breeze.service.module.BankVO;

import java.util.LinkedList;

public class BanksListAdapter extends BaseAdapter {

	public Context context;
	public LinkedList<BankVO> banks;
	public LayoutInflater inflater;

	public BanksListAdapter(Context context, LinkedList<BankVO> banks) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.banks = banks;
	}

	@Override
	public int getCount() {
		// Assumes a non-null list; a null banks throws here.
		return banks.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BankViewHolder holder;
		if(convertView==null){
			// Inflated without a parent, so the list supplies default layout params.
			convertView = inflater.inflate(R.layout.listitem_banks, null);
			holder = new BankViewHolder();
			holder.bankNameText = (TextView) convertView.findViewById(R.id.bankNameText);
			holder.bankCodeText = (TextView) convertView.findViewById(R.id.bankCodeText);
			convertView.setTag(holder);
		}
		else{
			holder = (BankViewHolder) convertView.getTag();
		}

		holder.bankNameText.setText(getItem(position).bankName);
		// The bank code is substituted into the format resource's placeholder, so the resource
		// must accept the type of bankCode.
		String formatted = String.format(context.getString(R.string.bankcode_format),getItem(position).bankCode);
		holder.bankCodeText.setText(formatted);
		
		return convertView;
	}

	@Override
	public BankVO getItem(int position) {
		return banks.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public static class BankViewHolder {
		public TextView bankNameText;
		public TextView bankCodeText;
	}
}
