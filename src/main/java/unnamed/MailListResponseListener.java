/*
 * Receives one page of mail for MailFragment and keeps asking for the next page until the last
 * one, then signals the fragment. Pages build up in the fragment's mailList. A failure hides
 * progress, logs the error and shows an alert.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.MailFragment;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.MailListVO;
import com.welnozo.breeze.service.utils.BreezeLog;

public class MailListResponseListener implements OnResponseListener {
    public final MailFragment fragment;
    public final int page;

    public MailListResponseListener(MailFragment mailFragment, int i) {
        this.fragment = mailFragment;
        this.page = i;
    }

    @Override
    public void onFailed(WSServiceError error) {
        this.fragment.hideProgressDialog();
        BreezeLog.e(ObfuscatedStrings.StringDecoder.decode(11978), error.toString());
        this.fragment.showAlertDialogWithParam(error);
    }

    @Override
    public void onResult(Object result) {
        if (result != null) {
            // The latest response replaces mailListResponse, but its mails are appended, so
            // mailList holds every page loaded so far.
            this.fragment.mailListResponse = (MailListVO) result;
            BreezeLog.i(ObfuscatedStrings.StringDecoder.decode(11981), StringUtils2.newStringBuilder(ObfuscatedStrings.StringDecoder.decode(11979)).append(this.fragment.mailListResponse).append(ObfuscatedStrings.StringDecoder.decode(11980)).toString());
            this.fragment.mailList.addAll(this.fragment.mailListResponse.mailList);
            int i = this.page;
            // totalPage is parsed from a string, so non-numeric text throws. With page 1 and
            // totalPage "3", it loads page 2, then page 3, and page 3 falls through to message 3.
            if (i < Integer.valueOf(this.fragment.mailListResponse.page.totalPage).intValue()) {
                BreezeLog.d(ObfuscatedStrings.StringDecoder.decode(11981), StringUtils2.newStringBuilder(ObfuscatedStrings.StringDecoder.decode(11982)).append(i + 1).toString());
                this.fragment.getActivity();
                this.fragment.loadSentPage(i + 1);
                return;
            }
            // Sent only once the current page is not below totalPage.
            this.fragment.responseHandler.sendEmptyMessage(3);
        }
    }
}
