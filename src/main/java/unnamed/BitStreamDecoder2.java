/*
 * Decodes a run of bits into text using three modes held in a shared EncodingState: NUMERIC (two
 * digits per 7 bits), ALPHA and ISO_IEC_646. decodeSegments calls decodeSegment again and again.
 * Each call starts at a bit index, decodes in the current mode and latches to another mode when it
 * meets that mode's marker bits. A call stops at a terminator or when a pass moves nothing. The
 * returned StatusException gives the next bit index, the text and possibly a pending digit, which
 * the next call receives as leading text. The mode in state carries over between calls, and result
 * is cleared on each call.
 */
package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

public final class BitStreamDecoder2 {
    /**
     * Source bits. Every position below is an index into this array, and the size checks compare
     * against getSize().
     */
    public final BitArray bits;
    /**
     * Current mode and bit cursor. decodeSegment resets bitCount on entry but keeps mode, so a
     * latch made in one segment carries into the next.
     */
    public final EncodingState state = new EncodingState();
    /**
     * Buffer reused for the text of the segment being decoded. It is cleared at the start of each
     * decodeSegment.
     */
    public final StringBuilder result = new StringBuilder();

    public BitStreamDecoder2(BitArray bits) {
        this.bits = bits;
    }

    /**
     * Reads length bits from start as an unsigned number, with the first bit most significant.
     * Example: bits 1,0,1 with length 3 give 4 + 1 = 5. No bounds check is made here, so callers
     * compare against getSize() first. The lengths used in this class are 4 to 8.
     */
    public static int readBitValue(BitArray bitArray, int start, int length) {
        int value = 0;

        for(int i = 0; i < length; ++i) {
            if (bitArray.get(start + i)) {
                value |= 1 << length - i - 1;
            }
        }

        return value;
    }

    /**
     * Appends the mapped text of each segment to builder and returns builder's whole contents. A
     * pending digit reported by one segment is passed as text into the next segment, so it opens
     * that segment's output. Text is mapped through CharsetMapper.map, and a null mapping appends
     * nothing.
     */
    public String decodeSegments(StringBuilder builder, int startPosition) throws NotFoundException, FormatException {
        int position = startPosition;
        String remaining = null;

        while (true) {
            StatusException info = this.decodeSegment(position, remaining);
            String parsed = CharsetMapper.map(info.message);
            if (parsed != null) {
                builder.append(parsed);
            }

            if (info.hasErrorCode) {
                remaining = String.valueOf(info.errorCode);
            } else {
                remaining = null;
            }

            // stop once a segment no longer advances the position
            if (position == info.nextPosition) {
                return builder.toString();
            }
            position = info.nextPosition;
        }
    }

