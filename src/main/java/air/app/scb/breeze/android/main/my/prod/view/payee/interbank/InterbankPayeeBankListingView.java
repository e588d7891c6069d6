/*
 * Shows the third-party payee init data's bank list full screen and turns a tap into the chosen
 * bank. initializeView builds the ListView and its click handler. onAttachedToWindow then reads
 * the InitThirdPartyPayeeVO from the payee fragment's shared data map and binds its bankList, so
 * initializeView must have run first. A tap writes the BankVO back into that same map, tells the
 * optional listener and pops this view off the fragment's view stack.
 */
package air.app.scb.breeze.android.main.my.prod.view.payee.interbank;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.adapter.BanksListAdapter;
import air.app.scb.breeze.android.main.my.prod.view.payee.PayeeBaseView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.welnozo.breeze.service.module.BankVO;
import com.welnozo.breeze.service.module.InitThirdPartyPayeeVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import strings.StringDecoder;

public class InterbankPayeeBankListingView extends PayeeBaseView
{
    /**
     * Optional: when it is null, a tap still records the bank and closes the list, and only the
     * callback is skipped.
     */
    public OnChangePayeeBankListener bankListener;
    public InitThirdPartyPayeeVO initData;
    public BanksListAdapter bankAdapter;
    public ListView listView;

    public InterbankPayeeBankListingView(Context context)
    {
        super(context);
    }

    public InterbankPayeeBankListingView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public InterbankPayeeBankListingView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public OnChangePayeeBankListener getOnChangePayeeBankListener()
    {
        return this.bankListener;
    }

    @Override
    public void initializeView(Context context)
    {
        super.initializeView(context);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        setLayoutParams(layoutParams);

        listView = new ListView(context);
        listView.setDivider(context.getResources().getDrawable(R.drawable.devider_inset));
        listView.setDividerHeight(context.getResources().getDimensionPixelSize(R.dimen.list_divider_height));
        listView.setVerticalFadingEdgeEnabled(true);
        listView.setHorizontalFadingEdgeEnabled(false);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // position indexes the adapter built in onAttachedToWindow, so a tap can only be
                // handled once the view has attached and the adapter is set.
                BankVO bankVO = bankAdapter.getItem(position);
                // The selection is stored in the shared map before the listener runs, so both
                // routes carry the same BankVO.
                getPayeeFragment().getPayeeData().put(StringDecoder.decode(6009), bankVO);

                if (bankListener != null)
                {
                    bankListener.onChangePayeeBank(bankVO);
                }

                // Pop last, so the listener has seen the selection before this list leaves the
                // stack.
                getPayeeFragment().popViewStackState();
            }
        });
        addView(listView, layoutParams);
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        // The map must already hold this entry when the view attaches, because the log call on the
        // next line dereferences it.
        initData = (InitThirdPartyPayeeVO) getPayeeFragment().getPayeeData().get(StringDecoder.decode(34793));
        BreezeLog.d(StringDecoder.decode(34794), initData.toString());

        // A fresh adapter is built on each attach, so re-attaching rebinds whatever bankList the
        // map holds at that moment.
        bankAdapter = new BanksListAdapter(context, initData.bankList);
        listView.setAdapter(bankAdapter);
    }

    public void setOnChangePayeeBankListener(OnChangePayeeBankListener listener)
    {
        this.bankListener = listener;
    }

    public interface OnChangePayeeBankListener
    {
        public void onChangePayeeBank(BankVO bankVO);
    }
}
