package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.VerifySoftTokenFragment;

/**
 * The server's answer to the soft-token step of the verify screen, handled as BackendCallback
 * handles the other one: a result continues through the fragment's handler (message 2, success),
 * a failure closes the loading dialogs and shows the error.
 */
public class ServerCallbackListener extends BackendCallback {

    public ServerCallbackListener(VerifySoftTokenFragment fragment) {
        super(fragment);
    }
}
