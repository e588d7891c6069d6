package com.zennotor.vcc.android.feature.onlinelegitimationprocess.transferprocess

internal interface OLPAbortWithTransferPresenter {

    fun accountNumberConfirmed()
    fun beginTransferProcessAccepted()
    fun beginTransferProcessDenied()
}
