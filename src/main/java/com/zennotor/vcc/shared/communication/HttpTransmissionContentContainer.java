/*
 * Packs a send queue into one byte array grouped by content type, and unpacks such an array again.
 * bytesFromSendQueue calls getContentBytes once per entry of contentTypes, writes all the length
 * fields first and the joined payloads after them. performActionOnBytes reads that layout back and
 * hands each slice to a callback. Writer and reader both walk contentTypes in the same order, so
 * that order is part of the format.
 */
package com.zennotor.vcc.shared.communication;

import android.util.Log;

import com.ailleron.timber.log.Timber;
import com.zennotor.util.Action2;
import com.zennotor.vcc.shared.transmission.ByteHelper;
import com.zennotor.vcc.shared.transmission.LittleEndianBitConverter;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import strings.StringDecoder;

public class HttpTransmissionContentContainer {
    /**
     * Fixes the order of the length fields and of the payload sections, for both packing and
     * unpacking.
     */
    public static TransmissionContentTypes[] contentTypes = {
            TransmissionContentTypes.Audio,
            TransmissionContentTypes.Video,
            TransmissionContentTypes.Screen
    };

    /**
     * Example: 5 audio bytes, no video and 3 screen bytes give the sizes 5, 0 and 3, followed by
     * the 8 payload bytes. A type with no queued elements still gets a length of zero.
     */
    public static byte[] bytesFromSendQueue(List<HttpPollingSendQueueElement> sendQueue) {
        byte[] result = new byte[0];
        try {
            List<byte[]> contentBytesList = new ArrayList<>();
            for (int i = 0; i < contentTypes.length; i++)
                contentBytesList.add(getContentBytes(sendQueue, contentTypes[i]));

            int totalSizeLength = 0;
            int totalContentLength = 0;
            for (int i = 0; i < contentTypes.length; i++) {
                totalSizeLength += LittleEndianBitConverter.getBytes(contentBytesList.get(i).length).length;
                totalContentLength += contentBytesList.get(i).length;
            }

            byte[] allSizes = new byte[totalSizeLength];
            byte[] allContent = new byte[totalContentLength];
            int sizeIndex = 0;
            int contentIndex = 0;
            for (int i = 0; i < contentTypes.length; i++) {
                // appendBytes returns the index just past what it copied, which is how successive
                // writes are chained.
                sizeIndex = ByteHelper.appendBytes(sizeIndex, allSizes, LittleEndianBitConverter.getBytes(contentBytesList.get(i).length));
                contentIndex = ByteHelper.appendBytes(contentIndex, allContent, contentBytesList.get(i));
            }

            result = new byte[totalSizeLength + totalContentLength];

            int resultIndex = 0;
            resultIndex = ByteHelper.appendBytes(resultIndex, result, allSizes);
            ByteHelper.appendBytes(resultIndex, result, allContent);
        } catch (Exception e) {
            Log.e(StringDecoder.decode(16071), StringDecoder.decode(16070) + e);
        }

        return result;
    }

    /**
     * Works in two passes: the first sums the sizes of matching elements so the array is exactly
     * sized, and the second copies them in queue order. No match yields an empty array.
     */
    public static byte[] getContentBytes(List<HttpPollingSendQueueElement> sendQueue, TransmissionContentTypes contentType) {
        int totalSize = 0;
        for (int i = 0; i < sendQueue.size(); i++)
            if (sendQueue.get(i).getContentType().equals(contentType))
                totalSize += sendQueue.get(i).getBytes().length;

        byte[] result = new byte[totalSize];
        int index = 0;
        for (int i = 0; i < sendQueue.size(); i++) {
            if (sendQueue.get(i).getContentType().equals(contentType)) {
                index = ByteHelper.appendBytes(index, result, sendQueue.get(i).getBytes());
            }
        }
        return result;
    }

    public static void performActionOnBytes(byte[] bytes, Action2<TransmissionContentTypes, byte[]> action) {
        // Null or empty input is logged and the callback is never called.
        if (bytes == null || bytes.length == 0) {
            Timber.w(StringDecoder.decode(16072), bytes);
            return;
        }

        int sizeIndex = 0;
        int contentIndex = 0;
        for (int i = 0; i < contentTypes.length; i++) {
            // Sizes are read as 4-byte values at offsets 0, 4 and 8, and payloads start after that
            // 12-byte header. With sizes 5, 0 and 3 the slices are [12,17), [17,17) and [17,20).
            int size = LittleEndianBitConverter.toInt32(bytes, sizeIndex);
            sizeIndex += 4;

            byte[] content = Arrays.copyOfRange(bytes, 12 + contentIndex, 12 + contentIndex + size);
            contentIndex += size;
            action.call(contentTypes[i], content);
        }
    }
}
