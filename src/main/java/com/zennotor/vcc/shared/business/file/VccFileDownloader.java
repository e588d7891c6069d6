/*
 * Downloads one announced file chunk by chunk into an in-memory array sized from the announced
 * size, using the transfer steps inherited from VccFileTransmitter. Each step sends a
 * GetFileChunkRequest for the current offset and chunk size, to the client operation service for
 * live files or to the customer download service for historical ones. Each response is
 * bounds-checked, copied into the array and reported back to the base class. Started, progress,
 * finished and failed states are published to the interaction event aggregator, each carrying the
 * historical flag.
 */
package com.zennotor.vcc.shared.business.file;

import com.ailleron.timber.log.Timber;
import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource;
import com.zennotor.vcc.android.components.chat.ChatComponentExtensionsKt;
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFailedEvent;
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFinishedEvent;
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadProgressEvent;
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadStartedEvent;
import com.zennotor.vcc.android.components.chat.files.events.FileTransferFailedReason;
import com.zennotor.vcc.android.exceptions.VccApplicationException;
import com.zennotor.vcc.android.rest.FileSendingFinishedRequest;
import com.zennotor.vcc.android.rest.FileTransmissionFinishedResult;
import com.zennotor.vcc.android.rest.GetFileChunkRequest;
import com.zennotor.vcc.android.rest.GetFileChunkResponse;
import com.zennotor.vcc.android.rest.SendFileStartedDTO;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.communication.service.ICustomerFileDownloadService;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.events.PlaybackRateEventsProvider;
import com.zennotor.vcc.shared.transmission.ByteHelper;

import java.util.Arrays;

import vfhrx.u;

public class VccFileDownloader  extends VccFileTransmitter implements IVccFileDownloader {
    public IClientOperationService clientOperationService;

    public final SendFileStartedDTO sendFileStartedDto;
    /**
     * Whole-file buffer allocated once in the constructor. Chunks are written into it in place,
     * and getBytes returns this same array, not a copy.
     */
    public byte[] downloadedBytes;

    public ICustomerFileDownloadService customerFileDownloadService;

    public VccFileDownloader(IInteractionEventAggregator interactionEventAggregator, PlaybackRateEventsProvider playbackRateEventsProvider, SendFileStartedDTO sendFileStartedDto, FileTransmissionSpeed transmissionSpeed, IClientOperationService clientOperationService, IFileTransmissionConfiguration transmissionConfig, ICustomerFileDownloadService customerFileDownloadService) {
        // The DTO conversion is a static call because no instance state can be used before super
        // returns.
        super(interactionEventAggregator, playbackRateEventsProvider, createFileTransmissionInfo(sendFileStartedDto), transmissionSpeed, transmissionConfig);

        // Logs the instance hash together with the current stack trace, which is captured from a
        // Throwable that is never thrown.
        Timber.d(u.a(43059), new Object[]{hashCode(), Arrays.toString(new Throwable().getStackTrace())});

        this.clientOperationService = clientOperationService;
        this.sendFileStartedDto = sendFileStartedDto;
        this.customerFileDownloadService = customerFileDownloadService;

        // The length equals the announced size. A negative size throws NegativeArraySizeException
        // here, and a size of zero leaves a buffer into which only empty chunks fit.
        downloadedBytes = new byte[sendFileStartedDto.getSize()];
    }

    /**
     * Copies the id (as a String via String.valueOf), extension, name and size from the DTO, and
     * tags every download with the ConsultantAttachment source.
     */
    public static FileTransmissionInfo createFileTransmissionInfo(SendFileStartedDTO sendFileStartedDto) {
        FileTransmissionInfo fileTransmissionInfo = new FileTransmissionInfo();
        fileTransmissionInfo.setFileId(String.valueOf(sendFileStartedDto.getFileId()));
        fileTransmissionInfo.setExtension(sendFileStartedDto.getExtension());
        fileTransmissionInfo.setName(sendFileStartedDto.getName());
        fileTransmissionInfo.setSize(sendFileStartedDto.getSize());
        fileTransmissionInfo.setSource(ChatMessageSource.ConsultantAttachment);

        Timber.d(u.a(43060), new Object[]{sendFileStartedDto});

        return fileTransmissionInfo;
    }

    @Override
    public byte[] getBytes() {
        return downloadedBytes;
    }

    @Override
    public SendFileStartedDTO getSendFileStartedDto() {
        return sendFileStartedDto;
    }

