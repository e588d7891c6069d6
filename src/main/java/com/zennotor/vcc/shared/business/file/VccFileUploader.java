/*
 * Uploads an in-memory byte array to the server in chunks, on top of the base transmitter's
 * scheduling loop. startTransmission is debounced and then sends a prepare request; only when the
 * server answers with a file id does it publish a started event and enter the base loop through
 * runBaseTransmission. Each chunk is sliced from bytesToSend at the current offset and uploaded,
 * and the service callbacks feed the base completion and error handlers. When the base publishes a
 * result, notifyTransmissionFinished reports the outcome to the server and publishes a finished or
 * failed chat event; once the server acknowledges the finish of a canceled upload, the online
 * legitimation photo is canceled too.
 */
package com.zennotor.vcc.shared.business.file;

import com.ailleron.timber.log.Timber;
import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.components.chat.ChatComponentExtensionsKt;
import com.zennotor.vcc.android.components.chat.files.events.FileTransferFailedReason;
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFailedEvent;
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFinishedEvent;
import com.zennotor.vcc.android.components.chat.files.events.FileUploadProgressEvent;
import com.zennotor.vcc.android.components.chat.files.events.FileUploadStartedEvent;
import com.zennotor.vcc.android.exceptions.VccApplicationException;
import com.zennotor.vcc.android.rest.FileTransmissionFinishedResult;
import com.zennotor.vcc.android.rest.FileUploadingFinishedRequest;
import com.zennotor.vcc.android.rest.UploadFileChunkRequest;
import com.zennotor.vcc.android.rest.UploadFileChunkResponse;
import com.zennotor.vcc.android.rest.UploadFilePrepareRequest;
import com.zennotor.vcc.android.rest.UploadFilePrepareResponse;
import com.zennotor.vcc.android.rest.UploadFileType;
import com.zennotor.vcc.shared.communication.service.IFileUploadService;
import com.zennotor.vcc.shared.communication.service.IOnlineLegitimationService;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.events.PlaybackRateEventsProvider;
import com.zennotor.vcc.shared.transmission.ByteHelper;

import java.util.Arrays;

import vfhrx.u;

public class VccFileUploader extends VccFileTransmitter implements IVccFileUploader {

    /**
     * The whole file content; chunks are cut from it, and its length is the size announced in the
     * prepare request.
     */
    public final byte[] bytesToSend;
    public final IFileUploadService fileUploadService;

    /**
     * Starts as the same object passed to the base as fileTransmissionInfo, so the file id stored
     * here by the prepare callback is the one the base and the events see.
     */
    public FileTransmissionInfo fileTransmissionInfoDto;
    public final UploadFileType uploadFileType;
    public final IOnlineLegitimationService onlineLegitimationService;
    /**
     * Time of the last accepted startTransmission in milliseconds; it starts at zero, so the first
     * call passes the debounce.
     */
    public long lastTransmissionTimestamp;
    /**
     * Optional local path copied onto the file info after a successful prepare, when it is set and
     * non-empty.
     */
    public String filePath;

    public VccFileUploader(IFileUploadService fileUploadService,
                           IInteractionEventAggregator interactionEventAggregator,
                           PlaybackRateEventsProvider playbackRateEventsProvider,
                           byte[] bytesToSend,
                           UploadFileType uploadFileType,
                           FileTransmissionInfo fileTransmissionInfo,
                           FileTransmissionSpeed transmissionSpeed,
                           IFileTransmissionConfiguration configuration,
                           IOnlineLegitimationService onlineLegitimationService) {

        // The base constructor runs first and subscribes to playback-rate events; the upload
        // fields are assigned after it.
        super(interactionEventAggregator, playbackRateEventsProvider, fileTransmissionInfo, transmissionSpeed, configuration);
        // Logs this instance's hash and the call stack of its construction, taken from a fresh
        // Throwable.
        Timber.d(u.a(17345), hashCode(), Arrays.toString(new Throwable().getStackTrace()));
        this.fileUploadService = fileUploadService;
        this.bytesToSend = bytesToSend;
        this.uploadFileType = uploadFileType;
        this.fileTransmissionInfoDto = fileTransmissionInfo;
        this.onlineLegitimationService = onlineLegitimationService;
    }

