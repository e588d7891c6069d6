/*
 * Builds and runs a bill-payment payee entry screen: it inflates its layout, creates one input row
 * per merchant config entry when first attached, checks the typed values on submit and sends them
 * to a web service. The merchant comes from the payee fragment's shared data map in
 * onAttachedToWindow, and the submit listener, onVisibilityChanged and proceedToConfirm all read
 * the merchant field set there. On a valid submit, a worker thread calls TMXUtils.waitProfileDone
 * and then posts submitPayeeRequest back to the UI thread. A message with what 0 on the handler
 * runs proceedToConfirm, which copies the collected values into the fragment's data map and opens
 * payee confirmation.
 */
package air.app.scb.breeze.android.main.my.prod.view.payee.billpayment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.utils.TMXUtils;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;
import air.app.scb.breeze.android.main.my.prod.view.payee.PayeeBaseView;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.DropdownListValueVO;
import com.welnozo.breeze.service.module.MerchantConfigVO;
import com.welnozo.breeze.service.module.MerchantVO;
import com.welnozo.breeze.service.module.ResourceVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import unnamed.StringBuilderFactory;
import unnamed.SubmitPayeeListener;

import strings.StringDecoder;

public class BillPaymentPayeeView extends PayeeBaseView {
    public DisplayImageOptions displayOptions;

    /**
     * Assigned from the fragment's payee data on every attach; it also carries the isLHDNMerchant
     * flag that onAttachedToWindow sets and the submit listener reads to choose its alert
     * messages.
     */
    public MerchantVO merchant;
    /**
     * Stays null until setDocumentType is called; submit refuses to continue for one merchant
     * while it is null, and its refValue fills every dropdown config's entry in fieldValues.
     */
    public DropdownListValueVO documentType;
    /**
     * Set through setIcon; when non-null it is shown by onVisibilityChanged and stored in the
     * payee data by proceedToConfirm.
     */
    public ResourceVO selectedIcon;

    public TableLayout fieldsTable;
    public RelativeLayout documentTypeContainer, iconContainer;
    public TextView merchantNameText, documentTypeText, fieldNameText, specialValueText, titleText, subtitleText;
    public EditText primaryInput, secondaryInput;
    public ImageView iconView;
    public Button submitButton;

    /**
     * Both values are captured by the submit listener; submitPayeeRequest sends only
     * secondaryValue, while proceedToConfirm stores both.
     */
    public String primaryValue;
    public String secondaryValue;
    /**
     * Guards the row building in onAttachedToWindow so a reattached view does not add the config
     * rows a second time, while the merchant-specific titles, hints and filters above the guard
     * are applied again on each attach.
     */
    public boolean initialized = false;
    /**
     * Maps each config id to its entered value; filled by the submit listener and handed whole to
     * the payee data in proceedToConfirm, and it is not cleared between submit attempts.
     */
    public HashMap<String, String> fieldValues = new HashMap<String, String>();
    /**
     * Holds one row per config in configVOs order, so the submit loop can use the same index x to
     * find the row for config x; dropdown and special configs add the row from the layout instead
     * of an inflated one.
     */
    public ArrayList<TableRow> fieldRows = new ArrayList<TableRow>();
    public TableRow dropdownRow, specialRow;
    public FrameLayout specialLayout, dropdownLayout;
    /**
     * Lazily set and initialized the first time onVisibilityChanged has a selected icon to show.
     */
    public ImageLoader imageLoader = null;

    /* *
     * Java constructor, used for the View creation.
     * @param context - The context this View is current running in
     * */
    public BillPaymentPayeeView(Context context) {
        super(context);
    }

