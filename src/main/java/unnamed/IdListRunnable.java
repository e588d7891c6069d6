package unnamed;

import air.app.scb.breeze.android.main.my.prod.service.ReceivePushNotificationMessageService;

import com.welnozo.breeze.mobile2.LiteLoginClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Acknowledges to the server, off the receiving thread, that the pushed messages arrived. */
public class IdListRunnable implements Runnable {
    public final ReceivePushNotificationMessageService service;
    public final ArrayList<String> ids;

    public IdListRunnable(ReceivePushNotificationMessageService service, ArrayList<String> ids) {
        this.service = service;
        this.ids = ids;
    }

    @Override
    public void run() {
        LiteLoginClient.getInstance().deliveryNotificationsAck(ids, new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
            }
        });
    }
}
