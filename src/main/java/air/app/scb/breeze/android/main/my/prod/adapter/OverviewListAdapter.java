/*
 * Builds a flat, mixed-type row list for a product overview and renders each row according to its
 * runtime type. initListData runs once from the constructor and appends rows in this order: an
 * accounts header, a debit-card row when accounts exist, one AccountViewData per account, a
 * TDAccOpenData row, and then, when cards or loans exist, a second header followed by card rows
 * and loan rows. Each header's total and color are filled in after its rows are summed. getView
 * inflates a layout per row type; for account rows it binds a recycled OverviewViewHolder and
 * wires its buttons to the OnClickListener given to setOnClickListener.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.alnorel.customtextview.CurrencyTextView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.module.AccountVO;
import com.welnozo.breeze.service.module.CardVO;
import com.welnozo.breeze.service.module.LoanVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.ArrayList;

import vfhrx.u;

public class OverviewListAdapter extends BaseAdapter implements ListAdapter {

    /**
     * Rows in display order. Each entry is a ListHeaderData, AccountViewData, TDAccOpenData or
     * ViewDebitCardData, and getItem and getView branch on that runtime type.
     */
    public ArrayList<Object> items = new ArrayList<Object>();

    public LayoutInflater inflater;

    public OnClickListener listener;

    public Context context;

    /**
     * Image options per product type. Each shows its default drawable while loading, for an empty
     * URI and on failure, and caches in memory and on disc. Accounts use the account default icon;
     * cards and loans use the generic product default.
     */
    public DisplayImageOptions accountOptions;
    public DisplayImageOptions cardOptions;
    public DisplayImageOptions loanOptions;

    public ArrayList<AccountVO> accounts;
    public ArrayList<CardVO> cards;
    public ArrayList<LoanVO> loans;
    /**
     * Resolved once in the constructor. Deposit rows use positiveColor for balances at or above
     * zero, while card and loan rows use it for balances at or below zero.
     */
    public int positiveColor, negativeColor;

    public OverviewListAdapter(Context context, ArrayList<AccountVO> accounts, ArrayList<CardVO> cards, ArrayList<LoanVO> loans) {
        super();
        this.accounts = accounts;
        this.cards = cards;
        this.loans = loans;
        this.context = context;

        // The colors are resolved before initListData runs, because that method copies them into
        // every row and header.
        Resources res = context.getResources();
        positiveColor = res.getColor(R.color.green_low);
        negativeColor = res.getColor(R.color.red_low);

        // The returned service is cast to LayoutInflater, so the name passed here must resolve to
        // one, or the cast throws ClassCastException.
        inflater = (LayoutInflater) context.getSystemService(u.a(53870));

        // init list data
        initListData();

        accountOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.ic_product_account_default)
                .showImageOnFail(R.drawable.ic_product_account_default)
                .showStubImage(R.drawable.ic_product_account_default)
                .cacheInMemory().cacheOnDisc().build();

        cardOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.ic_product_default)
                .showImageOnFail(R.drawable.ic_product_default)
                .showStubImage(R.drawable.ic_product_default)
                .cacheInMemory().cacheOnDisc().build();

        loanOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.ic_product_default)
                .showImageOnFail(R.drawable.ic_product_default)
                .showStubImage(R.drawable.ic_product_default)
                .cacheInMemory().cacheOnDisc().build();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the wrapped product object (AccountVO, CardVO or LoanVO) for account rows, the
        // row object itself for TD and debit-card rows, and null for headers.
        if (items.get(position) instanceof String) {
            return null;
        } else if (items.get(position) instanceof AccountViewData) {
            return ((AccountViewData) items.get(position)).accountObj;
        } else if (items.get(position) instanceof TDAccOpenData) {
            return (TDAccOpenData) items.get(position);
        }
        else if (items.get(position) instanceof ViewDebitCardData) {
            return (ViewDebitCardData) items.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Header, TD and debit-card rows are inflated fresh on every call and are never tagged, so
        // only account rows recycle convertView.
        if (items.get(position) instanceof ListHeaderData) {
            ListHeaderData data = (ListHeaderData) items.get(position);
            convertView = inflater.inflate(R.layout.account_header_view, null);
            TextView titleTxt = (TextView) convertView.findViewById(R.id.titleTxt);
            CurrencyTextView amountTxt = (CurrencyTextView) convertView.findViewById(R.id.amountTxt);
            titleTxt.setText(data.headerTitle);
            amountTxt.setCurrencyAmount(Config.getInstance().CURRENCY_CODE, data.totalAmount);
            amountTxt.setTextColor(data.amountColor);

        } else if (items.get(position) instanceof AccountViewData) {
            OverviewViewHolder holder;

            // The tag check stops a recycled header or other untagged row from being cast to a
            // holder; such a view is dropped and a new account row is inflated instead.
            if (convertView != null && convertView.getTag() instanceof OverviewViewHolder) {
                holder = (OverviewViewHolder) convertView.getTag();
                // clear holder
                hideActionViews(holder);

            } else {

                convertView = inflater.inflate(R.layout.account_item_view, null);

                holder = new OverviewViewHolder();

                holder.iconView = (ImageView) convertView.findViewById(R.id.iconView);
                holder.nameView = (TextView) convertView.findViewById(R.id.nameView);
                holder.numberView = (TextView) convertView.findViewById(R.id.numberView);
                holder.balanceView = (CurrencyTextView) convertView.findViewById(R.id.balanceView);

                convertView.setTag(holder);
            }

            final AccountViewData account = (AccountViewData) items.get(position);
            holder.nameView.setText(account.accountName);
            holder.nameView.setTypeface(Utils.getRobotoBold(context));
            holder.numberView.setText(account.accountNumber);
            holder.numberView.setTypeface(Utils.getRobotoBold(context));
            // accountBalance must be a numeric string: parseDouble throws NumberFormatException
            // otherwise and NullPointerException on null.
            double balance = Double.parseDouble(account.accountBalance);
            holder.balanceView.setCurrencyAmount(account.accountCurrency, balance);
            holder.balanceView.setTextColor(account.accountBalanceColor);
            holder.balanceView.setTypeface(Utils.getRobotoBold(context));

            // Action views are looked up on every bind, before the status checks below, because
            // those checks read and hide them.
            holder.actionsLayout = convertView.findViewById(R.id.actionsLayout);
            holder.cvvButton = (Button) convertView.findViewById(R.id.cvvButton);
            holder.activateButton = (Button) convertView.findViewById(R.id.activateButton);
            
            holder.alertText = (TextView) convertView.findViewById(R.id.alert_text);
            holder.alertIcon = (ImageView) convertView.findViewById(R.id.alert_icon);
            holder.tooltipIcon = (ImageView) convertView.findViewById(R.id.tooltip_icon);

            String activationStatus = account.activationStatus;
            // Two recognised status values choose the action views. The first shows the actions
            // area, the CVV button, and the alert text and icon, and hides the tooltip. The second
            // shows the actions area, the activate button and the tooltip, and hides the CVV
            // button. Any other value, including null, hides all of them.
            if(u.a(53871).equals(activationStatus)){
            	 holder.actionsLayout.setVisibility(View.VISIBLE);
                 holder.cvvButton.setVisibility(View.VISIBLE);
                 holder.alertText.setVisibility(View.VISIBLE);
                 holder.alertIcon.setVisibility(View.VISIBLE);
                 
                 holder.tooltipIcon.setVisibility(View.GONE);
            }else if(u.a(53872).equals(activationStatus)){
            	holder.actionsLayout.setVisibility(View.VISIBLE);
                holder.activateButton.setVisibility(View.VISIBLE);
                holder.cvvButton.setVisibility(View.GONE);
                
                holder.tooltipIcon.setVisibility(View.VISIBLE);
            }else{
            	hideActionViews(holder);
            }
            
            // Listeners are replaced on every bind, so each one captures the account now shown;
            // while no listener is set, taps do nothing.
            holder.cvvButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onGetCvvClick(view, account);
                    }
                }
            });

            // The activate callback receives the whole row rather than the tapped button, unlike
            // the other three callbacks.
            final View rowView = convertView;

            holder.activateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onActivateCardClick(rowView, account);
                    }
                }
            });
            holder.alertIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onActivatedAlertClick(view, account);
                    }
                }
            });

            holder.tooltipIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onToolTipClick(view, account);
                    }
                }
            });

            String iconUri = u.a(53873) + account.accountIcon + u.a(53874);
            BreezeLog.i(u.a(53875), iconUri);
            // The options set, and so the placeholder drawable, follows the wrapped product type;
            // a row wrapping any other type loads with ImageLoader's default options.
            if (account.accountObj instanceof AccountVO) {
                ImageLoader.getInstance().displayImage(account.accountIcon, holder.iconView, accountOptions);
            } else if (account.accountObj instanceof CardVO) {
                ImageLoader.getInstance().displayImage(account.accountIcon, holder.iconView, cardOptions);
            } else if (account.accountObj instanceof LoanVO) {
                ImageLoader.getInstance().displayImage(account.accountIcon, holder.iconView, loanOptions);
            } else {
                ImageLoader.getInstance().displayImage(account.accountIcon, holder.iconView);
            }

        } else if (items.get(position) instanceof TDAccOpenData) {
            // The row's text comes from the td_open_account string set in initListData.
            TDAccOpenData data = (TDAccOpenData) items.get(position);
            convertView = inflater.inflate(R.layout.acc_overview_td_data, null);
            TextView accountTDText = (TextView)convertView.findViewById(R.id.td_account_text);
            accountTDText.setText(data.text);
        }
        else if (items.get(position) instanceof ViewDebitCardData) {
            convertView = inflater.inflate(R.layout.acc_overview_debit_card_data, null);
        }

        return convertView;
    }

    /**
     * Hides the actions area and all five action views. Every holder field used here must already
     * be set, which is why getView looks them up before calling this.
     */
    public final void hideActionViews(OverviewViewHolder holder) {
        holder.actionsLayout.setVisibility(View.GONE);
        holder.cvvButton.setVisibility(View.GONE);
        holder.alertText.setVisibility(View.GONE);
        holder.alertIcon.setVisibility(View.GONE);
        holder.activateButton.setVisibility(View.GONE);
        holder.tooltipIcon.setVisibility(View.GONE);
    }

    /**
     * Appends rows to items without clearing it, so calling it again after construction duplicates
     * every row. Account, card and loan balances must be numeric strings, because Double.valueOf
     * throws otherwise.
     */
    public void initListData() {
        // Becomes true when any deposit account is Islamic, and later switches the second header's
        // title.
        Boolean isIslamic = false;

        // Add the list header

        ListHeaderData data = new ListHeaderData();
        // The header is added before its rows and its total is filled in afterwards; this works
        // because items holds this same object.
        data.headerTitle = context.getResources().getString(R.string.account_header_title1);
        items.add(data);

        // The debit-card row appears only when at least one account exists.
        if (accounts != null && !accounts.isEmpty() ) {
            ViewDebitCardData deditCardData = new ViewDebitCardData();
            deditCardData.text = context.getResources().getString(R.string.your_debit_cards);
            items.add(deditCardData);
        }

        // Add the accounts
        if (accounts != null && accounts.size() > 0) {

            Double headerAmount = 0.0d;
            for (int i = 0; i < accounts.size(); i++) {
                AccountViewData item = new AccountViewData();
                item.accountName = accounts.get(i).getAccountDescription();
                item.accountNumber = accounts.get(i).getAccountNumber();
                item.accountIcon = accounts.get(i).getIconUrl();
                item.accountCurrency = accounts.get(i).getCurrencyCode();
                item.accountBalance = accounts.get(i).getCurrentBalance();

                // Any one account flagged as islamicAccount switches the first header to the
                // second title.
                if (Boolean.valueOf(accounts.get(i).islamicAccount)) {
                    data.headerTitle = context.getResources().getString(R.string.account_header_title2);
                    isIslamic = true;
                }  

                // The header total sums local-currency balances, while each row shows its
                // own-currency balance; the row color follows the sign of the local amount.
                Double amount = Double.valueOf(accounts.get(i).getLocalCurrentBalance());
                headerAmount += amount;
                item.accountBalanceColor = (amount >= 0) ? positiveColor : negativeColor;
                
                item.accountObj = accounts.get(i);

                items.add(item);
            }

            // The total is shown without a sign, and the color carries the sign: balances of 100
            // and -250 give -150, which is stored as "150.0" with negativeColor.
            data.totalAmount = String.valueOf(Math.abs(headerAmount));
            if (headerAmount >= 0) {
                data.amountColor = positiveColor;
            } else {
                data.amountColor = negativeColor;
            }

        }
        
        // The TD row is always added, even when there are no accounts, cards or loans.
        TDAccOpenData tdData = new OverviewListAdapter.TDAccOpenData();
        tdData.text = context.getResources().getString(R.string.td_open_account);
        items.add(tdData);
        
        boolean hasItem = false;

        // Add accounts card & loan
        if ((cards != null && cards.size() > 0) || (loans != null && loans.size() > 0)) {
            // From here data points at the second header, so the card and loan loops below retitle
            // and total this header, not the first.
            data = new ListHeaderData();
            data.headerTitle = context.getResources().getString(R.string.account_header_title3);
            items.add(data);
            hasItem = true;
        }

        Double totalCreditAmount = 0.0d;
        // Add list of card
        if (cards != null) {
            for (int i = 0; i < cards.size(); i++) {
                AccountViewData item = new AccountViewData();
                item.accountName = cards.get(i).getAccountDescription();
                item.accountNumber = cards.get(i).getAccountNumber();
                item.accountIcon = cards.get(i).getIconUrl();
                item.accountCurrency = cards.get(i).getCurrencyCode();
                item.accountBalance = cards.get(i).getCurrentBalance();
                item.activationStatus = cards.get(i).activationStatus;

                item.subProductCode = cards.get(i).getSubProductCode();

                // Title 5 replaces title 3 only when a deposit account was Islamic and at least
                // one card or loan row is built.
                if (isIslamic) {
                    data.headerTitle = context.getResources().getString(R.string.account_header_title5);
                }

                // For cards and loans, a balance at or below zero gets positiveColor, the reverse
                // of deposit rows. The sum uses getCurrentBalance, not a local-currency balance.
                Double amount = Double.valueOf(cards.get(i).getCurrentBalance());
                totalCreditAmount += amount;
                item.accountBalanceColor = (amount <= 0) ? positiveColor : negativeColor;
                
                item.accountObj = cards.get(i);
                items.add(item);
            }
        }

        // Add list of loan
        if (loans != null) {
            for (int i = 0; i < loans.size(); i++) {
                AccountViewData item = new AccountViewData();
                item.accountName = loans.get(i).getAccountDescription();
                item.accountNumber = loans.get(i).getAccountNumber();
                item.accountIcon = loans.get(i).getIconUrl();
                item.accountCurrency = loans.get(i).getCurrencyCode();
                item.accountBalance = loans.get(i).getCurrentBalance();

                if (isIslamic) {
                    data.headerTitle = context.getResources().getString(R.string.account_header_title5);
                }

                Double amount = Double.valueOf(loans.get(i).getCurrentBalance());
                totalCreditAmount += amount;
                item.accountBalanceColor = (amount <= 0) ? positiveColor : negativeColor;
                
                item.accountObj = loans.get(i);
                items.add(item);
            }
        }

        // hasItem guards this write because, when there are no cards or loans, data still refers
        // to the first header.
        if (hasItem) {

            // With card balances of 300 and -50 the total is 250, shown as "250.0" in
            // negativeColor; a total of 0 or less gets positiveColor.
            data.totalAmount = String.valueOf(Math.abs(totalCreditAmount));

            if (totalCreditAmount <= 0) {
                data.amountColor = positiveColor;
            } else {
                data.amountColor = negativeColor;
            }
        }
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Section header row. totalAmount stays null until the section's rows are summed, and it stays
     * null for the accounts header when there are no accounts.
     */
    public class ListHeaderData {
        public String headerTitle;
        public String totalAmount;
        public int amountColor;
    }

    public class AccountViewData {

        public String accountName;
        public String accountNumber;
        public String accountIcon;
        public String accountCurrency;
        public String accountBalance;
        public int accountBalanceColor;
        public String activationStatus;
        public String subProductCode;

        /**
         * The source AccountVO, CardVO or LoanVO; getItem returns it and getView uses it to pick
         * the image options.
         */
        public Object accountObj;

    }

    public static class OverviewViewHolder {
        public ImageView iconView;
        public TextView nameView;
        public TextView numberView;
        public CurrencyTextView balanceView;

        public ImageView alertIcon;
        public ImageView tooltipIcon;
        public TextView alertText;
        
        
        public Button cvvButton;
        public View actionsLayout;
        public Button activateButton;
       
    }
    
    public class TDAccOpenData {
        public String text;
    }
    
    public class ViewDebitCardData {
        public String text;
    }

    /**
     * Row-action callbacks; each receives the AccountViewData of the row the tap came from.
     */
    public static interface OnClickListener {

        void onGetCvvClick(View view, AccountViewData account);

        void onActivateCardClick(View view, AccountViewData account);

        void onActivatedAlertClick(View parentView, AccountViewData account);

        void onToolTipClick(View parentView, AccountViewData account);
    }
}