    @Override
    public boolean isFileHistorical() {
        return isFileHistorical;
    }

    /**
     * Sends the outcome to the server through fileSendingFinished and then publishes the matching
     * chat event. The server call's callbacks only log, so the event is published whatever that
     * call's outcome.
     */
    @Override
    public void notifyTransmissionFinished(FileTransmissionFinishedResult transmissionFinishedResult) {
        FileSendingFinishedRequest fileSendingFinishedRequest = new FileSendingFinishedRequest();
        fileSendingFinishedRequest.setFileId(this.sendFileStartedDto.getFileId());
        fileSendingFinishedRequest.setResult(transmissionFinishedResult);

        Timber.d(u.a(43061), new Object[]{fileSendingFinishedRequest});

        this.clientOperationService.fileSendingFinished(fileSendingFinishedRequest, new Action0() {
            public void call() {
                Timber.d(u.a(50282), new Object[0]);
            }
        }, new Action1<Exception>() {
            public void call(Exception ex) {
                Timber.e(u.a(50290), new Object[]{ex});
            }
        });
        // Success gives a finished event and Cancelled gives CANCELLED; every other result falls
        // to default and is reported as ERRORED.
        switch (transmissionFinishedResult) {
            case Success:
                this.interactionEventAggregator.publish(new FileDownloadFinishedEvent(ChatComponentExtensionsKt.mapToFileTransferEvent(this.fileTransmissionInfo, this.isFileHistorical), transmissionFinishedResult));
                return;
            case Cancelled:
                this.interactionEventAggregator.publish(new FileDownloadFailedEvent(ChatComponentExtensionsKt.mapToFileTransferEvent(this.fileTransmissionInfo, this.isFileHistorical), FileTransferFailedReason.CANCELLED, new VccApplicationException()));
                return;
            default:
                this.interactionEventAggregator.publish(new FileDownloadFailedEvent(ChatComponentExtensionsKt.mapToFileTransferEvent(this.fileTransmissionInfo, this.isFileHistorical), FileTransferFailedReason.ERRORED, new VccApplicationException()));
                return;
        }
    }

    /**
     * Publishes the same events as notifyTransmissionFinished but sends no fileSendingFinished
     * request to the server.
     */
    @Override
    public void notifyTransmissionHistoricalFinished(FileTransmissionFinishedResult result) {
        switch (result) {
            case Success:
                this.interactionEventAggregator.publish(new FileDownloadFinishedEvent(ChatComponentExtensionsKt.mapToFileTransferEvent(this.fileTransmissionInfo, this.isFileHistorical), result));
                return;
            case Cancelled:
                this.interactionEventAggregator.publish(new FileDownloadFailedEvent(ChatComponentExtensionsKt.mapToFileTransferEvent(this.fileTransmissionInfo, this.isFileHistorical), FileTransferFailedReason.CANCELLED, new VccApplicationException()));
                return;
            default:
                this.interactionEventAggregator.publish(new FileDownloadFailedEvent(ChatComponentExtensionsKt.mapToFileTransferEvent(this.fileTransmissionInfo, this.isFileHistorical), FileTransferFailedReason.ERRORED, new VccApplicationException()));
                return;
        }
    }

    public void onGetFileChunkCompleted(GetFileChunkResponse response) {
        Timber.d(u.a(43062), new Object[]{response});

        // A null or oversized chunk is sent to the live error path before anything is copied, so
        // the buffer is never written past its end.
        if (!fitsInBuffer(response.getBytes())) {
            this.onTransmitChunkError(new VccApplicationException());
            return;
        }

        ByteHelper.appendBytes(this.offset, this.downloadedBytes, response.getBytes());

        // Reports the length actually received, not the requested size, so a short final chunk
        // counts by its real length; false marks the live path.
        this.onTransmitChunkCompleted(response.getBytes().length, false);
    }

    /**
     * Mirrors onGetFileChunkCompleted, except that failures go to onTransmitChunkHistoricalError
     * and completion passes true.
     */
    public void onGetFileChunkHistoricalCompleted(GetFileChunkResponse response) {
        Timber.d(u.a(43063), new Object[]{response});

        if (!fitsInBuffer(response.getBytes())) {
            this.onTransmitChunkHistoricalError(new VccApplicationException());
            return;
        }

        ByteHelper.appendBytes(this.offset, this.downloadedBytes, response.getBytes());

        this.onTransmitChunkCompleted(response.getBytes().length, true);
    }

