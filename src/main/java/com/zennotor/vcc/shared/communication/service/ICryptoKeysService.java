package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.EncryptionIntializationInfo;

/**
 * Calls of the server's CryptoKeysService (sent by CryptoKeysServiceRestProxy).
 */
public interface ICryptoKeysService {
    void createKeysForCurrentParty(Action1<EncryptionIntializationInfo> onSuccess);

    void createKeysForCurrentParty(Action1<EncryptionIntializationInfo> onSuccess, Action1<Exception> onError);
}
