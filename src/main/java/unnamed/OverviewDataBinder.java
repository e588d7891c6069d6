/*
 * Fills the overview fragment from a product summary. It copies the account, card and loan lists
 * into the fragment and builds a list adapter from them. The list view is wired only when the
 * adapter has rows and is hidden otherwise. In both cases the adapter gets an OverviewClickHandler
 * holding this binder, which later callbacks use to reach the fragment.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.adapter.OverviewListAdapter;
import air.app.scb.breeze.android.main.my.prod.fragment.OverviewFragment;

import android.view.View;

import com.welnozo.breeze.service.module.ProductSummaryVO;

public class OverviewDataBinder implements Runnable
{
    public final OverviewFragment overviewFragment;
    public final ProductSummaryVO productSummary;

    public OverviewDataBinder(OverviewFragment overviewFragment, ProductSummaryVO productSummary)
    {
        this.overviewFragment = overviewFragment;
        this.productSummary = productSummary;
    }

    @Override
    public void run()
    {
        overviewFragment.accounts = productSummary.getAccountList();
        overviewFragment.cards = productSummary.getCardList();
        overviewFragment.loans = productSummary.getLoanList();
        overviewFragment.listAdapter = new OverviewListAdapter(overviewFragment.getActivity(), overviewFragment.accounts, overviewFragment.cards,
                overviewFragment.loans);
        if (overviewFragment.listAdapter.getCount() > 0)
        {
            overviewFragment.accountListView.setAdapter(overviewFragment.listAdapter);
            overviewFragment.accountListView.setOnItemClickListener(overviewFragment.new OverviewOnItemClickListener());
            overviewFragment.accountListView.setOnDraggedListener(overviewFragment.dragDropListener);
        }
        else
        {
            overviewFragment.accountListView.setVisibility(View.GONE);
        }
        // This is set after the branch, so even an empty list's adapter carries the click handler.
        overviewFragment.listAdapter.setOnClickListener(new OverviewClickHandler(this));
    }
}
