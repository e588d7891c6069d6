// Stand-in for the Microblink recognition engine (native SDK, served by no registry): only the members
// that this project calls. The engine is not here; what it would have read stays empty.
package com.microblink.entities.processors.parserGroup;
public class ParserGroupProcessor extends com.microblink.entities.processors.Processor<ParserGroupProcessor.Result>
        implements com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions,
        com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions {
    private boolean returnFullDocumentImage;
    private boolean returnFaceImage;

    public ParserGroupProcessor() {
        this(new com.microblink.entities.parsers.Parser<?>[0]);
    }

    private final com.microblink.entities.parsers.Parser[] parsers;

    public ParserGroupProcessor(com.microblink.entities.parsers.Parser<?>... parsers) {
        super(0, new Result());
        this.parsers = parsers;
    }

    public com.microblink.entities.parsers.Parser[] getParsers() {
        return parsers;
    }

    public void setReturnFullDocumentImage(boolean v) {
        returnFullDocumentImage = v;
    }

    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImage;
    }

    public void setReturnFaceImage(boolean v) {
        returnFaceImage = v;
    }

    public boolean shouldReturnFaceImage() {
        return returnFaceImage;
    }
    public static final class Result extends com.microblink.entities.recognizers.Recognizer.Result
            implements com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult {
        public com.microblink.image.Image getFullDocumentImage() {
            return get("fullDocumentImage");
        }
    }
}
