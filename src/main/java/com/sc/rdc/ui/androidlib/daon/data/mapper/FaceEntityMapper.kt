package com.sc.rdc.ui.androidlib.daon.data.mapper

import com.sc.rdc.ui.androidlib.daon.data.entities.FaceRawEntity
import com.sc.rdc.ui.androidlib.daon.domain.entities.FaceEntity

class FaceEntityMapper {

    /**
     * Each face hint keeps its own slot, so the UI can show a specific message for each capture
     * problem; the image name is supplied by the caller.
     */
    fun from(fileName: String, info: FaceRawEntity) = FaceEntity(
        imageName = fileName,
        title = info.hint,
        position = info.hintHoldDeviceUpright,
        light = info.hintImproveLighting,
        tooDark = info.hintImageTooDark,
        posture = info.hintFaceTowardsCamera,
        tooFar = info.hintTooFar,
        tooClose = info.hintTooClose,
        tooBlurry = info.hintImageBlur,
        actionText = info.actionText,
        finalText = info.captureSuccessText
    )

}
