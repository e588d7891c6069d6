/*
 * Turns a raw face-capture text record into the domain FaceEntity. It copies the hint strings, the
 * action text and the success text one to one, and takes the file name from the caller's fileName
 * argument rather than from the raw record.
 */
package com.sc.rdc.ui.androidlib.daon.data.mapper

import com.sc.rdc.ui.androidlib.daon.data.entities.FaceRawEntity
import com.sc.rdc.ui.androidlib.daon.domain.entities.FaceEntity

class FaceEntityMapper {

    fun from(fileName: String, info: FaceRawEntity) = FaceEntity(
        fileName = fileName,
        hint = info.hint,
        hintHoldDeviceUpright = info.hintHoldDeviceUpright,
        hintImproveLighting = info.hintImproveLighting,
        hintImageTooDark = info.hintImageTooDark,
        hintFaceTowardsCamera = info.hintFaceTowardsCamera,
        hintTooFar = info.hintTooFar,
        hintTooClose = info.hintTooClose,
        hintImageBlur = info.hintImageBlur,
        actionText = info.actionText,
        captureSuccessText = info.captureSuccessText
    )

}
