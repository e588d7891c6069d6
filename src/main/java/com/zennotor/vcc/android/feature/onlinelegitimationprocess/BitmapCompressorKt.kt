package com.zennotor.vcc.android.feature.onlinelegitimationprocess
