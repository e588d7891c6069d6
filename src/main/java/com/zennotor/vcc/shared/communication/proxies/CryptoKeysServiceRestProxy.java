/*
 * Exposes the crypto-keys service as a REST proxy: createKeysForCurrentParty hands an operation
 * name from StringDecoder, the reply type EncryptionIntializationInfo and the caller's callbacks
 * to the inherited asyncCall, so the request building, sending and threading all happen in
 * RestProxyBase. The class keeps no state of its own; everything it needs comes through the
 * constructor and goes to the base class.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.EncryptionIntializationInfo;
import com.zennotor.vcc.shared.communication.service.ICryptoKeysService;

import ObfuscatedStrings.StringDecoder;

public class CryptoKeysServiceRestProxy extends RestProxyBase
   implements ICryptoKeysService
{
   /**
    * Passes every collaborator straight to RestProxyBase, which owns them; this class never
    * touches them itself.
    */
   public CryptoKeysServiceRestProxy(IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector restMessageInspector, ISafeThreadFactory threadFactory)
   {
      super(ionWrapper, interactionConfig, restMessageInspector, threadFactory);
   }

   @Override
   public void createKeysForCurrentParty(Action1<EncryptionIntializationInfo> onSuccess)
   {
      // No request body is sent; EncryptionIntializationInfo.class tells asyncCall what type to
      // turn the reply into before onSuccess receives it.
      asyncCall(StringDecoder.decode(2902), EncryptionIntializationInfo.class, onSuccess);
   }

   @Override
   public void createKeysForCurrentParty(Action1<EncryptionIntializationInfo> onSuccess, Action1<Exception> onError)
   {
      // Same call as the overload above plus onError, and it reads its own decoder entry instead
      // of sharing the first one's.
      asyncCall(StringDecoder.decode(2903), EncryptionIntializationInfo.class, onSuccess, onError);
   }

   @Override
   public String getServiceName()
   {
      // The name comes from the decoder rather than a literal.
      return StringDecoder.decode(2904);
   }
}
