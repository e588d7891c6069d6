/*
 * Plain event holding a possibly null survey request, compared by identity.
 */
package com.zennotor.vcc.android.events

import com.zennotor.vcc.android.rest.DisplaySurveyRequest

class DisplaySurveyEvent(val displaySurveyRequest: DisplaySurveyRequest?)
