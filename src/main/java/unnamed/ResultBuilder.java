/*
 * Helper split out of the document readers: the extracted text goes on the document, and a new
 * result carries the document.
 */
package unnamed;

import com.qualevik.dmds.models.DMDSDocument;
import com.qualevik.dmds.models.DMDSResult;

import java.util.HashMap;

public final class ResultBuilder {

    private ResultBuilder() {
    }

    public static DMDSResult build(DMDSDocument document, HashMap<String, String> textExtracted, DMDSDocument resultDocument) {
        document.setTextExtracted(textExtracted);
        DMDSResult result = new DMDSResult();
        result.setDocument(resultDocument);
        return result;
    }
}
