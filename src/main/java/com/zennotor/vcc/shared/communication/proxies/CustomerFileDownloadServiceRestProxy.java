/*
 * Proxies the customer file-download REST service through three operations: listing history files,
 * fetching a file preview and fetching one chunk of a file. Each operation has an overload with an
 * error callback and one without. The class keeps no fields, so any order of calls, such as
 * listing before fetching chunks, is the caller's job. Each chunk request is a separate asyncCall,
 * and any reassembly happens outside this class.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.GetFileChunkRequest;
import com.zennotor.vcc.android.rest.GetFileChunkResponse;
import com.zennotor.vcc.android.rest.GetFilePreviewRequest;
import com.zennotor.vcc.android.rest.GetFilePreviewResponse;
import com.zennotor.vcc.android.rest.GetHistoryFileListRequest;
import com.zennotor.vcc.android.rest.GetHistoryFileListResponse;
import com.zennotor.vcc.shared.communication.service.ICustomerFileDownloadService;

import ObfuscatedStrings.StringDecoder;

public class CustomerFileDownloadServiceRestProxy extends RestProxyBase
   implements ICustomerFileDownloadService
{
   public CustomerFileDownloadServiceRestProxy(IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector restMessageInspector, ISafeThreadFactory threadFactory)
   {
      super(ionWrapper, interactionConfig, restMessageInspector, threadFactory);
   }

   @Override
   public void getHistoryFileChunk(GetFileChunkRequest request, Action1<GetFileChunkResponse> onSuccess)
   {
      // Returns a single chunk per call, described by GetFileChunkRequest; a caller that needs a
      // whole file must issue repeated calls.
      asyncCall(StringDecoder.decode(49165), request, GetFileChunkResponse.class, onSuccess);
   }

   @Override
   public void getHistoryFilePreview(GetFilePreviewRequest request, Action1<GetFilePreviewResponse> onSuccess)
   {
      // The preview reply is turned into a GetFilePreviewResponse before onSuccess runs.
      asyncCall(StringDecoder.decode(49167), request, GetFilePreviewResponse.class, onSuccess);
   }

   @Override
   public void getHistoryFilesList(GetHistoryFileListRequest request, Action1<GetHistoryFileListResponse> onSuccess)
   {
      // The list reply comes back as a GetHistoryFileListResponse; this method does not filter or
      // page it.
      asyncCall(StringDecoder.decode(49169), request, GetHistoryFileListResponse.class, onSuccess);
   }

   @Override
   public void getHistoryFileChunk(GetFileChunkRequest request, Action1<GetFileChunkResponse> onSuccess, Action1<Exception> onError)
   {
      // The error-callback form of getHistoryFileChunk, with its own decoder entry.
      asyncCall(StringDecoder.decode(49166), request, GetFileChunkResponse.class, onSuccess, onError);
   }

   @Override
   public void getHistoryFilePreview(GetFilePreviewRequest request, Action1<GetFilePreviewResponse> onSuccess, Action1<Exception> onError)
   {
      // The error-callback form of getHistoryFilePreview.
      asyncCall(StringDecoder.decode(49168), request, GetFilePreviewResponse.class, onSuccess, onError);
   }

   @Override
   public void getHistoryFilesList(GetHistoryFileListRequest request, Action1<GetHistoryFileListResponse> onSuccess, Action1<Exception> onError)
   {
      // The error-callback form of getHistoryFilesList.
      asyncCall(StringDecoder.decode(49170), request, GetHistoryFileListResponse.class, onSuccess, onError);
   }

   @Override
   public String getServiceName()
   {
      // Service name, read from the decoder like every operation name in this class.
      return StringDecoder.decode(49171);
   }
}
