/*
 * Handles one page of a paged inbox fetch for a mail fragment. On failure it hides the progress
 * dialog, logs the error and shows it in an alert. On success it stores the response on the
 * fragment and appends its mails to the fragment's list. It then either asks the fragment to load
 * the next page or, once the last page is reached, sends message 2 to the fragment's response
 * handler. A null result is ignored.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.MailFragment;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.MailListVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import strings.StringDecoder;

public class MailPageListener implements OnResponseListener {

    /**
     * Page number this listener was created for. It is compared with the response's totalPage to
     * decide whether to continue.
     */
    public final int page;
    public final MailFragment fragment;

    public MailPageListener(MailFragment fragment, final int currentPage) {
        this.fragment = fragment;
        this.page = currentPage;
    }

    @Override
    public void onFailed(WSServiceError error) {

        fragment.hideProgressDialog();

        String errorMsg = error.toString();
        BreezeLog.e(
                StringDecoder.decode(15549),
                errorMsg
        );

        fragment.showAlertDialogWithParam(error);
    }

    @Override
    public void onResult(Object result) {

        // A null result does nothing, and unlike onFailed this path never hides the progress
        // dialog.
        if (result != null) {

            // Stored on the fragment first, because the append and the page check below read it
            // back from there.
            fragment.mailListResponse = (MailListVO) result;

            String message = StringHelper.newBuilder(StringDecoder.decode(15550))
                    .append(fragment.mailListResponse)
                    .append(StringDecoder.decode(15551))
                    .toString();
            String tag = StringDecoder.decode(15552);
            BreezeLog.i(tag, message);

            // A null list on the fragment skips the append, but paging still goes on.
            if (null != fragment.mailList)
                fragment.mailList.addAll(fragment.mailListResponse.mailList);

            // load the next page until the last one has been read
            if (page < Integer.valueOf(fragment.mailListResponse.page.totalPage)) {

                BreezeLog.d(
                        tag,
                        StringHelper.newBuilder(StringDecoder.decode(15553)).append(page + 1).toString()
                );

                // Example: page 2 with totalPage 3 requests page 3. With page 3 the else branch
                // sends message 2 instead.
                int newPage = page + 1;
                fragment.getActivity();
                fragment.loadInboxPage(newPage);

            } else {

                fragment.responseHandler.sendEmptyMessage(2);
            }
        }
    }
}
