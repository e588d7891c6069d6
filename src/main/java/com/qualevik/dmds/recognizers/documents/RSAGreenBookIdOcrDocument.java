/*
 * Reads one line of text with a regex parser and accepts it only when the cleaned text is exactly
 * thirteen characters long. buildRecognizerBundle chains OCR options into a RegexParser, a
 * FieldByFieldElement, a ParserGroupProcessor and a BlinkInputRecognizer, and keeps the element
 * and the options in fields. buildResponseData must be called afterwards and reads the parser
 * result through fieldByFieldElement. No images are captured, so a successful ResponseData carries
 * a null image.
 */
package com.qualevik.dmds.recognizers.documents;

import android.text.TextUtils;

import com.qualevik.dmds.models.DMDSDocument;
import com.qualevik.dmds.models.DMDSOptions;
import com.qualevik.dmds.models.DMDSResult;
import com.qualevik.dmds.recognizers.DocumentRecognizer;
import com.qualevik.dmds.recognizers.ResponseData;
import com.qualevik.dmds.utils.DMDSDocumentUtils;
import com.qualevik.dmds.utils.DobsLogUtils;
import com.microblink.entities.ocrengine.legacy.BlinkOCREngineOptions;
import com.microblink.entities.parsers.Parser;
import com.microblink.entities.parsers.config.fieldbyfield.FieldByFieldElement;
import com.microblink.entities.parsers.regex.RegexParser;
import com.microblink.entities.processors.parserGroup.ParserGroupProcessor;
import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.entities.recognizers.blinkinput.BlinkInputRecognizer;

import java.util.HashMap;

import strings.StringDecoder;

public class RSAGreenBookIdOcrDocument implements DocumentRecognizer {

    public ParserGroupProcessor parserGroupProcessor;
    public BlinkInputRecognizer inputRecognizer;
    public FieldByFieldElement fieldByFieldElement;
    public DMDSOptions options;

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        this.options = options;
        BlinkOCREngineOptions ocrEngineOptions = new BlinkOCREngineOptions();
        // The OCR engine skips flipped text, uses color dropout and takes a minimum line height of
        // 40, which limits the text that reaches the parser.
        ocrEngineOptions.setDetectFlippedTextEnabled(false);
        ocrEngineOptions.setColorDropoutEnabled(true);
        ocrEngineOptions.setMinimumLineHeight(40);

        // The pattern is decoded at run time. setUseSieve(false) needs a cast because the variable
        // has the base Parser type.
        Parser parser = new RegexParser(StringDecoder.decode(1521), ocrEngineOptions);
        ((RegexParser) parser).setUseSieve(false);

        fieldByFieldElement = new FieldByFieldElement(
                StringDecoder.decode(1522), StringDecoder.decode(1523), parser);

        // The processor gets the same parser instance that fieldByFieldElement holds, so the
        // result read later through the element is the one this recognizer fills.
        parserGroupProcessor = new ParserGroupProcessor(
                fieldByFieldElement.getParser());
        inputRecognizer = new BlinkInputRecognizer(parserGroupProcessor);
        RecognizerBundle recognizerBundle = new RecognizerBundle(inputRecognizer);

        return recognizerBundle;
    }

    @Override
    public ResponseData buildResponseData() {

        // A parser state other than Valid returns null before any document is built.
        if (((Parser.Result) fieldByFieldElement.getParser().getResult()).getResultState() != Parser.Result.State.Valid) {
            return null;
        }

        DMDSDocument document = new DMDSDocument();
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));

        // OCR Recognition - Green Book IDs
        DobsLogUtils.logError(StringDecoder.decode(1527), StringDecoder.decode(1524)
                + ((Parser.Result) fieldByFieldElement.getParser().getResult()).toString().replaceAll(StringDecoder.decode(1525), StringDecoder.decode(1526)));

        // This repeats the cleanup done in the log call: in the result's toString text, every
        // match of one decoded regex is replaced by another decoded string. For example, if 15
        // characters remain, the length check below fails and the method returns null.
        String validData = ((Parser.Result) fieldByFieldElement.getParser().getResult()).toString().replaceAll(StringDecoder.decode(1525), StringDecoder.decode(1526));

        // Filter by length and empty
        if (!TextUtils.isEmpty(validData) && validData.length() == 13) {

            // Only the single cleaned value is stored, under one decoded key.
            HashMap<String, String> items = new HashMap<>();
            items.put(StringDecoder.decode(1528), validData);
            document.setTextExtracted(items);
            // The document is attached directly, and the response carries no image.
            DMDSResult result = new DMDSResult();
            result.setDocument(document);
            return new ResponseData(result, null);
        }


        // Reached when the cleaned text is empty or has any length other than 13.
        return null;
    }
}