    /**
     * Decodes from fromBitIndex until a terminator is read or until no mode can move the cursor.
     * If remaining is non-null it is placed at the front of the output. The result holds the final
     * bit index and the text, plus the error code carried by a numeric terminator.
     */
    public StatusException decodeSegment(int fromBitIndex, String remaining) throws FormatException {
        result.setLength(0);
        if (remaining != null) {
            result.append(remaining);
        }
        state.bitCount = fromBitIndex;

        FlaggedValue decodeResult;
        boolean endReached;
        boolean positionChanged;

        // Each pass runs one mode until that mode ends or hands off to another. The loop repeats
        // while the pass moved the cursor and found no terminator. A latch into a new mode is
        // therefore followed by decoding in that mode, and a pass that matched nothing ends the
        // segment.
        do {
            int startBitCount = state.bitCount;
            boolean alphaMode = state.mode == EncodingState.Mode.ALPHA;
            if (!alphaMode) {
                boolean isoMode = state.mode == EncodingState.Mode.ISO_IEC_646;
                if (!isoMode) {
                    // numeric block: two digits packed into 7 bits
                    while(true) {
                        // Numeric data continues in two cases: 7 bits remain and the first four
                        // are not all zero, or fewer than 7 bits remain but at least 4 do.
                        int numericPos = state.bitCount;
                        boolean stillNumeric;
                        if (numericPos + 7 <= bits.getSize()) {
                            int v4 = numericPos;
                            while (v4 < numericPos + 3 && !bits.get(v4)) {
                                ++v4;
                            }
                            stillNumeric = v4 < numericPos + 3 || bits.get(numericPos + 3);
                        } else {
                            stillNumeric = numericPos + 4 <= bits.getSize();
                        }

                        // Leaving numeric mode: if the bits that exist among the next four are all
                        // zero, the mode latches to ALPHA and skips 4 bits. Otherwise the mode
                        // stays, the pass ends, and the outer loop stops if the cursor did not
                        // move.
                        if (!stillNumeric) {
                            int latchPos = state.bitCount;
                            boolean alphaLatch = false;
                            if (latchPos + 1 <= bits.getSize()) {
                                alphaLatch = true;
                                for (int i = 0; i < 4 && i + latchPos < bits.getSize(); ++i) {
                                    if (bits.get(i + latchPos)) {
                                        alphaLatch = false;
                                        break;
                                    }
                                }
                            }

                            if (alphaLatch) {
                                state.mode = EncodingState.Mode.ALPHA;
                                state.addBits(4);
                            }
                            decodeResult = new FlaggedValue(null, false);
                            break;
                        }

                        int tmpPos = state.bitCount;
                        NumericBlock numeric;
                        // With fewer than 7 bits left, 4 bits hold one digit as value - 1 and no
                        // second digit, and the value 0 gives the terminator pair (10, 10).
                        // Example: 0b0100 = 4 gives digit 3. Either way the cursor jumps to the
                        // end of the array.
                        if (tmpPos + 7 > bits.getSize()) {
                            int value = readBitValue(bits, tmpPos, 4);
                            if (value == 0) {
                                numeric = new NumericBlock(bits.getSize(), 10, 10);
                            } else {
                                numeric = new NumericBlock(bits.getSize(), value - 1, 10);
                            }
                        } else {
                            // A full block is value - 8 split into two base-11 values, where 10 is
                            // not a digit. Example: 7-bit value 21 gives 13, and 13/11 = 1, 13%11
                            // = 2, so "12" is appended. The top value 127 gives 119, which is 10
                            // and 9.
                            int value = readBitValue(bits, tmpPos, 7) - 8;
                            numeric = new NumericBlock(tmpPos + 7, value / 11, value % 11);
                        }

                        state.bitCount = numeric.nextPosition;
                        // A first value of 10 ends the segment. A second value other than 10 is
                        // returned as the error code instead of being appended.
                        if (numeric.firstValue == 10) {
                            StatusException info;
                            if (numeric.secondValue == 10) {
                                info = new StatusException(state.bitCount, result.toString());
                            } else {
                                info = new StatusException(state.bitCount, result.toString(), numeric.secondValue);
                            }

                            decodeResult = new FlaggedValue(info, true);
                            break;
                        }

                        result.append(numeric.firstValue);
                        // A second value of 10 after a real digit ends the segment, once that
                        // digit has been appended.
                        if (numeric.secondValue != 10) {
                            result.append(numeric.secondValue);
                            continue;
                        }

                        StatusException info = new StatusException(state.bitCount, result.toString());
                        decodeResult = new FlaggedValue(info, true);
                        break;
                    }

                    endReached = decodeResult.flag;
                } else {
                    while(true) {
                        int isoPos = state.bitCount;
                        boolean stillIso;
                        // ISO_IEC_646 data continues if the next 5 bits are in 5..15, else if 7
                        // bits are in 64..115, else if 8 bits are in 232..252. Each width is tried
                        // only when enough bits remain.
                        if (isoPos + 5 <= bits.getSize()) {
                            int v4 = readBitValue(bits, isoPos, 5);
                            if (v4 >= 5 && v4 < 16) {
                                stillIso = true;
                            } else if (isoPos + 7 > bits.getSize()) {
                                stillIso = false;
                            } else {
                                v4 = readBitValue(bits, isoPos, 7);
                                if (v4 >= 64 && v4 < 116) {
                                    stillIso = true;
                                } else if (isoPos + 8 > bits.getSize()) {
                                    stillIso = false;
                                } else {
                                    int v8 = readBitValue(bits, isoPos, 8);
                                    stillIso = v8 >= 232 && v8 < 253;
                                }
                            }
                        } else {
                            stillIso = false;
                        }

                        if (!stillIso) {
                            // Not ISO data: three zero bits latch to NUMERIC and are skipped. The
                            // 0,0,1,0,0 pattern latches to ALPHA and skips 5 bits, or clamps the
                            // cursor to the end. With neither pattern nothing moves.
                            if (isPaddingAhead(state.bitCount)) {
                                state.addBits(3);
                                state.mode = EncodingState.Mode.NUMERIC;
                            } else if (isUnlatchPattern(state.bitCount)) {
                                if (state.bitCount + 5 < bits.getSize()) {
                                    state.addBits(5);
                                } else {
                                    state.bitCount = bits.getSize();
                                }

                                state.mode = EncodingState.Mode.ALPHA;
                            }
                            decodeResult = new FlaggedValue(null, false);
                            break;
                        }

                        int tempBits = state.bitCount;
                        int v4 = readBitValue(bits, tempBits, 5);
                        char character;
                        CharToken token;
                        // A 5-bit 15 is '$', which ends the segment without being appended. Values
                        // 5..14 map to '0'..'9', for example 7 gives '2'.
                        if (v4 == 15) {
                            character = '$';
                            token = new CharToken(tempBits + 5, character);
                        } else if (v4 >= 5 && v4 < 15) {
                            character = (char)(v4 + 48 - 5);
                            token = new CharToken(tempBits + 5, character);
                        } else {
                            v4 = readBitValue(bits, tempBits, 7);
                            // 7-bit values 64..89 map to 'A'..'Z' (64 + 1 = 65, 'A'), and 90..115
                            // map to 'a'..'z' (90 + 7 = 97, 'a').
                            if (v4 >= 64 && v4 < 90) {
                                character = (char)(v4 + 1);
                                token = new CharToken(tempBits + 7, character);
                            } else if (v4 >= 90 && v4 < 116) {
                                character = (char)(v4 + 7);
                                token = new CharToken(tempBits + 7, character);
                            } else {
                                // 8-bit codes 232..252 select punctuation and space, for example
                                // 232 gives '!' and 252 gives ' '. The range test above already
                                // limited the value to these cases.
                                switch(readBitValue(bits, tempBits, 8)) {
                                    case 232:
                                        character = 33;
                                        break;
                                    case 233:
                                        character = 34;
                                        break;
                                    case 234:
                                        character = 37;
                                        break;
                                    case 235:
                                        character = 38;
                                        break;
                                    case 236:
                                        character = 39;
                                        break;
                                    case 237:
                                        character = 40;
                                        break;
                                    case 238:
                                        character = 41;
                                        break;
                                    case 239:
                                        character = 42;
                                        break;
                                    case 240:
                                        character = 43;
                                        break;
                                    case 241:
                                        character = 44;
                                        break;
                                    case 242:
                                        character = 45;
                                        break;
                                    case 243:
                                        character = 46;
                                        break;
                                    case 244:
                                        character = 47;
                                        break;
                                    case 245:
                                        character = 58;
                                        break;
                                    case 246:
                                        character = 59;
                                        break;
                                    case 247:
                                        character = 60;
                                        break;
                                    case 248:
                                        character = 61;
                                        break;
                                    case 249:
                                        character = 62;
                                        break;
                                    case 250:
                                        character = 63;
                                        break;
                                    case 251:
                                        character = 95;
                                        break;
                                    case 252:
                                        character = 32;
                                        break;
                                    default:
                                        throw FormatException.getFormatInstance();
                                }

                                token = new CharToken(tempBits + 8, character);
                            }
                        }

                        this.state.bitCount = token.nextPosition;
                        if (token.character == '$') {
                            StatusException info = new StatusException(state.bitCount, result.toString());
                            decodeResult = new FlaggedValue(info, true);
                            break;
                        }

                        this.result.append(token.character);
                    }

                    endReached = decodeResult.flag;
                }
            } else {
                while(true) {
                    int alphaPos = this.state.bitCount;
                    boolean stillAlpha;
                    // Alphanumeric data continues when 5 bits are in 5..15 or 6 bits are in
                    // 16..62. A 6-bit value from 16 to 31 has first five bits of 8..15, so the
                    // 5-bit branch decodes it.
                    if (alphaPos + 5 <= this.bits.getSize()) {
                        int v4 = readBitValue(this.bits, alphaPos, 5);
                        if (v4 >= 5 && v4 < 16) {
                            stillAlpha = true;
                        } else if (alphaPos + 6 > this.bits.getSize()) {
                            stillAlpha = false;
                        } else {
                            int v6 = readBitValue(this.bits, alphaPos, 6);
                            stillAlpha = v6 >= 16 && v6 < 63;
                        }
                    } else {
                        stillAlpha = false;
                    }

                    if (!stillAlpha) {
                        // Same exits as ISO mode, except that the 0,0,1,0,0 pattern latches to
                        // ISO_IEC_646.
                        if (isPaddingAhead(state.bitCount)) {
                            state.addBits(3);
                            state.mode = EncodingState.Mode.NUMERIC;
                        } else if (isUnlatchPattern(state.bitCount)) {
                            if (state.bitCount + 5 < bits.getSize()) {
                                state.addBits(5);
                            } else {
                                state.bitCount = bits.getSize();
                            }

                            state.mode = EncodingState.Mode.ISO_IEC_646;
                        }
                        decodeResult = new FlaggedValue(null, false);
                        break;
                    }

                    int tempBits = state.bitCount;
                    int v4 = readBitValue(bits, tempBits, 5);
                    CharToken token;
                    if (v4 == 15) {
                        token = new CharToken(tempBits + 5, '$');
                    } else if (v4 >= 5 && v4 < 15) {
                        token = new CharToken(tempBits + 5, (char)(v4 + 48 - 5));
                    } else {
                        // 6-bit values 32..57 map to 'A'..'Z' (32 + 33 = 65), and 58..62 map to
                        // the punctuation listed below.
                        v4 = readBitValue(bits, tempBits, 6);
                        if (v4 >= 32 && v4 < 58) {
                            token = new CharToken(tempBits + 6, (char)(v4 + 33));
                        } else {
                            char character;
                            switch(v4) {
                                case 58:
                                    character = '*';
                                    break;
                                case 59:
                                    character = ',';
                                    break;
                                case 60:
                                    character = '-';
                                    break;
                                case 61:
                                    character = '.';
                                    break;
                                case 62:
                                    character = '/';
                                    break;
                                default:
                                    throw new IllegalStateException(StringBuilderFactory.concat(StringResources.StringDecoder.decode(12078), v4));
                            }

                            token = new CharToken(tempBits + 6, character);
                        }
                    }

                    this.state.bitCount = token.nextPosition;
                    if (token.character == '$') {
                        StatusException info = new StatusException(state.bitCount, result.toString());
                        decodeResult = new FlaggedValue(info, true);
                        break;
                    }

                    this.result.append(token.character);
                }

                endReached = decodeResult.flag;
            }

            // Progress is measured per pass, and a latch counts as progress, so the outer loop
            // goes on to decode in the newly chosen mode.
            positionChanged = startBitCount != state.bitCount;
        } while (positionChanged && !endReached);

        // value is null when the last pass ended by leaving a mode rather than at a terminator. In
        // that case the two-argument form is returned.
        StatusException info = decodeResult.value;
        if (info != null && info.hasErrorCode) {
            return new StatusException(this.state.bitCount, this.result.toString(), info.errorCode);
        }
        return new StatusException(this.state.bitCount, this.result.toString());
    }


    /**
     * Reads length bits from this decoder's own array, in the same most-significant-first order as
     * readBitValue.
     */
    public int readBits(int fromPosition, int length) {
        return readBitValue(this.bits, fromPosition, length);
    }

    /**
     * True when three bits remain at fromPosition and all three are zero. The mode exits use it as
     * the latch to NUMERIC.
     */
    public final boolean isPaddingAhead(int fromPosition) {
        if (fromPosition + 3 > this.bits.getSize()) {
            return false;
        } else {
            for(int i = fromPosition; i < fromPosition + 3; ++i) {
                if (this.bits.get(i)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * True when the bits at fromPosition read 0,0,1,0,0. At least one bit must remain, and near
     * the end only the bits that exist are checked, so two trailing zero bits also match.
     */
    public final boolean isUnlatchPattern(int fromPosition) {
        if (fromPosition + 1 > this.bits.getSize()) {
            return false;
        } else {
            for(int i = 0; i < 5 && i + fromPosition < this.bits.getSize(); ++i) {
                if (i == 2) {
                    if (!this.bits.get(fromPosition + 2)) {
                        return false;
                    }
                } else if (this.bits.get(fromPosition + i)) {
                    return false;
                }
            }

            return true;
        }
    }
}
