/*
 * Proxies the chunked file-upload REST service with four operations: preparing an upload, sending
 * a chunk, reporting that uploading has finished and rejecting a signing. Each operation has two
 * overloads, with and without an error callback. Prepare and chunk return typed replies, while
 * finished and reject-signing only signal success through an Action0. The class stores nothing
 * between calls, so any ids or order that tie the prepare, chunk and finish calls together have to
 * travel in the request objects the caller builds.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.FileUploadingFinishedRequest;
import com.zennotor.vcc.android.rest.RejectSigningRequest;
import com.zennotor.vcc.android.rest.UploadFileChunkRequest;
import com.zennotor.vcc.android.rest.UploadFileChunkResponse;
import com.zennotor.vcc.android.rest.UploadFilePrepareRequest;
import com.zennotor.vcc.android.rest.UploadFilePrepareResponse;
import com.zennotor.vcc.shared.communication.service.IFileUploadService;

import ObfuscatedStrings.StringDecoder;

public class FileUploadServiceRestProxy extends RestProxyBase
   implements IFileUploadService
{
   public FileUploadServiceRestProxy(IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector restMessageInspector, ISafeThreadFactory threadFactory)
   {
      super(ionWrapper, interactionConfig, restMessageInspector, threadFactory);
   }

   @Override
   public void fileUploadingFinished(FileUploadingFinishedRequest request, Action0 onSuccess)
   {
      // No reply type is passed, so onSuccess takes no arguments and the server's answer is not
      // exposed to the caller.
      asyncCall(StringDecoder.decode(28165), request, onSuccess);
   }

   @Override
   public void rejectSigning(RejectSigningRequest request, Action0 onSuccess)
   {
      // Also has no reply type; success is only signalled.
      asyncCall(StringDecoder.decode(28168), request, onSuccess);
   }

   @Override
   public void uploadFileChunk(UploadFileChunkRequest request, Action1<UploadFileChunkResponse> onSuccess)
   {
      // Each call sends exactly one UploadFileChunkRequest and returns its
      // UploadFileChunkResponse.
      asyncCall(StringDecoder.decode(28170), request, UploadFileChunkResponse.class, onSuccess);
   }

   @Override
   public void uploadFilePrepare(UploadFilePrepareRequest request, Action1<UploadFilePrepareResponse> onSuccess)
   {
      // The prepare reply is turned into an UploadFilePrepareResponse; whatever the later chunk
      // calls need from it must be copied into their requests by the caller.
      asyncCall(StringDecoder.decode(28172), request, UploadFilePrepareResponse.class, onSuccess);
   }

   @Override
   public void fileUploadingFinished(FileUploadingFinishedRequest request, Action0 onSuccess, Action1<Exception> onError)
   {
      // The error-callback form of fileUploadingFinished.
      asyncCall(StringDecoder.decode(28166), request, onSuccess, onError);
   }

   @Override
   public void rejectSigning(RejectSigningRequest request, Action0 onSuccess, Action1<Exception> onError)
   {
      // The error-callback form of rejectSigning.
      asyncCall(StringDecoder.decode(28169), request, onSuccess, onError);
   }

   @Override
   public void uploadFileChunk(UploadFileChunkRequest request, Action1<UploadFileChunkResponse> onSuccess, Action1<Exception> onError)
   {
      // The error-callback form of uploadFileChunk, with a separate decoder entry.
      asyncCall(StringDecoder.decode(28171), request, UploadFileChunkResponse.class, onSuccess, onError);
   }

   @Override
   public void uploadFilePrepare(UploadFilePrepareRequest request, Action1<UploadFilePrepareResponse> onSuccess, Action1<Exception> onError)
   {
      // The error-callback form of uploadFilePrepare.
      asyncCall(StringDecoder.decode(28173), request, UploadFilePrepareResponse.class, onSuccess, onError);
   }

   @Override
   public String getServiceName()
   {
      // Service name; its decoder entry sits in the middle of the operation entries, not at either
      // end of the range.
      return StringDecoder.decode(28167);
   }
}
