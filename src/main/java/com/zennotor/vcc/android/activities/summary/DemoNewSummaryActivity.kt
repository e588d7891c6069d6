/*
 * Summary screen that binds its summary view, survey view and consultant bar by id, and opens on
 * the survey instead of the summary. Both overrides are hooks of LiveBankSummaryActivity:
 * initSummaryViews sends the survey's finish click to finishAction and sets up the bar without
 * avatar or back button, and showInitialView picks the survey as the first view shown.
 */
package com.zennotor.vcc.android.activities.summary

import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.LiveBankSummaryActivity
import com.zennotor.vcc.android.view.summary.DemoSummaryView
import com.zennotor.vcc.android.view.summary.DemoSurveyView
import com.zennotor.vcc.android.widget.DemoRmBarView

class DemoNewSummaryActivity : LiveBankSummaryActivity() {
    override val summaryView: DemoSummaryView by bindView(this, R.id.summary_view)
    override val surveyView: DemoSurveyView by bindView(this, R.id.survey_view)

    private val rmBar: DemoRmBarView by bindView(this, R.id.summary_rm_bar)

    override fun initSummaryViews() {
        surveyView.onFinishClickListener = { finishAction() }

        rmBar.avatarEnabled = false
        rmBar.showLastConsultantInfo()
        rmBar.setBackButtonVisible(false)
    }

    override fun showInitialView() {
        showSurvey()
    }

}