    /* *
     * Default XML constructor, used when the View is needed in Object creation.
     * @param context - The context this View is current running in
     * @param attrs - Attribute set defined in XML
     * */
    public BillPaymentPayeeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /* *
     * Default XML constructor, used when the View is needed in Object creation.
     * @param context - The context this View is current running in
     * @param attrs - Attributes set defined in XML
     * @param defStyle - Default style
     * */
    public BillPaymentPayeeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initializeView(Context c) {
        super.initializeView(c);

        // configure layout
        this.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // With a non-null root this inflate overload attaches the layout to this view, so the
        // findViewById lookups below only work after this call.
        inflater.inflate(R.layout.view_bpay_payee_add, this);

        // configure image options
        displayOptions = new DisplayImageOptions.Builder().cacheInMemory().cacheOnDisc().build();

        // initialize components
        fieldsTable = (TableLayout) this.findViewById(R.id.table_fields);
        iconContainer = (RelativeLayout) this.findViewById(R.id.container_payee_icon);
        documentTypeContainer = (RelativeLayout) this.findViewById(R.id.container_document_type);
        merchantNameText = (TextView) this.findViewById(R.id.text_merchant);
        titleText = (TextView) this.findViewById(R.id.text_title);
        subtitleText = (TextView) this.findViewById(R.id.text_subtitle);
        primaryInput = (EditText) this.findViewById(R.id.input_field1);
        secondaryInput = (EditText) this.findViewById(R.id.input_field2);
        iconView = (ImageView) this.findViewById(R.id.image_icon);
        dropdownRow = (TableRow) this.findViewById(R.id.row_document_types);
        documentTypeText = (TextView) this.findViewById(R.id.text_document_type);
        specialValueText = (TextView) this.findViewById(R.id.text_nric_pass);
        specialLayout = (FrameLayout) this.findViewById(R.id.layout_nric_passport);
        dropdownLayout = (FrameLayout) this.findViewById(R.id.layout_dropdown);
        fieldNameText = (TextView) this.findViewById(R.id.text_nric_passport);
        specialValueText = (TextView) this.findViewById(R.id.text_nric_pass);
        specialRow = (TableRow) this.findViewById(R.id.row_nric_passport);
        submitButton = (Button) this.findViewById(R.id.button_submit);

        // configure listeners
        iconContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideSoftKeyboard((BaseActivity)getPayeeFragment().getActivity(), v);
                selectIcon();
            }
        });

        documentTypeContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideSoftKeyboard((BaseActivity)getPayeeFragment().getActivity(), v);
                openDocumentTypes(BillPaymentPayeeView.this);
            }
        });

        // Validation runs in stages: primary value, secondary value, the document type for one
        // merchant, then each config field; the first failure shows one alert and skips every
        // later stage and the request.
        submitButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                final BaseActivity activity = (BaseActivity) getPayeeFragment().getActivity();
                Utils.hideSoftKeyboard(activity, v);

                boolean submit = true;

                primaryValue = StringBuilderFactory.getInputText(primaryInput);
                // The LHDN merchants get their own alert texts; the rule itself, at least one
                // character, is the same in both branches.
                if(merchant.isLHDNMerchant == true) {
                    if(primaryValue.length() < 1) {
                        submit = false;
                        StringBuilderFactory.showAlertDialog(context, R.string.bill_payment_invalid_lhdn, getPayeeFragment());
                    }
                } else {
                    if(primaryValue.length() < 1) {
                        submit = false;
                        StringBuilderFactory.showAlertDialog(context, R.string.bill_payment_invalid_primary, getPayeeFragment());
                    }
                }

                if(submit == true) {
                    secondaryValue = StringBuilderFactory.getInputText(secondaryInput);
                    if(merchant.isLHDNMerchant == true) {
                        if(secondaryValue.length() < 1) {
                            submit = false;
                            StringBuilderFactory.showAlertDialog(context, R.string.bill_payment_invalid_secondary_lhdn, getPayeeFragment());
                        }
                    } else {
                        if(secondaryValue.length() < 1) {
                            submit = false;
                            StringBuilderFactory.showAlertDialog(context, R.string.bill_payment_invalid_secondary, getPayeeFragment());
                        }
                    }

                    // For the merchant matched here, a missing document type stops submission
                    // before any field is collected.
                    if(submit == true) {
                        String specialMerchant = StringDecoder.decode(42784);
                        if(merchant.merchantName.equals(specialMerchant) && documentType == null) {
                            submit = false;
                            StringBuilderFactory.showAlertDialog(context, R.string.bill_payment_invalid_doctype, getPayeeFragment());
                        } else {
                            // Collects entered values
                            for(int x=0; x<merchant.configVOs.size(); x++) {
                                MerchantConfigVO config = merchant.configVOs.get(x);
                                if (config.dropdownListValue != null && config.dropdownListValue.size() > 0) {
                                    // Dropdown configs take their value from the chosen document
                                    // type rather than from a text field.
                                    fieldValues.put(config.id, documentType.refValue);

                                } else {
                                    // The special field is read from the fixed layout row and
                                    // trimmed instead of going through an inflated row.
                                    if (merchant.merchantName.equals(specialMerchant) && config.fieldName.equals(StringDecoder.decode(42785))) {
                                        String specialValue = specialValueText.getText().toString().trim();
                                        fieldValues.put(config.id, specialValue);
                                    } else {
                                        TableRow row = fieldRows.get(x);
                                        EditText field = (EditText) row.findViewById(R.id.input_value);

                                        String value = StringBuilderFactory.getInputText(field);
                                        // verifies if field is required
                                        if (config.fieldRequired.equals(StringDecoder.decode(42786))) {
                                            //verifies if value exists (has at least 1 character)
                                            if (value.length() < 1) {
                                                submit = false;
                                                // The field name is put into the message format, so
                                                // a required field named, for example, "Account"
                                                // that is left empty yields the invalid-data text
                                                // naming "Account"; the break leaves values from
                                                // earlier configs already in fieldValues.
                                                String msg = String.format(context.getResources().getString(R.string.bill_payment_invalid_data), config.fieldName);
                                                getPayeeFragment().showAlertDialogWithParam(msg);
                                                break;
                                            }
                                        }
                                        fieldValues.put(config.id, value);
                                    }
                                }

                            }
                        }
                    }
                }

                // The progress dialog covers the wait on the worker thread; submitPayeeRequest
                // then shows its own progress dialog for the service call.
                if(submit == true) {
                    getPayeeFragment().showProgressDialog(getResources().getString(R.string.dialog_progress_general));
                    new Thread(){
                        @Override
                        public void run() {
                            // Called on a worker thread so this wait does not hold the UI thread;
                            // the request is posted back with runOnUiThread because it touches
                            // views and dialogs.
                            TMXUtils.waitProfileDone();
                            getPayeeFragment().hideProgressDialog();
                            activity.runOnUiThread(new Runnable(){
                                @Override
                                public void run() {
                                    submitPayeeRequest(BillPaymentPayeeView.this);
                                }
                            });
                        }
                    }.start();
                }
            }
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // defaultPayeeIcon is inherited; when present it is shown and also stored in the payee
        // data so a default icon goes along with the payee.
        if(defaultPayeeIcon != null) {
            ImageLoader.getInstance().displayImage(Config.getInstance().RESOURCE_URL + defaultPayeeIcon.path, iconView, displayOptions);
            getPayeeFragment().getPayeeData().put(StringDecoder.decode(38965), defaultPayeeIcon);
        }

        // The fragment must have put the merchant into its payee data before the view is attached,
        // since its name is read on the next line.
        merchant = (MerchantVO)getPayeeFragment().getPayeeData().get(StringDecoder.decode(38966));
        merchantNameText.setText(merchant.merchantName);

        // A merchant whose name matches one of these three entries switches the form to LHDN mode,
        // with its own titles, hints and length limits of 30 characters for the primary input and
        // 13 for the secondary.
        ArrayList<String> listLHDN = new ArrayList<String>();
        listLHDN.add(StringDecoder.decode(38967));
        listLHDN.add(StringDecoder.decode(38968));
        listLHDN.add(StringDecoder.decode(38969));
        int index1 = listLHDN.indexOf(merchant.merchantName);
        if(index1 != -1) {
            merchant.isLHDNMerchant = true;
            titleText.setText(R.string.payee_title_lhdn);
            subtitleText.setText(R.string.payee_subtitle_lhdn);
            primaryInput.setHint(R.string.payee_field_lhdn_primary);
            secondaryInput.setHint(R.string.payee_field_lhdn_secondary);

            InputFilter[] filterPrimary = new InputFilter[1];
            filterPrimary[0] = new InputFilter.LengthFilter(30);
            primaryInput.setFilters(filterPrimary);

            InputFilter[] filterSecondary = new InputFilter[1];
            filterSecondary[0] = new InputFilter.LengthFilter(13);
            secondaryInput.setFilters(filterSecondary);

        } else if(StringDecoder.decode(38970).indexOf(merchant.merchantName) != -1) {
            subtitleText.setText(R.string.payee_subtitle_qc);
            secondaryInput.setHint(R.string.payee_field_qc_secondary);
        }

        if(initialized) { return; }
        initialized = true;

        // The format takes one argument, the field name, and is used for the hint of every row
        // built below.
        String hintFormat = context.getResources().getString(R.string.bill_payment_hint);

        TableRow newRow;
        FrameLayout space;
        for(int x=0; x<merchant.configVOs.size(); x++) {
            MerchantConfigVO config = merchant.configVOs.get(x);

            // Any config with dropdown values reveals the single document-type row from the layout
            // rather than inflating a new one.
            if(config.dropdownListValue != null && config.dropdownListValue.size() > 0) {
                dropdownRow.setVisibility(View.VISIBLE);
                dropdownLayout.setVisibility(View.VISIBLE);
                fieldRows.add(dropdownRow);

            } else {
                String specialMerchant = StringDecoder.decode(38971);
                // For one merchant and one field name, the fixed row from the layout is shown and
                // given this config's label and hint.
                if(merchant.merchantName.equals(specialMerchant) && config.fieldName.equals(StringDecoder.decode(38972))) {
                    specialRow.setVisibility(View.VISIBLE);
                    specialLayout.setVisibility(View.VISIBLE);
                    fieldRows.add(dropdownRow);

                    fieldNameText.setText(config.fieldName);
                    String hint = String.format(hintFormat, config.fieldName);
                    specialValueText.setHint(hint);

                } else {
                    // adds newly initialized TableRow view
                    newRow = (TableRow) inflater.inflate(R.layout.view_bpay_payee_field, null);

                    // sets static text
                    TextView text = (TextView) newRow.findViewById(R.id.text_field);
                    text.setText(config.fieldName);

                    // sets editable hint
                    EditText field = (EditText) newRow.findViewById(R.id.input_value);
                    String hint = String.format(hintFormat, config.fieldName);
                    field.setHint(hint);

                    // appends constraints
                    ArrayList<InputFilter> filterList = new ArrayList<InputFilter>();

                    // constraint: fixed length of input fields
                    if(config.fieldLength != null) {
                        filterList.add(new InputFilter.LengthFilter(Integer.parseInt(config.fieldLength)));
                    }

                    // constraint: restricts the characters that may be entered
                    if(config.isAlphanumeric != null && config.isAlphanumeric.equals(StringDecoder.decode(38973))) {
                        filterList.add(new InputFilter() {
                            @Override
                            public CharSequence filter(CharSequence src, int start, int end, Spanned dst, int dstart, int dend) {
                                String replacement = StringDecoder.decode(42788);
                                if(src.equals(replacement)){
                                    return src;
                                }
                                if(src.toString().matches(StringDecoder.decode(42789))){
                                    return src;
                                }
                                return replacement;
                            }
                        });
                    }

                    // When no constraint applies the array is empty and setFilters leaves the
                    // field with no filters at all.
                    InputFilter[] filters = new InputFilter[filterList.size()];
                    field.setFilters(filterList.toArray(filters));
                    fieldRows.add(newRow);

                    // adds space
                    space = (FrameLayout) inflater.inflate(R.layout.view_bpay_fields_space, null);

                    // adds field rows data to screen
                    fieldsTable.addView(newRow, fieldsTable.getChildCount() - 1);
                    fieldsTable.addView(space, fieldsTable.getChildCount() - 1);

                    // This extra bill amount row is not added to fieldRows, so the submit listener
                    // never reads a value from it.
                    if(merchant.merchantName.equals(specialMerchant) && config.fieldName.equals(StringDecoder.decode(38974))) {
                        TableRow newRow1 = (TableRow) inflater.inflate(R.layout.view_bpay_payee_field_bill_amount,null);
                        fieldsTable.addView(newRow1, fieldsTable.getChildCount() - 1);
                    }
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The loader gets the default configuration once per view instance and then shows the
        // selected icon from the resource URL each time visibility changes.
        if(selectedIcon != null) {
            if(imageLoader == null) {
                imageLoader = ImageLoader.getInstance();
                imageLoader.init(ImageLoaderConfiguration.createDefault(context));
            }
            String path = selectedIcon.path;
            imageLoader.displayImage(StringBuilderFactory.buildString(new StringBuilder(), Config.getInstance().RESOURCE_URL, path), iconView, displayOptions);

        }

        // For the matched merchant, a chosen document type replaces the placeholder text and is
        // drawn in black.
        if(merchant.merchantName.equals(StringDecoder.decode(38975)) && documentType != null) {
            documentTypeText.setText(documentType.refValue);
            documentTypeText.setTextColor(getResources().getColor(R.color.new_black));
        }
    }

    /**
     * This method activates the display for selecting available supplied icons for payees.
     */
    public void selectIcon() {
        getPayeeFragment().initializeViewPayeeIcons();
    }

    /*
     * Hides the keyboard and opens the document types list.
     */
    public static void openDocumentTypes(BillPaymentPayeeView view) {
        Utils.hideSoftKeyboard((BaseActivity) view.getPayeeFragment().getActivity(), view);
        view.getPayeeFragment().initializeViewDocumentTypesList();
    }


    /**
     * This method updates the selected document type.
     * @param  newType - Document type value selected by the user
     */
    public void setDocumentType(DropdownListValueVO newType) {
        documentType = newType;
    }

    /**
     * This method receives the selected icon from the select icons screen.
     * @param  newIcon - ResourceVO object containing the new icon reference
     */
    public void setIcon(ResourceVO newIcon) {
        selectedIcon = newIcon;
    }

    /**
     * This method activates the submit payee request for the displayed data.
     * @param  view - the view whose data is submitted
     */
    public static void submitPayeeRequest(BillPaymentPayeeView view) {
        MerchantVO merchant = (MerchantVO)view.getPayeeFragment().getPayeeData().get(StringDecoder.decode(38950));

        LinkedHashMap<String, Object> map = new LinkedHashMap<String, Object>();
        map.put(StringDecoder.decode(38951), merchant.index);
        map.put(StringDecoder.decode(38952), view.secondaryValue);
        map.put(StringDecoder.decode(38953), StringDecoder.decode(38954));

        view.getPayeeFragment().showProgressDialog(view.getResources().getString(R.string.dialog_progress_general));

        // The service reply goes to a SubmitPayeeListener built around this view.
        WSServiceFactory.getInstance().callMethod(StringDecoder.decode(38955), view.context, new SubmitPayeeListener(view), map);
    }

    /**
     * This method activates and handles the Handler to handle outside method calls for proceeding to confirm payee.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                proceedToConfirm(BillPaymentPayeeView.this);
            }
        }
    };

    /**
     *  This method handles the service error received from submitting payee.
     *  @param  view - the view that handles the error
     *  @param  error - the service error (or type of service error) sent back from submitting payee
     */
    public static void handleServiceError(BillPaymentPayeeView view, WSServiceError error) {
        // Passes the service error to the inherited processError.
        view.processError(error);
    }

    /**
     * This method gets the baseActivity that the PayeeBaseView is associated with
     * @param  view - the view whose activity is returned
     * @return The base activity
     */
    public static BaseActivity getBaseActivityForHandler(BillPaymentPayeeView view){
        // Returns the same inherited mBaseActivity as getBaseActivityForResult.
        return view.mBaseActivity;
    }

    /**
     * This method gets the baseActivity that the PayeeBaseView is associated with
     * @param  view - the view whose activity is returned
     * @return The base activity
     */
    public static BaseActivity getBaseActivityForResult(BillPaymentPayeeView view){
        return view.mBaseActivity;
    }

    /**
     * This method sends user to confirm the updated payee.
     * @param  view - the view whose data is confirmed
     */
    public static void proceedToConfirm(BillPaymentPayeeView view) {
        // Writes the values from the submit listener into the shared payee data, adds the selected
        // icon only when one was picked, and stores the document type code only for the matched
        // merchant.
        BreezeLog.d(StringDecoder.decode(38956), StringDecoder.decode(38957));

        view.getPayeeFragment().getPayeeData().put(StringDecoder.decode(38958),view.primaryValue);
        view.getPayeeFragment().getPayeeData().put(StringDecoder.decode(38959),view.secondaryValue);

        if(view.selectedIcon != null) { view.getPayeeFragment().getPayeeData().put(StringDecoder.decode(38960),view.selectedIcon); }

        view.getPayeeFragment().getPayeeData().put(StringDecoder.decode(38961), view.context.getResources().getString(R.string.bill_payment));

        view.getPayeeFragment().getPayeeData().put(StringDecoder.decode(38962),view.fieldValues);


        if(view.merchant.merchantName.equals(StringDecoder.decode(38963))) {
            view.getPayeeFragment().getPayeeData().put(StringDecoder.decode(38964), view.documentType.refCd);
        }

        // Opens the confirmation screen once every value is in the payee data, so the confirmation
        // step can read them from there.
        view.getPayeeFragment().initializeConfirmPayee(0);
    }

}