    /**
     * @return the bytesToSend
     */
    @Override
    public final byte[] getBytes() {
        // Returns the held array itself, not a copy.
        return this.bytesToSend;
    }

    @Override
    public final void transmitChunkImpl() {
        // Uses the chunk size current at this moment, so a change driven by playback events
        // applies from this chunk on.
        final byte[] chunk = ByteHelper.getChunkOfArray(this.bytesToSend, offset, getChunkSize());

        UploadFileChunkRequest uploadFileChunkRequest = new UploadFileChunkRequest();
        uploadFileChunkRequest.setBytes(chunk);
        uploadFileChunkRequest.setFileId(this.fileTransmissionInfoDto.getFileId());
        uploadFileChunkRequest.setOffset(this.offset);

        Timber.d(u.a(17355), uploadFileChunkRequest);

        // Asynchronous upload: success reports chunk.length as the byte count to add, and errors
        // go to the retry counting in onTransmitChunkError.
        this.fileUploadService.uploadFileChunk(uploadFileChunkRequest,
                new Action1<UploadFileChunkResponse>() {
                    @Override
                    public void call(UploadFileChunkResponse uploadFileChunkResponse) {
                        Timber.i(u.a(33595), uploadFileChunkResponse);
                        VccFileUploader.this.onTransmitChunkCompleted(chunk.length, uploadFileChunkResponse, false);
                    }
                },
                new Action1<Exception>() {
                    @Override
                    public void call(Exception exception) {
                        Timber.e(exception, u.a(33610));
                        VccFileUploader.this.onTransmitChunkError(exception);
                    }
                }
        );
        // Published right after the request is issued, not after it completes, so the percentage
        // already counts this chunk.
        this.interactionEventAggregator.publish(new FileUploadProgressEvent(ChatComponentExtensionsKt.mapToFileTransferEvent(this.fileTransmissionInfo), this.getTransmissionPercentage()));
    }

    @Override
    public void transmitChunkHistoricalImpl() {
        // Uploads have no historical transmission; only logs the call.
        Timber.d(u.a(17354));
    }

    /**
     * Called by the base only for non-suppressed, non-historical results; Success becomes a
     * finished event, Cancelled a failed event with reason CANCELLED, and any other result one
     * with ERRORED.
     */
    @Override
    public final void notifyTransmissionFinished(FileTransmissionFinishedResult result) {
        FileUploadingFinishedRequest fileUploadingFinishedRequest = new FileUploadingFinishedRequest();
        // The finish request carries the file id as text.
        fileUploadingFinishedRequest.setFileId(String.valueOf(this.fileTransmissionInfoDto.getFileId()));
        fileUploadingFinishedRequest.setResult(result);
        fileUploadingFinishedRequest.setFileType(this.uploadFileType);
        Timber.d(u.a(17349), result, fileUploadingFinishedRequest);

        // The server call is asynchronous, and the chat event below is published without waiting
        // for it.
        this.finishFileUploading(fileUploadingFinishedRequest);

        switch (result) {
            case Success:
                this.interactionEventAggregator.publish(new FileUploadFinishedEvent(ChatComponentExtensionsKt.mapToFileTransferEvent(this.fileTransmissionInfo), result));
                break;
            case Cancelled:
                this.interactionEventAggregator.publish(new FileUploadFailedEvent(ChatComponentExtensionsKt.mapToFileTransferEvent(this.fileTransmissionInfo), FileTransferFailedReason.CANCELLED, new VccApplicationException()));
                break;
            default:
                this.interactionEventAggregator.publish(new FileUploadFailedEvent(ChatComponentExtensionsKt.mapToFileTransferEvent(this.fileTransmissionInfo), FileTransferFailedReason.ERRORED, new VccApplicationException()));

                break;
        }
    }

    /**
     * For uploads, historical results are only logged.
     */
    @Override
    public final void notifyTransmissionHistoricalFinished(FileTransmissionFinishedResult result) {
        Timber.d(u.a(17350), result);
    }

    /**
     * On server acknowledgement, a canceled upload also triggers cancelOnlineLegitimationPhoto; a
     * failure is only logged.
     */
    private void finishFileUploading(FileUploadingFinishedRequest request) {
        Timber.d(u.a(17346), request);
        this.fileUploadService.fileUploadingFinished(request, new Action0() {
            @Override
            public void call() {
                Timber.i(u.a(33750));

                if (VccFileUploader.this.isCanceled())
                    VccFileUploader.this.cancelOnlineLegitimationPhoto();
            }
        }, new Action1<Exception>() {
            @Override
            public void call(Exception e) {
                Timber.e(u.a(33759), e);
            }
        });
    }

