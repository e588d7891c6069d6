/*
 * Proxies the file-stream upload REST service: uploadFile sends an UploadFileRequest through the
 * inherited asyncCall and passes the reply on to the caller as an UploadFileResponse. The two
 * overloads differ only by the error callback. The class holds no upload state, so any splitting
 * into chunks or retrying is left to the caller or the base class.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.UploadFileRequest;
import com.zennotor.vcc.android.rest.UploadFileResponse;
import com.zennotor.vcc.shared.communication.service.IFileStreamUploadService;

import ObfuscatedStrings.StringDecoder;

public class FileStreamUploadServiceRestProxy extends RestProxyBase
   implements IFileStreamUploadService
{
   public FileStreamUploadServiceRestProxy(IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector restMessageInspector, ISafeThreadFactory threadFactory)
   {
      super(ionWrapper, interactionConfig, restMessageInspector, threadFactory);
   }

   @Override
   public void uploadFile(UploadFileRequest request, Action1<UploadFileResponse> onSuccess)
   {
      // The request is passed on unchanged in a single asyncCall.
      asyncCall(StringDecoder.decode(2385), request, UploadFileResponse.class, onSuccess);
   }

   @Override
   public void uploadFile(UploadFileRequest request, Action1<UploadFileResponse> onSuccess, Action1<Exception> onError)
   {
      // Adds onError and reads a separate decoder entry.
      asyncCall(StringDecoder.decode(2386), request, UploadFileResponse.class, onSuccess, onError);
   }

   @Override
   public String getServiceName()
   {
      // Unlike the other proxies here, this one reads the service name from the lowest entry of
      // its range.
      return StringDecoder.decode(2384);
   }
}
