/*
 * Decodes an expanded barcode's information bits by handing them to the general decoder from bit
 * offset 5 with an empty buffer, so the first five bits are skipped.
 */
package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.rss.expanded.decoders.AbstractExpandedDecoder;

public final class NumericInfoDecoder extends AbstractExpandedDecoder {

	public NumericInfoDecoder(BitArray information) {
		super(information);
	}

	@Override
	public String parseInformation() throws NotFoundException, FormatException {
		StringBuilder buff = new StringBuilder();
		return getGeneralDecoder().decodeAllCodes(buff, 5);
	}

}