    public void cancelOnlineLegitimationPhoto() {
        Timber.d(u.a(17348));
        // Only a success callback is passed, and it just logs.
        this.onlineLegitimationService.cancelOnlineLegitimationPhoto(new Action0() {
            @Override
            public void call() {
                Timber.d(u.a(33760));
            }
        });
    }

    /**
     * Skips this class's debounce and prepare step and starts the base chunk loop directly; the
     * prepare callback calls it once a file id is known.
     */
    public void runBaseTransmission() {
        Timber.d(u.a(17351));
        super.startTransmission();
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public  final void startTransmission() {
        Timber.d(u.a(17352), lastTransmissionTimestamp);
        // Debounce. Example: a call accepted at 1000 ms followed by one at 1300 compares 1000 >=
        // 800 and is ignored, while one at 1600 compares 1000 >= 1100 and proceeds.
        if (this.lastTransmissionTimestamp >= (System.currentTimeMillis() - 500)) {
            // Ignore start requests repeated within 500 ms.
            Timber.d(u.a(17353), lastTransmissionTimestamp, System.currentTimeMillis() - 500);
            return;
        }
        // Stamped before the prepare request is sent, so the window counts from the accepted call
        // even if prepare later fails.
        this.lastTransmissionTimestamp = System.currentTimeMillis();
        this.startTransmissionFlow();
    }

    private void startTransmissionFlow() {
        UploadFilePrepareRequest uploadFilePrepareRequest = new UploadFilePrepareRequest();
        uploadFilePrepareRequest.setExtension(this.fileTransmissionInfoDto.getExtension());
        uploadFilePrepareRequest.setName(this.fileTransmissionInfoDto.getName());
        uploadFilePrepareRequest.setSize(this.bytesToSend.length);
        uploadFilePrepareRequest.setUploadFileType(this.uploadFileType);
        uploadFilePrepareRequest.setSendingBack(this.fileTransmissionInfoDto.isSendingBack());
        uploadFilePrepareRequest.setFileId(this.fileTransmissionInfoDto.getFileId());
        Timber.d(u.a(17347), uploadFilePrepareRequest);
        fileUploadService.uploadFilePrepare(uploadFilePrepareRequest,
                new Action1<UploadFilePrepareResponse>() {
                    @Override
                    public void call(UploadFilePrepareResponse uploadFilePrepareResponse) {
                        // Stores the server-assigned id first, so chunk requests built later in
                        // transmitChunkImpl and the finish request carry it.
                        VccFileUploader.this.fileTransmissionInfoDto.setFileId(uploadFilePrepareResponse.getFileId());
                        if (VccFileUploader.this.filePath != null && !VccFileUploader.this.filePath.isEmpty())
                            VccFileUploader.this.fileTransmissionInfo.setPath(VccFileUploader.this.filePath);
                        uploadFilePrepareRequest.setFileId(VccFileUploader.this.fileTransmissionInfoDto.getFileId());
                        Timber.i(u.a(33589), uploadFilePrepareResponse);
                        VccFileUploader.this.interactionEventAggregator.publish(new FileUploadStartedEvent(ChatComponentExtensionsKt.mapToFileTransferEvent(VccFileUploader.this.fileTransmissionInfo)));
                        // Chunks start only after prepare succeeds. On prepare failure the error
                        // is logged and a failed event is published, with no started event.
                        VccFileUploader.this.runBaseTransmission();
                    }
                },
                new Action1<Exception>() {
                    @Override
                    public void call(Exception exception) {
                        Timber.e(u.a(33594), exception);
                        // The base isRunning flag was never set on this path, so a later
                        // startTransmission outside the debounce window can try again.
                        VccFileUploader.this.interactionEventAggregator.publish(new FileUploadFailedEvent(ChatComponentExtensionsKt.mapToFileTransferEvent(VccFileUploader.this.fileTransmissionInfo), FileTransferFailedReason.ERRORED, new VccApplicationException()));
                    }
                }
        );
    }

}
