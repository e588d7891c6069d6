package com.veldenia.smma.view;

import com.veldenia.vvutils.R;

import java.util.HashMap;
import java.util.Map;

/**
 * What the face frame shows for each face status of the recognizer (FaceRecognizerState.getFaceStatus):
 * 0 face found and usable, 1 no face, 2 face too far or off-centre, 3 face too close, 4 too dark or too bright.
 */
public class FeedbackInfoFactory {
    public static final int FACE_OK = 0;
    public static final int FACE_NOT_FOUND = 1;
    public static final int FACE_MOVE = 2;
    public static final int FACE_TOO_CLOSE = 3;
    public static final int FACE_LIGHT = 4;

    public Map<Integer, FeedbackInfo> makeFaceFeedbackInfo() {
        Map<Integer, FeedbackInfo> infos = new HashMap<>();
        infos.put(FACE_OK, new FeedbackInfo(R.string.empty_string, R.drawable.face_ic, R.color.flc_target_hit, FeedbackInfo.POS_HIGH));
        infos.put(FACE_NOT_FOUND, new FeedbackInfo(R.string.suggestion_make_sure_face_vis, R.drawable.error_ic, R.color.flc_target, FeedbackInfo.POS_LOW));
        infos.put(FACE_MOVE, new FeedbackInfo(R.string.suggestion_move_face, R.drawable.error_ic, R.color.flc_target_neutral, FeedbackInfo.POS_MED));
        infos.put(FACE_TOO_CLOSE, new FeedbackInfo(R.string.suggestion_move_face, R.drawable.error_ic, R.color.flc_target_neutral, FeedbackInfo.POS_MED));
        infos.put(FACE_LIGHT, new FeedbackInfo(R.string.suggestion_make_sure_face_vis, R.drawable.error_ic, R.color.flc_target_neutral, FeedbackInfo.POS_LOW));
        return infos;
    }
}
