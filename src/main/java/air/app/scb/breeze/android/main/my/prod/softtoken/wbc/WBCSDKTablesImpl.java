package air.app.scb.breeze.android.main.my.prod.softtoken.wbc;

import com.cyvevex.digipass.sdk.utils.wbc.WBCSDKTables;

/**
 * The app's white-box tables, handed to WBCSDK: each table is read from its Wb_* class, part by part.
 */
public class WBCSDKTablesImpl implements WBCSDKTables {
    @Override
    public String[] getInitialEncoding() {
        return new String[]{Wb_initial_encoding_enc.Data01, Wb_initial_encoding_enc.Data02, Wb_initial_encoding_enc.Data03,
                Wb_initial_encoding_enc.Data04, Wb_initial_encoding_enc.Data05, Wb_initial_encoding_enc.Data06, Wb_initial_encoding_enc.Data07};
    }

    @Override
    public String[] getFinalDecoding() {
        return new String[]{Wb_final_decoding_enc.Data01, Wb_final_decoding_enc.Data02, Wb_final_decoding_enc.Data03,
                Wb_final_decoding_enc.Data04, Wb_final_decoding_enc.Data05, Wb_final_decoding_enc.Data06, Wb_final_decoding_enc.Data07};
    }

    @Override
    public String[] getTypeIAInputSbox() {
        return new String[]{Wb_typeIA_input_sbox_enc.Data01};
    }

    @Override
    public String[] getTypeIAs() {
        return new String[]{Wb_typeIAs_enc.Data01, Wb_typeIAs_enc.Data02, Wb_typeIAs_enc.Data03, Wb_typeIAs_enc.Data04};
    }

    @Override
    public String[] getTypeIBOutputSboxInv() {
        return new String[]{Wb_typeIB_output_sbox_inv_enc.Data01};
    }

    @Override
    public String[] getTypeIBs() {
        return new String[]{Wb_typeIBs_enc.Data01, Wb_typeIBs_enc.Data02, Wb_typeIBs_enc.Data03, Wb_typeIBs_enc.Data04};
    }

    @Override
    public String[] getTypeIIs() {
        return new String[]{Wb_typeIIs_enc.Data01, Wb_typeIIs_enc.Data02, Wb_typeIIs_enc.Data03, Wb_typeIIs_enc.Data04,
                Wb_typeIIs_enc.Data05, Wb_typeIIs_enc.Data06, Wb_typeIIs_enc.Data07, Wb_typeIIs_enc.Data08};
    }

    @Override
    public String[] getTypeIIIs() {
        return new String[]{Wb_typeIIIs_enc.Data01, Wb_typeIIIs_enc.Data02, Wb_typeIIIs_enc.Data03, Wb_typeIIIs_enc.Data04,
                Wb_typeIIIs_enc.Data05, Wb_typeIIIs_enc.Data06, Wb_typeIIIs_enc.Data07, Wb_typeIIIs_enc.Data08};
    }

    @Override
    public String[] getTypeIVIAs() {
        return new String[]{Wb_typeIV_IAs_enc.Data01, Wb_typeIV_IAs_enc.Data02, Wb_typeIV_IAs_enc.Data03, Wb_typeIV_IAs_enc.Data04};
    }

    @Override
    public String[] getTypeIVIBs() {
        return new String[]{Wb_typeIV_IBs_enc.Data01, Wb_typeIV_IBs_enc.Data02, Wb_typeIV_IBs_enc.Data03, Wb_typeIV_IBs_enc.Data04};
    }

    @Override
    public String[] getTypeIVIIs() {
        return new String[]{Wb_typeIV_IIs_enc.Data01, Wb_typeIV_IIs_enc.Data02, Wb_typeIV_IIs_enc.Data03,
                Wb_typeIV_IIs_enc.Data04, Wb_typeIV_IIs_enc.Data05, Wb_typeIV_IIs_enc.Data06};
    }

    @Override
    public String[] getTypeIVIIIs() {
        return new String[]{Wb_typeIV_IIIs_enc.Data01, Wb_typeIV_IIIs_enc.Data02, Wb_typeIV_IIIs_enc.Data03,
                Wb_typeIV_IIIs_enc.Data04, Wb_typeIV_IIIs_enc.Data05, Wb_typeIV_IIIs_enc.Data06};
    }
}
