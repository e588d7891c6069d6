/*
 * Lists the payment types from the third-party payee init data and turns a tap into the chosen
 * type, in the same way as the interbank bank list. initializeView creates the ListView and its
 * click handler. onAttachedToWindow later pulls the InitThirdPartyPayeeVO out of the payee
 * fragment's shared data map and binds its paymentTypeList. A tap stores the ReferenceDataVO in
 * that map, calls the optional listener and pops this view off the fragment's view stack.
 */
package air.app.scb.breeze.android.main.my.prod.view.payee.interbank;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.adapter.PaymentTypeListAdapter;
import air.app.scb.breeze.android.main.my.prod.view.payee.PayeeBaseView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.welnozo.breeze.service.module.InitThirdPartyPayeeVO;
import com.welnozo.breeze.service.module.ReferenceDataVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import strings.StringDecoder;

public class InterbankPayeeTypeListingView extends PayeeBaseView
{
    /**
     * May stay null: the selection is still stored and the list still closes, and only the
     * callback is skipped.
     */
    public OnChangePayeeTypeListener typeListener;
    public InitThirdPartyPayeeVO initData;
    public PaymentTypeListAdapter typeAdapter;
    public ListView listView;

    public InterbankPayeeTypeListingView(Context context)
    {
        super(context);
    }

    public InterbankPayeeTypeListingView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public InterbankPayeeTypeListingView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public OnChangePayeeTypeListener getOnChangePayeeTypeListener()
    {
        return this.typeListener;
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
        // Unlike the bank list, the vertical fading edge is off here. Divider and layout setup are
        // otherwise the same.
        listView.setVerticalFadingEdgeEnabled(false);
        listView.setHorizontalFadingEdgeEnabled(false);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // The adapter only exists after onAttachedToWindow, so taps depend on the view
                // having attached first.
                ReferenceDataVO referenceDataVO = typeAdapter.getItem(position);
                // The map is written before the listener is called, so whoever reads either one
                // sees the same ReferenceDataVO.
                getPayeeFragment().getPayeeData().put(StringDecoder.decode(5310), referenceDataVO);

                if (typeListener != null)
                {
                    typeListener.onChangePayeeType(referenceDataVO);
                }

                // The view is removed after the callback, so the callback runs while this list is
                // still on the stack.
                getPayeeFragment().popViewStackState();
            }
        });
        addView(listView, layoutParams);
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        // A precondition is that this entry is present before attach, because initData is
        // dereferenced by the log call right after.
        initData = (InitThirdPartyPayeeVO) getPayeeFragment().getPayeeData().get(StringDecoder.decode(4407));
        BreezeLog.d(StringDecoder.decode(4408), initData.toString());

        // The adapter is rebuilt on each attach from the current paymentTypeList.
        typeAdapter = new PaymentTypeListAdapter(context, initData.paymentTypeList);
        listView.setAdapter(typeAdapter);
    }

    public void setOnChangePayeeTypeListener(OnChangePayeeTypeListener listener)
    {
        this.typeListener = listener;
    }

    public interface OnChangePayeeTypeListener
    {
        public void onChangePayeeType(ReferenceDataVO referenceDataVO);
    }
}
