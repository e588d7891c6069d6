/*
 * Copies a server exception's code and status into a new service error. The message is the detail,
 * or the title when the detail is null.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import com.welnozo.breeze.mobile2.exception.ServerException;
import com.welnozo.breeze.service.WSServiceError;

public class ErrorMessageConverter {

    public static WSServiceError toServiceError(ServerException e) {
        WSServiceError ex = new WSServiceError();

        ex.errorCode = e.code;
        ex.status = e.status;

        if (e.detail != null) {
            ex.errorMessage = e.detail;
        } else {
            ex.errorMessage = e.title;
        }

        return ex;
    }

}
