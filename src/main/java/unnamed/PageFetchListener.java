package unnamed;

import android.content.Context;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.PaymentListVO;

/**
 * Listener for the follow-up pages of WSServiceFactory.updatePaymentHistory, made by fetchPage.
 * Each page's payments are added to the factory's allPayments and its token is kept; while pages
 * remain, the next one is requested, and after the last page the whole list goes to the listener.
 */
public class PageFetchListener implements OnResponseListener {
    public final WSServiceFactory factory;
    public final Context context;
    public final OnResponseListener listener;

    public PageFetchListener(WSServiceFactory factory, Context context, OnResponseListener listener) {
        this.factory = factory;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onFailed(WSServiceError err) {
        listener.onFailed(err);
    }

    @Override
    public void onResult(Object obj) {
        if (obj instanceof PaymentListVO) {
            PaymentListVO paymentVO = (PaymentListVO) obj;
            if (paymentVO.paymentVOs != null) {
                factory.updateTransactionToken(paymentVO.transactionToken);
                factory.allPayments.addAll(paymentVO.paymentVOs);
            }
            int currentPageNo = 0;
            int totalPage = 0;
            if (paymentVO.pageVO != null && paymentVO.pageVO.pageNumber != null && paymentVO.pageVO.totalPage != null) {
                currentPageNo = Integer.valueOf(paymentVO.pageVO.pageNumber);
                totalPage = Integer.valueOf(paymentVO.pageVO.totalPage);
            }
            if (currentPageNo < totalPage) {
                WSServiceFactory.fetchPage(factory, currentPageNo + 1, context, listener);
            } else {
                listener.onResult(factory.allPayments);
            }
        }
    }
}
