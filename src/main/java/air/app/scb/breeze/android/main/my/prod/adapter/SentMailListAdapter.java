package air.app.scb.breeze.android.main.my.prod.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.welnozo.breeze.service.module.MailVO;

import java.util.ArrayList;

/**
 * The sent-mail tab: the inbox rows and date headers, with the receiver shown where the inbox
 * shows the sender.
 */
public class SentMailListAdapter extends InboxMailListAdapter {

    public SentMailListAdapter(Context context, ArrayList<MailVO> mails) {
        super(context, mails);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        String receiver = mails.get(position).messageReceiverAddressTypeDescription;
        if (receiver != null) {
            ((MailItemViewHolder) view.getTag()).senderText.setText(receiver.toUpperCase().trim());
        }
        return view;
    }
}
