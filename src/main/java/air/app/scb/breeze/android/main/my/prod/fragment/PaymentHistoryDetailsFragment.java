package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.adapter.ShareTransferListAdapter;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TableLayout;

import androidx.core.content.ContextCompat;

import com.welnozo.breeze.service.module.Transaction;

import java.io.Serializable;
import java.util.LinkedList;

import unnamed.ListHeightAdjuster;

/**
 * One payment of the payment history: its details in a table, and the same rows in a list that
 * the share button sends as text (before Android 10 after asking for storage permission, request
 * code 123, which BaseActivity passes back here).
 */
public class PaymentHistoryDetailsFragment extends BaseFragment {
    public static final int REQUEST_SHARE = 123;

    public Transaction transaction;
    public TableLayout detailsTable;
    public ListView transferListView;
    public Button shareButton;
    public Handler handler5 = new Handler();
    public LinkedList<ShareTransferListAdapter.Transfer> rows = new LinkedList<>();

    /** The Transaction that the caller put in the arguments (the only Serializable there). */
    public static Transaction findTransaction(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        for (String key : bundle.keySet()) {
            Serializable value = bundle.getSerializable(key);
            if (value instanceof Transaction) {
                return (Transaction) value;
            }
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_payment_history_details, container, false);
        detailsTable = (TableLayout) v.findViewById(R.id.tl_payment_history);
        transferListView = (ListView) v.findViewById(R.id.transfer_data);
        shareButton = (Button) v.findViewById(R.id.share_button);

        transaction = findTransaction(getArguments());
        if (transaction != null) {
            addRow(inflater, getString(R.string.transaction_details_table_label_details), transaction.getTransactionDescription());
            addRow(inflater, getString(R.string.transaction_details_table_label_status), transaction.getTransactionStatus());
            addRow(inflater, getString(R.string.transaction_details_table_label_from), transaction.getTransactionFrom());
            addRow(inflater, getString(R.string.transaction_details_table_label_to), transaction.getTransactionTo());
            addRow(inflater, getString(R.string.transaction_details_table_label_amount), transaction.getTransactionAmountDesc());
            addRow(inflater, getString(R.string.transaction_details_table_label_datetime), transaction.getDateString());
        }

        transferListView.setAdapter(new ShareTransferListAdapter(rows, getContext(), false));
        transferListView.addOnLayoutChangeListener(new ListHeightAdjuster(this, transferListView));

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                        || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    share();
                } else {
                    getActivity().requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_SHARE);
                }
            }
        });
        return v;
    }

    /** A row with no value is left out of the table and of the shared text. */
    public final void addRow(LayoutInflater inflater, String label, String value) {
        if (value == null) {
            return;
        }
        Utils.addTableRowItem(inflater, detailsTable, label, value);
        rows.add(new ShareTransferListAdapter.Transfer(label, value));
    }

    public static String shareText(LinkedList<ShareTransferListAdapter.Transfer> rows) {
        StringBuilder text = new StringBuilder();
        for (ShareTransferListAdapter.Transfer row : rows) {
            text.append(row.key).append(": ").append(row.value).append('\n');
        }
        return text.toString();
    }

    public final void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shareText(rows));
        startActivity(Intent.createChooser(intent, null));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_SHARE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            share();
        }
    }
}
