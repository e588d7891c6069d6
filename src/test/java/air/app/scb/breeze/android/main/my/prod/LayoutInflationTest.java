package air.app.scb.breeze.android.main.my.prod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.di.InjectionContext;
import com.zennotor.vcc.android.launcher.LivebankTestSupport;
import com.zennotor.vcc.android.rest.InteractionType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

/**
 * Every layout of the app (src/main/res/layout) inflates in the app theme and holds the views its code looks up:
 * those its view-binding class binds (bind checks each id and the class it casts to) and, in LOOKUPS, those that the
 * activities, fragments, views and adapters find by id themselves. The LiveBank views in these layouts are injected
 * from the graph that BaseLauncherActivity builds, so the graph is built first, as there. The graph and the views
 * leave process-wide state behind (other LiveBank tests stop where they do only without it), so this class runs in
 * a sandbox of its own: instrumenting com.di gives it another instrumentation configuration.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class, instrumentedPackages = "com.di")
public class LayoutInflationTest {

    /**
     * Layouts not inflated here: a view in them stops on a hidden string while it is built, needs a closed
     * interaction, or its binding class casts a view to another class than the one the layout holds.
     */
    private static final String[] STOPS = {
            // LayoutInflater asked for by a hidden service name comes back null: view.CalendarView.<init> (63725)
            "fragment_payment_history fragment_transactions layout_2131493055 layout_2131493084 "
            + "layout_transfer_base_when widget_account_transfer_when_base",
            // same in components.button.IconButton.initView (47648)
            "fragment_main_home main_home_layout",
            // com.alnorel.mainmenu.view.MainMenuView -> adapter.MainMenuAdapter.<init>: the parser refuses the
            // feature named by a hidden string (6520), never gets its input, and the read loop never ends
            "menu_main_view",
            // LiveBank views injected with ClientSystemInfoProvider, which asks for the window service by a hidden
            // name (12551), and with BaseCoreModule.provideAudioManager's audio service (61129)
            "activity_interaction activity_livebank_transfer activity_vcc_initialization",
            // not a hidden string: bind casts a view to another class: BreezeSearchViewLayoutBinding its RelativeLayout
            // root to LinearLayout; FragmentInboxBinding notificationList to LinearLayout, a ListView as InboxFragment
            // casts it (neither binding class is used by the code)
            "breeze_search_view_layout fragment_inbox",
            // not a hidden string: DemoSurveyView shows why the interaction closed, so it is built only once the
            // interaction has closed, after which the summary screen opens
            "activity_livebank_summary"
    };

    /** A layout, then the ids that code outside the binding classes looks up in it. */
    private static final String[] LOOKUPS = {
            "acc_overview_td_data td_account_text",
            "account_header_view amountTxt titleTxt",
            "account_item_view actionsLayout activateButton alert_icon alert_text balanceView cvvButton "
            + "header_image_view header_text_view iconView nameView numberView primary_button secondary_button "
            + "tooltip_icon",
            "activity_camera camera_preview",
            "activity_image_crop bottom_shade button_cancel button_confirm crop_area crop_container img_preview "
            + "top_shade",
            "activity_image_preview button_cancel button_confirm crop_container img_preview",
            "activity_livebank_launcher activity_main_layout webview",
            "activity_profile_icon confirmButton profile_icon_gridview",
            "activity_qr_cordova amount footer_layout qr_image qr_label qr_pdf qr_value qr_view transfer_list",
            "activity_webview cancel cmsBody cmsHeadline confirm",
            "alert_balances_dialog btn_dialog_cancel btn_dialog_login id_2131297811",
            "alert_permissions_custom_dialog btn_dialog_ok id_2131297322",
            "bea_transfer_confirm_view accountToFrame btnCancel btnConfirm btnRequestOtp cbBankCharges "
            + "cbFinanceCharges cbNotes flBeneficaryId flBeneficaryIdType flBillNo flBillerCode flBillerCodeName "
            + "flDescription flPayeeName flPaymentDescription flPolicyNo flPurpose flRef1 flRef2 flRowEndDate "
            + "flTrPaymentDescription flTrPaymentType flbeneficary lbProcessingFee lbTotalAmount llLHDN llTaxNo "
            + "llTaxPayerName rlBankCharges rlBankName rlBeneficiaryName rlFinanceCharge rlFinanceCharges rlNotes "
            + "rlProcessingFee rlTotalAmount rlTrBankCharges rlTrFinanceCharges rlTransactionType trAccountTo "
            + "trBankName trBeneficaryId trBeneficaryIdType trBeneficiaryName trBillNo trBillercode "
            + "trBillercodeName trDescription trFinanceCharge trPayeeeName trPaymentDescription trPaymentType "
            + "trPolicyNo trProcessingFee trPurpose trRef1 trRef2 trRowEndDate trTotalAmount trTransactionType "
            + "trbeneficary tvAccountFrom tvAccountTo tvAmount tvAssessmentYear tvBankChargesDescription "
            + "tvBankName tvBeneficaryId tvBeneficaryIdType tvBeneficiaryName tvBillNo tvBillercode "
            + "tvBillercodeName tvDescription tvEndDate tvFinanceCharge tvFinanceChargesDescription "
            + "tvInstallmentNo tvNotesDescription tvPayeeeName tvPaymentCode tvPaymentDescription tvPaymentType "
            + "tvPolicyNo tvProcessingFee tvPurpose tvRef1 tvRef2 tvRepeat tvStartDate tvTaxNo tvTaxNoTitle "
            + "tvTaxPayerName tvTaxPayerNameTitle tvTotalAmount tvTrPaymentDescription tvTransactionType "
            + "tvbeneficary",
            "bp_view_summary btnOk flPayeeBank flPayeeIcon flPaymentType ivPayeeIcon tlTableSummary trPayeeBank "
            + "trPayeeIcon trPaymentType tvAcctNo tvAcctNoLabel tvName tvNameLabel tvPayeeBank tvPayeeType "
            + "tvPaymentType tvReceipt tvStatus",
            "bp_view_transfer_blank_data edData tvLabel",
            "chartapp_row_payee_icon row_payee_icon_image row_payee_icon_progress",
            "chartapp_row_payee_type row_payee_type_text",
            "chartapp_row_payment_code payment_code_text",
            "chartapp_row_payment_order_date payment_date",
            "chartapp_row_payment_order_day payment_desc",
            "chartapp_row_payment_type row_payee_type_text row_payment_type_icon",
            "choose_attachment_dialog button_cancel button_photo_album button_photo_gallery rl_secondary_actor",
            "confirm_activate_small_dialog btn_cancel btn_ok imageView_icon ll_popup_background tv_message",
            "custom_dialog_editphoto custom_dialog_editphoto_btn_cancel custom_dialog_editphoto_btn_getgallery "
            + "custom_dialog_editphoto_btn_take custom_dialog_editphoto_layout_root",
            "custom_dialog_verify_image image_title llLayout negativebutton positivebutton txtMessage",
            "daily_spendings_pop_up btnNo btnYes message",
            "dialog btnOK btncancel dialogMessage",
            "dialog_accept_force_enable accept_btn decline_btn message_view",
            "dialog_card_activated btn_positive",
            "dialog_error_layout alert_body_title btn_alert_cancel btn_alert_ok infoMsg info_bullet_tv",
            "dialog_file_chooser browse cancel dim_layout take_picture",
            "dialog_link LeftButton MiddleButton txView",
            "dialog_masked_de modal_title tnc_web_view",
            "dialog_notification notification_image notification_layoutt notification_message "
            + "notification_okbutton notification_stk notification_title",
            "dialog_passcode btnPasscodeOK passcodeMessage",
            "dialog_pay_bill PayBillDialog layout_rpp_title note oder_number rpp_dialog_title status text_body "
            + "title",
            "dialog_show_slider PromoSliderDialogTitle btnPCancel btnPOK slide_WebView",
            "dialog_softtoken common_dialog_footer1 common_dialog_footer2 dialog_check_jailbreak dialog_ok "
            + "dialog_ok2 dialog_title1 dialog_title2 layout_top logo_top_error reject_caution reject_msg "
            + "reject_time tv_msg_content",
            "fingerprint_dialog button1 button2 button3 editText1 editTextPin et_token_code",
            "frag_rpp_web rl_root web_view",
            "fragment_add_payee payee_containter",
            "fragment_browser imageview_close webView",
            "fragment_contact_us contact_table_layout",
            "fragment_debit_card_overview debit_card_overview_face_image debit_card_overview_face_number "
            + "ll_debit_card_options_activate ll_debit_card_options_activate_text ll_debit_card_options_info "
            + "ll_debit_card_options_info_text ll_debit_card_options_limit_settings "
            + "ll_debit_card_options_limit_settings_text switch_debit_card_freeze",
            "fragment_debit_views_list debit_card_list",
            "fragment_debitcard_information debit_card_info_cvv debit_card_info_expiry_date "
            + "debit_card_info_image debit_card_info_name debit_card_info_number",
            "fragment_gbi_web webview",
            "fragment_get_cvv_sms btnBackToSee btnGetCvv btnResend edtSmsCode",
            "fragment_maintenance maintenanceHeader maintenanceMessage tryAgainBtn",
            "fragment_payment_history_details share_button tl_payment_history transfer_data",
            "fragment_remote_tnc common_web remote_accept_btn remote_cancel_btn",
            "fragment_rtob_product empty_product_rtob_layout rtob_product_listview",
            "fragment_rtob_web rtob_web_view",
            "fragment_rtp_web contentLayout receiptImageView rtpwebview titleTransferView transferListView",
            "fragment_setup_image back_button comfirmation container image_grid image_view main_setup next_button "
            + "other_setup pass_phrase pass_phrase_display pass_phrase_input receipt_number selected_image step_title",
            "fragment_slider button_overview button_proceed checkbox_dont_show_again",
            "fragment_soft_token_inbox_slider btn_slider_confirm checkbox_terms imageView_inbox_purple "
            + "soft_token_policy_text soft_token_terms_text",
            "fragment_softtoken_set btnConfirm imgShowPopupTips keyboardView passwordView pinTipsBubble "
            + "textSoftTokenDescription textSoftTokenTitle textViewLinkConfirm tipsOverlay",
            "fragment_sso_web_view webView",
            "fragment_st_reg_success btn_st_continue st_reg_success_support st_reg_success_txt",
            "fragment_touch_id_setting term_text touch_id_switch",
            "fragment_touch_id_setup fragment_finger_print_switch_on_off fragment_video_config",
            "fragment_touch_id_terms_cond btn_accept btn_back terms_webview",
            "fragment_transfer_new button_transfer_amount button_transfer_from button_transfer_to "
            + "button_transfer_when content_section_view transfers_data transfers_input",
            "fragment_tutorial__home_ fragment_tut_new_get_started_btn fragment_tut_view_indicator "
            + "fragment_tut_view_pager",
            "fragment_view_instalment fragment_card_instalment_cc_available_amt "
            + "fragment_card_instalment_transaction_no_records fragment_module_button_finish_module "
            + "fragment_view_instalment_cc_report",
            "fragment_view_instalment_details fragment_view_instalment_details_details_tl",
            "fragment_web fragment_webview",
            "fragment_webview webview_content",
            "fragment_webview_click_to_pay web_view",
            "full_dialog_confirm btnAgree btnCancel text",
            "grid_cell_item image_thumbnail radio_button",
            "halal_groupd empty_view floating_list_view",
            "icon_button_type badge icon icon2 iconContainer iconText",
            "inbox_message_popup_content buttonNo buttonYes half_circle_image inbox_bg_layout tv_message",
            "inbox_notification_item checkbox deleteButton inboxListItemCatText inboxListItemSwipeLayout "
            + "inbox_list_item_date inbox_list_item_desc inbox_list_item_title readButton unreadIndicator",
            "item_txn_filter accountName accountNumber checkBox",
            "keyboard_item icon text",
            "layer_alert layout_bg_shape txt_btn_dismiss txt_label",
            "layer_for_notification btn_cancel btn_forward id_2131297853 webView",
            "layout_2131492939 button_close button_second tv_content_dialog_message",
            "layout_2131492940 back_btn confirm_btn otp_txt resend_btn",
            "layout_2131492996 btn_confirm_no btn_confirm_yes ic_confirm "
            + "ll_dialog_fragment_general_confirm_message message_note tvw_confirm_message",
            "layout_2131493004 id_2131296762 id_2131296766 id_2131296767",
            "layout_2131493005 id_2131296761 id_2131296763 id_2131296764 id_2131296765 id_2131297151",
            "layout_2131493009 id_2131297622",
            "layout_2131493011 id_2131296560 id_2131296876 id_2131296877",
            "layout_2131493012 id_2131297837",
            "layout_2131493013 button_info history_layout id_2131296652 id_2131297075 id_2131297207 "
            + "id_2131297313 id_2131297314 id_2131297438 id_2131297470 id_2131297484 id_2131297712 id_2131297713 "
            + "id_2131297714 id_2131297715 id_2131297943 id_2131298045 id_2131298236",
            "layout_2131493035 id_2131296452 id_2131296484 id_2131296573 id_2131296824 id_2131296826 "
            + "id_2131296931 id_2131297084 id_2131298035 id_2131298092",
            "layout_2131493049 id_2131296463 id_2131296486 id_2131296488 id_2131296500 id_2131296825 "
            + "id_2131296827 id_2131296982 id_2131297060 id_2131297094 id_2131297114 id_2131297191 id_2131297266 "
            + "id_2131297273 id_2131297282 id_2131297385 id_2131297391 id_2131297424 id_2131297445 id_2131297447 "
            + "id_2131297831 id_2131297832 id_2131297833 id_2131297922 id_2131298005 id_2131298087 id_2131298136 "
            + "id_2131298211",
            "layout_2131493051 id_2131296437 id_2131296445 id_2131296802 id_2131296804 id_2131296828 "
            + "id_2131296829 id_2131296981 id_2131297201 id_2131297206 id_2131297210 id_2131297213 id_2131297421 "
            + "id_2131297439 id_2131297469 id_2131297618 id_2131297619 id_2131297994 id_2131298056 id_2131298057 "
            + "id_2131298058 id_2131298060 id_2131298112 id_2131298113 id_2131298132 id_2131298134",
            "layout_2131493057 gridView",
            "layout_2131493058 btn image",
            "layout_2131493079 button_back button_login checkbox_agree_terms edit_text_password "
            + "edit_text_username text_description text_terms_condition text_title_header",
            "layout_2131493082 button_back enable_touch_id_switch",
            "layout_2131493105 id_2131297794 id_2131297795 id_2131297799 id_2131297821",
            "layout_2131493117 account_details_item balance_transfer_item card_instalment_item "
            + "cheque_on_call_item layout_outer transactions_primary_item",
            "layout_2131493120 id_2131296459 id_2131296815 id_2131296830 id_2131297095 id_2131297456 "
            + "id_2131298097",
            "layout_2131493131 id_2131297074 id_2131297324",
            "layout_2131493132 id_2131296495 id_2131298115",
            "layout_2131493138 id_2131298127",
            "layout_2131493142 etDescription id_2131296418 id_2131296459 id_2131296570 id_2131296649 "
            + "id_2131296650 id_2131296651 id_2131296816 id_2131296817 id_2131296818 id_2131296823 id_2131296832 "
            + "id_2131296833 id_2131296887 id_2131296890 id_2131296892 id_2131296896 id_2131296908 id_2131296913 "
            + "id_2131296919 id_2131296984 id_2131296985 id_2131297071 id_2131297155 id_2131297166 id_2131297167 "
            + "id_2131297177 id_2131297179 id_2131297180 id_2131297181 id_2131297183 id_2131297185 id_2131297376 "
            + "id_2131297377 id_2131297378 id_2131297379 id_2131297380 id_2131297411 id_2131297412 id_2131297454 "
            + "id_2131297463 id_2131297615 id_2131297616 id_2131297617 id_2131297620 id_2131297929 id_2131297949 "
            + "id_2131297991 id_2131297992 id_2131297993 id_2131298024 id_2131298072 id_2131298089 id_2131298090 "
            + "id_2131298098 id_2131298124 tv_checlist_title tv_ibg_ibft_note tv_instant_transfer_receipt_note "
            + "tv_transfer_eft_check_2",
            "layout_2131493145 id_2131296451 id_2131296501 id_2131296881 id_2131296882 id_2131296883 "
            + "id_2131296885 id_2131296886 id_2131296888 id_2131296889 id_2131296891 id_2131296893 id_2131296894 "
            + "id_2131296895 id_2131296897 id_2131296898 id_2131296899 id_2131296900 id_2131296901 id_2131296902 "
            + "id_2131296906 id_2131296907 id_2131296909 id_2131296910 id_2131296912 id_2131296914 id_2131296915 "
            + "id_2131296916 id_2131296917 id_2131296920 id_2131296923 id_2131296924 id_2131296925 id_2131297785 "
            + "id_2131297786 id_2131297874 id_2131297875 id_2131297877 id_2131297878 id_2131297879 id_2131297880 "
            + "id_2131297881 id_2131297882 id_2131297883 id_2131297884 id_2131297885 id_2131297886 id_2131297887 "
            + "id_2131297888 id_2131297889 id_2131297890 id_2131297891 id_2131297894 id_2131297895 id_2131297896 "
            + "id_2131297897 id_2131297899 id_2131297900 id_2131297901 id_2131297902 id_2131297903 id_2131297905 "
            + "id_2131297906 id_2131297907 id_2131297909 id_2131297934 id_2131297939 id_2131297946 id_2131297951 "
            + "id_2131297955 id_2131297957 id_2131297958 id_2131297959 id_2131297960 id_2131297961 id_2131297962 "
            + "id_2131297963 id_2131297964 id_2131297965 id_2131297990 id_2131298003 id_2131298004 id_2131298006 "
            + "id_2131298007 id_2131298010 id_2131298011 id_2131298031 id_2131298039 id_2131298095 id_2131298096 "
            + "id_2131298099 id_2131298100 id_2131298102 id_2131298104 id_2131298105 id_2131298107 id_2131298108 "
            + "id_2131298109 id_2131298110 id_2131298111 id_2131298122 id_2131298123 id_2131298125 id_2131298126 "
            + "id_2131298144",
            "layout_2131493149 id_2131297078 id_2131297936",
            "layout_2131493150 id_2131297085 id_2131297936",
            "layout_2131493153 id_2131297078 id_2131297936",
            "layout_2131493157 id_2131297142",
            "layout_2131493184 menu_list_item_text menu_list_item_text_check",
            "layout_2131493213 id_2131296410 id_2131297295 id_2131297298 id_2131297349 id_2131297538 "
            + "id_2131297602",
            "layout_2131493215 id_2131297073 id_2131297324",
            "layout_2131493216 edit_nick iv_icon ll_row rl_root_icon tv_name",
            "layout_alert_message_with_two_buttons btn_Cancel btn_OK remind_message",
            "layout_terms_and_condition id_2131297853 remind_webView",
            "list_item_grid_view item_image_new item_progress",
            "list_item_merchants_name merchants_name_view",
            "list_item_payee_select_type list_payee_type_label",
            "listitem_balance accountNumberText amountText currencyText dueAmountText dueDateText dueHintText "
            + "dueLayout dueStatusText infoText separatorLayout typeText",
            "listitem_balance_settings accountCheck settingAccountNumberText settingNameText",
            "listitem_banks bankCodeText bankNameText",
            "listitem_document_type valueText",
            "listitem_faq answerLayout answerText arrowIcon questionText toggleAnswerLayout",
            "listitem_installment installmentAmountText nameText",
            "listitem_reload_type labelText",
            "listview_field_seperator textTitle",
            "logged_out_turnon_feature btn_logged_out_go_to_login iv_logged_out_turn_on_feature "
            + "txt_message_logged_out txt_title_logged_out",
            "mail_list_header_listview date_header_text",
            "mail_list_rowlayout sender_text subject_text",
            "mba_dialog_calling dialog_cancel_button dialog_confirm_button dialog_content_phone_textview",
            "mba_table_row_title mba_table_row_title_textview_title",
            "page_my_com_transaction_cell layout_cs2i layout_easy_insur transaction_blocking txt_amount txt_description "
            + "txt_destination txt_easy_insure",
            "page_my_com_transaction_unittrust_data fund_name",
            "page_my_date_bar search_history_date",
            "page_my_transfer_purpose_cell purpose_text",
            "pop_up_layout closeButton messageText",
            "popup_listview_row locationNameText rowLayout",
            "popup_term_condition_dynamic_layout contentTNC titleTNC",
            "promotional_config promotion_banner_on_off promotion_settings",
            "sfb_fragment_soft_token_setting sfb_setup_button",
            "soft_token_einit_popup cancelButtonTextView cancelLayout id_2131297984 imageInfo layoutMessageBG "
            + "newTextMessage okBefore7 textTitle",
            "transaction_details_fragment cardtxn_footer detailsTable",
            "tutorial_screen_20 frameLayoutSandScreen imageViewTutorial_gif layout_tutorial_fragment "
            + "layout_tutorial_fragment_success main_home_video_view multiFactorAuth textSandEye textSandMesg "
            + "textViewTutorial20 textViewTutorial20Title textViewTutorial20_Main_message",
            "view_bpay_payee_add button_submit container_document_type container_payee_icon image_icon "
            + "input_field1 input_field2 layout_dropdown layout_nric_passport row_document_types row_nric_passport "
            + "table_fields text_document_type text_merchant text_nric_pass text_nric_passport text_subtitle "
            + "text_title",
            "view_bpay_payee_field input_value text_field",
            "view_payee_confirmation btnConfirm pvc_flPayeeBank pvc_flPaymentIcon pvc_flPaymentType "
            + "pvc_tlTableConfirm pvc_trPayeeBank pvc_trPaymentIcon pvc_trPaymentType pvc_tvAcctNo "
            + "pvc_tvAcctNo_label pvc_tvName pvc_tvName_label pvc_tvPayeeBank pvc_tvPayeeIcon pvc_tvPayeeType "
            + "pvc_tvPaymentType",
            "view_payee_interbank bank_layout bank_name icon icon_layout input_account input_name payment_type "
            + "payment_type_layout recipient_name submit_btn",
            "view_payee_payee_icon btnConfirm ppi_gvPayeeIcon",
            "view_payee_tr_confirm pvp_etField pvp_tvField",
            "warning_keyboard_dialog btOtherKeyboardAllId btOtherKeyboardOk tvOtherKeyboard "
            + "tvOtherKeyboardContent tvOtherKeyboardContentNote",
            "widget_account_transfer_from_base lvFromAccounts tvNoAccounts",
            "widget_account_transfer_to_base id_2131297199 list list_accounts listview_accounts "
            + "lv_transfer_account rlAllTransfer tvNoAccounts"
    };

    @Test
    public void everyLayoutInflatesHoldingTheViewsItsCodeLooksUp() throws Exception {
        InjectionContext.constructDependencies(RuntimeEnvironment.getApplication(),
                LivebankTestSupport.configuration("https://127.0.0.1", "wss://127.0.0.1", InteractionType.Video, ""));
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        Set<String> stops = new HashSet<>();
        for (String group : STOPS) stops.addAll(Arrays.asList(group.split(" ")));
        Map<String, String[]> lookups = new HashMap<>();
        for (String row : LOOKUPS) {
            String[] cells = row.split(" ");
            lookups.put(cells[0], Arrays.copyOfRange(cells, 1, cells.length));
        }

        Set<String> layouts = new TreeSet<>();
        for (String file : appLayoutDirectory().list()) layouts.add(file.replace(".xml", ""));
        assertTrue(layouts.containsAll(stops) && layouts.containsAll(lookups.keySet()));
        List<String> faults = new ArrayList<>();
        for (String layout : layouts) {
            if (stops.contains(layout)) continue;
            FrameLayout parent = new FrameLayout(context);
            try {
                inflater.inflate(context.getResources().getIdentifier(layout, "layout", context.getPackageName()),
                        parent, true);
                bind(layout, parent.getChildAt(0));
            } catch (Exception e) {
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                faults.add(layout + ": " + cause + " at " + cause.getStackTrace()[0]);
                continue;
            }
            for (String id : lookups.getOrDefault(layout, new String[0])) {
                int number = context.getResources().getIdentifier(id, "id", context.getPackageName());
                if (parent.findViewById(number) == null) faults.add(layout + " has no " + id);
            }
        }
        assertEquals(new ArrayList<String>(), faults);
    }

    /** Binds the layout's view-binding class, if it has one (data-binding classes stop on their hidden tags). */
    private static void bind(String layout, View root) throws Exception {
        StringBuilder name = new StringBuilder(R.class.getPackage().getName() + ".databinding.");
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        Class<?> binding;
        try {
            binding = Class.forName(name.append("Binding").toString());
        } catch (ClassNotFoundException none) {
            return;
        }
        if (ViewBinding.class.isAssignableFrom(binding) && !ViewDataBinding.class.isAssignableFrom(binding)) {
            binding.getMethod("bind", View.class).invoke(null, root);
        }
    }

    /** src/main/res/layout beside the manifest that the linked resources were built with. */
    private static File appLayoutDirectory() throws Exception {
        Properties config = new Properties();
        String path = "/com/android/tools/test_config.properties";
        try (InputStream in = LayoutInflationTest.class.getResourceAsStream(path)) {
            config.load(in);
        }
        return new File(new File(config.getProperty("android_merged_manifest")).getParentFile(), "res/layout");
    }
}
