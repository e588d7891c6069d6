/*
 * Decodes the five-digit UPC/EAN extension that follows a main barcode on one row. Each digit is
 * read with UPCEANReader.decodeDigit, and the digits whose match index is 10 or more form a mask.
 * The mask's place in CHECK_PARITY_PATTERNS gives the check digit, which a weighted sum must
 * confirm. Each instance reuses one buffer and one counter array, so it serves one call at a time.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.UPCEANReader;

import java.util.EnumMap;
import java.util.Map;

public final class UpcEanExtension5Reader {

    public static final int[] CHECK_PARITY_PATTERNS = {
            0x18, 0x14, 0x12, 0x11, 0x0C, 0x06, 0x03, 0x0A, 0x09, 0x05
    };

    public final int[] mDecodeMiddleCounters;
    public final StringBuilder mDecodeRowStringBuffer;

    public UpcEanExtension5Reader() {
        mDecodeMiddleCounters = new int[4];
        mDecodeRowStringBuffer = new StringBuilder();
    }

    public Result decodeExtension(int rowNumber,
                           BitArray row,
                           int[] extensionStartRange) throws NotFoundException {
        StringBuilder result = mDecodeRowStringBuffer;
        // Both reused buffers are cleared on every call so nothing from an earlier row carries
        // over.
        result.setLength(0);

        int[] counters = mDecodeMiddleCounters;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int end = row.getSize();
        int rowOffset = extensionStartRange[1];

        int lgPatternFound = 0;

        // Stops early if the row runs out; fewer than five digits are rejected below.
        for (int x = 0; x < 5 && rowOffset < end; x++) {
            int bestMatch =
                    UPCEANReader.decodeDigit(
                            row, counters, rowOffset, UPCEANReader.g);
            result.append((char) ('0' + bestMatch % 10));
            // decodeDigit fills counters with the run widths of the digit it matched, so their sum
            // moves rowOffset past that digit.
            for (int counter : counters) {
                rowOffset += counter;
            }
            // The first digit sets bit 4 and the last bit 0; if only the first two match at 10 or
            // more, the mask is 0x18, the pattern for check digit 0.
            if (bestMatch >= 10) {
                lgPatternFound |= 1 << (4 - x);
            }
            if (x != 4) {
                // Read off separator if not last
                rowOffset = row.getNextUnset(row.getNextSet(rowOffset));
            }
        }

        if (result.length() != 5) {
            throw NotFoundException.getNotFoundInstance();
        }

        // A mask found nowhere in the table falls through to the throw at the end.
        for (int checkParity = 0; checkParity < 10; checkParity++) {
            if (lgPatternFound == CHECK_PARITY_PATTERNS[checkParity]) {
                int total = 0;
                int length = result.length();
                // Digits at odd positions are summed and tripled, the others added, and the total
                // tripled again: for 52495, (9+2)*3 = 33, plus 5+4+5 = 47, times 3 = 141, so the
                // check digit must be 1, mask 0x14.
                for (int i = length - 2; i >= 0; i -= 2) {
                    total += (int) result.charAt(i) - (int) '0';
                }
                total *= 3;
                for (int i = length - 1; i >= 0; i -= 2) {
                    total += (int) result.charAt(i) - (int) '0';
                }
                total *= 3;

                if (total % 10 == checkParity) {
                    ;
                } else {
                    throw NotFoundException.getNotFoundInstance();
                }

                String resultString = result.toString();
                Map<ResultMetadataType, Object> extensionData = resultString.length() == 5 ? parseExtensionString(resultString) : null;

                // The points are the middle of the start range and the offset reached after the
                // last digit, both on this row.
                Result extensionResult =
                        new Result(resultString,
                                null,
                                new ResultPoint[]{
                                        new ResultPoint((extensionStartRange[0] + extensionStartRange[1]) / 2.0f, rowNumber),
                                        new ResultPoint(rowOffset, rowNumber),
                                },
                                BarcodeFormat.UPC_EAN_EXTENSION);
                if (extensionData != null) {
                    extensionResult.putAllMetadata(extensionData);
                }
                return extensionResult;
            }
        }

        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * A null return means no price metadata is attached to the result.
     */
    private static Map<ResultMetadataType, Object> parseExtensionString(String raw) {
        if (raw.length() != 5) {
            return null;
        }
        String currency = parseExtension5String(raw);
        if (currency == null) {
            return null;
        }
        Map<ResultMetadataType, Object> result = new EnumMap<>(ResultMetadataType.class);
        result.put(ResultMetadataType.SUGGESTED_PRICE, currency);
        return result;
    }

    /**
     * The first digit selects a prefix; for 9, three exact strings return early, one of them with
     * null, and the rest take the default prefix.
     */
    private static String parseExtension5String(String raw) {
        String currency;
        switch (raw.charAt(0)) {
            case '0':
                currency = vfhrx.u.a(15721);
                break;
            case '5':
                currency = vfhrx.u.a(15720);
                break;
            case '9':
                if (vfhrx.u.a(15714).equals(raw)) {
                    return null;
                }
                if (vfhrx.u.a(15715).equals(raw)) {
                    return vfhrx.u.a(15716);
                }
                if (vfhrx.u.a(15717).equals(raw)) {
                    return vfhrx.u.a(15718);
                }
                // falls through to the default prefix

            default:
                currency = vfhrx.u.a(15719);
        }
        // Every character came from a digit value, so parsing cannot fail. For 52495 the amount
        // 2495 gives 24 and 95; hundredths below 10 get a fixed leading string.
        int rawAmount = Integer.parseInt(raw.substring(1));
        String unitsString = String.valueOf(rawAmount / 100);
        int hundredths = rawAmount % 100;
        String hundredthsString = hundredths < 10 ? vfhrx.u.a(15722) + hundredths : String.valueOf(hundredths);
        return currency + unitsString + '.' + hundredthsString;
    }
}
