/*
 * Encodes message characters for a ZXing Data Matrix encoder by mapping each one to a 6-bit value
 * and packing each group of four into three codewords. After each full group, the loop stops once
 * the look-ahead result is no longer 4. Leftover values plus an unlatch value are then packed and
 * appended. When the input has run out and space allows it, they may instead be rewound for
 * another mode to encode.
 */
package unnamed;

import com.google.zxing.datamatrix.encoder.HighLevelEncoder;

public final class X12Encoder implements Encoder2 {
	@Override
	public void encode(EncoderContext context) {
		StringBuilder buffer = new StringBuilder();
		while (context.hasMoreCharacters()) {
			int c = context.getCurrentChar();
			// Only characters that map onto 6-bit values are allowed
			if (c >= 32 && c <= 63) {
				buffer.append((char) c);
			} else if (c >= 64 && c <= 94) {
				// Characters 64 to 94 drop to 0 to 30; for example, 'A' (65) becomes 1. Characters
				// 32 to 63 keep their values.
				buffer.append((char) (c - 64));
			} else {
				HighLevelEncoder.illegalCharacter((char) c);
			}
			context.pos++;

			// Four 6-bit values make 24 bits, which is exactly three codewords.
			if (buffer.length() >= 4) {
				String encoded = X12Encoder.decodeTriplet(buffer, 0);
				context.codewords.append(encoded);
				buffer.delete(0, 4);

				// This check only runs after a group is flushed, so the mode cannot change in the
				// middle of a group.
				if (HighLevelEncoder.lookAheadTest(context.msg, context.pos, 4) != 4) {
					context.newEncodation = 0;
					break;
				}
			}
		}

		//Unlatch
		buffer.append('\u001f');

		try {
			int count = buffer.length();
			if (count == 0) {
				return;
			}
			if (count == 1) {
				//Only an unlatch at the end
				context.updateSymbolInfo();
				int available = context.symbolInfo.getDataCapacity() - context.getCodewordCount();
				// If only the unlatch is pending, the input is used up and two or fewer codewords
				// are free, then nothing is written.
				if (context.getRemainingCharacters() == 0 && available <= 2) {
					return;
				}
			}
			// After the loop, at most three values remain, plus the unlatch, so more than four
			// means the state is broken.
			if (count > 4) {
				throw new IllegalStateException(ObfuscatedStrings.StringDecoder.decode(6280));
			}

			int restChars = count - 1;
			String encoded = X12Encoder.decodeTriplet(buffer, 0);
			boolean endOfSymbolReached = !context.hasMoreCharacters();
			// A remainder of one or two characters at the end of the input is, by default, left
			// for another mode to encode.
			boolean restInAscii = endOfSymbolReached && restChars <= 2;

			if (restChars <= 2) {
				context.updateSymbolInfoFor(context.getCodewordCount() + restChars);
				int available = context.symbolInfo.getDataCapacity() - context.getCodewordCount();
				// With three or more codewords free, the packed form fits. It is kept, and the
				// symbol is resized to its length.
				if (available >= 3) {
					restInAscii = false;
					context.updateSymbolInfoFor(context.getCodewordCount() + encoded.length());
				}
			}

			if (restInAscii) {
				context.symbolInfo = null; //Force recalculation
				// Rewinds pos over the pending characters so the next mode reads them again.
				context.pos -= restChars;
			} else {
				context.codewords.append(encoded);
			}
		} finally {
			// Resetting in finally covers the early returns and the exception as well.
			context.newEncodation = 0;
		}
	}

	/**
	 * Packs up to four 6-bit values into up to three codewords.
	 *
	 * @param buffer pending 6-bit values
	 * @param startPos index of the first value to pack
	 * @return the packed codewords
	 */
	public static String decodeTriplet(CharSequence buffer, int startPos) {
		int available = buffer.length() - startPos;
		// An empty buffer throws instead of producing codewords.
		if(available == 0) {
			throw new IllegalStateException(ObfuscatedStrings.StringDecoder.decode(6279));
		}

		int c1 = buffer.charAt(startPos);
		int c2 = available >= 2 ? buffer.charAt(startPos + 1) : 0;
		int c3 = available >= 3 ? buffer.charAt(startPos + 2) : 0;
		int c4 = available >= 4 ? buffer.charAt(startPos + 3) : 0;
		// Example: values 1, 2, 3, 4 give 262144 + 8192 + 192 + 4 = 270532 = 0x0420C4, which
		// yields the codewords 4, 32 and 196.
		int v1 = (c1 << 18) + (c2 << 12) + (c3 << 6) + c4;
		char cw1 = (char) ((v1 >> 16) & 255);
		char cw2 = (char) ((v1 >> 8) & 255);
		char cw3 = (char) (v1 & 255);
		StringBuilder res = new StringBuilder(3);
		res.append(cw1);
		// One value yields one codeword, two yield two, and three or four yield three.
		if(available >= 2) {
			res.append(cw2);
		}
		if(available >= 3) {
			res.append(cw3);
		}
		return res.toString();
	}
}