    /**
     * The sum is computed as a long so that an offset near Integer.MAX_VALUE cannot wrap negative
     * and pass the check. Example: with a 1000-byte buffer and offset 900, a 200-byte chunk gives
     * 1100, which is more than 1000, so it is refused; a 100-byte chunk gives exactly 1000 and
     * fits.
     */
    private boolean fitsInBuffer(byte[] chunk) {
        return chunk != null
                && this.downloadedBytes != null
                && this.offset >= 0
                && (long) this.offset + chunk.length <= this.downloadedBytes.length;
    }

    @Override
    public void setFileIsHistorical() {
        this.isFileHistorical = true;
    }

    @Override
    public void startTransmission() {
        Timber.d(u.a(43064), new Object[0]);
        // The started event is published before the inherited start runs, so listeners receive it
        // ahead of anything that start triggers.
        interactionEventAggregator.publish(new FileDownloadStartedEvent(ChatComponentExtensionsKt.mapToFileTransferEvent(this.fileTransmissionInfo, this.isFileHistorical)));

        super.startTransmission();
    }

    /**
     * Historical path: asks the customer download service's history endpoint for the chunk at the
     * current offset. On success it publishes progress and stores the chunk; on failure it hands
     * the exception to onTransmitChunkHistoricalError.
     */
    @Override
    public void transmitChunkHistoricalImpl() {
        GetFileChunkRequest getFileChunkRequest = new GetFileChunkRequest();
        getFileChunkRequest.setFileId(this.sendFileStartedDto.getFileId());
        getFileChunkRequest.setOffset(this.offset);
        getFileChunkRequest.setSize(this.getChunkSize());

        Timber.d(u.a(43065), new Object[]{getFileChunkRequest});

        this.customerFileDownloadService.getHistoryFileChunk(getFileChunkRequest, new Action1<GetFileChunkResponse>() {
            public void call(GetFileChunkResponse getFileChunkResponse) {
                Timber.d(u.a(50363), new Object[]{getFileChunkResponse});
                VccFileDownloader.this.interactionEventAggregator.publish(new FileDownloadProgressEvent(ChatComponentExtensionsKt.mapToFileTransferEvent(VccFileDownloader.this.fileTransmissionInfo, VccFileDownloader.this.isFileHistorical), VccFileDownloader.this.getTransmissionPercentage()));

                VccFileDownloader.this.onGetFileChunkHistoricalCompleted(getFileChunkResponse);
            }
        }, new Action1<Exception>() {
            public void call(Exception ex) {
                Timber.e(u.a(50395), new Object[]{ex});

                VccFileDownloader.this.onTransmitChunkHistoricalError(ex);
            }
        });
    }

    /**
     * Live counterpart of transmitChunkHistoricalImpl: the same request goes to
     * clientOperationService.getFileChunk, and the results go to onGetFileChunkCompleted or
     * onTransmitChunkError.
     */
    @Override
    public void transmitChunkImpl() {
        GetFileChunkRequest getFileChunkRequest = new GetFileChunkRequest();
        getFileChunkRequest.setFileId(sendFileStartedDto.getFileId());
        getFileChunkRequest.setOffset(offset);
        getFileChunkRequest.setSize(getChunkSize());

        Timber.d(u.a(43066), new Object[]{getFileChunkRequest});

        clientOperationService.getFileChunk(getFileChunkRequest, new Action1<GetFileChunkResponse>() {
            public void call(GetFileChunkResponse getFileChunkResponse) {
                Timber.d(u.a(50249), new Object[]{getFileChunkResponse});
                VccFileDownloader.this.interactionEventAggregator.publish(new FileDownloadProgressEvent(ChatComponentExtensionsKt.mapToFileTransferEvent(VccFileDownloader.this.fileTransmissionInfo, VccFileDownloader.this.isFileHistorical), VccFileDownloader.this.getTransmissionPercentage()));

                VccFileDownloader.this.onGetFileChunkCompleted(getFileChunkResponse);
            }
        }, new Action1<Exception>() {
            public void call(Exception ex) {
                // Unlike the other error callbacks, this passes the exception as Timber's
                // throwable argument, so its stack trace is logged with the message.
                Timber.e(ex, u.a(50264), new Object[0]);

                VccFileDownloader.this.onTransmitChunkError(ex);
            }
        });
    }
}
