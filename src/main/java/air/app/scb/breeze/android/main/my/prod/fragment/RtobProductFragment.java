/*
 * Lists products grouped by category. For each product the user can either apply, through a
 * service call that leads to an SSO web page, or open a learn-more link in another app.
 * onCreateView downloads a JSON document synchronously and flattens each category into a header
 * row followed by its product rows. It hands that list to RtobProductListAdapter, and the
 * adapter's click positions index into the same list. downloadContent is the shared HTTP helper
 * for both the list and each product's detail JSON.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.adapter.RtobProductListAdapter;
import air.app.scb.breeze.android.main.my.prod.utils.RtobProductBean;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.SsoTokenVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import strings.StringDecoder;

public class RtobProductFragment extends BaseFragment {
    /**
     * Placeholder layout, made visible when the downloaded JSON parses to null or to an empty map.
     */
    public View emptyView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relaxes the policy of the calling thread to allow all operations. This lets the
        // synchronous HTTP download in onCreateView and in the learn-more click run on that thread
        // without a StrictMode violation.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        BreezeLog.i(StringDecoder.decode(32709), StringDecoder.decode(32710));
        View view = inflater.inflate(R.layout.fragment_rtob_product, container, false);
        emptyView = view.findViewById(R.id.empty_product_rtob_layout);

        RecyclerView rtobProductListRV = (RecyclerView) view.findViewById(R.id.rtob_product_listview);

        //Setting layout manager to RecyclerView
        LinearLayoutManager productListLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rtobProductListRV.setLayoutManager(productListLayoutManager);

        final RtobProductListAdapter rtobProductListAdapter = new RtobProductListAdapter();
        rtobProductListRV.setAdapter(rtobProductListAdapter);

        // downloading product json
        String productJson = downloadContent(Config.getInstance().RTOB_JSON_DATA_URL);

        final ArrayList<RtobProductBean> items = new ArrayList<RtobProductBean>();

        // Gson parses into untyped maps and lists, so each nested value below is cast by hand. A
        // null or empty input yields null, and the empty view is shown.
        Map productMapList = (new Gson()).fromJson(productJson, Map.class);

        if(productMapList != null && !productMapList.isEmpty()) {

            // Each category entry carries a name, a code and a product list. The name and code are
            // copied onto every product row, so a click needs only that row.
            ArrayList<Map> productCatList = (ArrayList<Map>) productMapList.get(StringDecoder.decode(32711));
            String productCatName = "";
            String productCatCode = "";

            for(Map productMap : productCatList) {

                productCatName = (String)productMap.get(StringDecoder.decode(32712));
                productCatCode = (String)productMap.get(StringDecoder.decode(32713));

                // Header rows are marked with setProduct(false) and hold only the category name.
                // With two categories of 2 and 3 products, the list has 7 rows: a header at 0,
                // products at 1-2, a header at 3 and products at 4-6.
                RtobProductBean header =  new RtobProductBean();
                header.setCategoryName(productCatName);
                header.setProduct(false);
                items.add(header);

                ArrayList<Map> categoryList = (ArrayList<Map>) productMap.get(StringDecoder.decode(32714));

                for(Map categoryMap : categoryList) {
                    RtobProductBean product =  new RtobProductBean();

                    product.setCategoryName(productCatName);
                    product.setCategoryCode(productCatCode);
                    product.setProductName((String)categoryMap.get(StringDecoder.decode(32715)));
                    product.setProductDetails((String)categoryMap.get(StringDecoder.decode(32716)));

                    product.setProduct(true);
                    product.setProductCode((String)categoryMap.get(StringDecoder.decode(32717)));

                    items.add(product);
                }
            }
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }

        // The adapter receives the same list that the click callbacks below index by position.
        rtobProductListAdapter.setDate(items);
        rtobProductListAdapter.setOnClickListener(new RtobProductListAdapter.OnClickListener() {
            @Override
            public void onApplyClick(View v, int position) {
                LinkedHashMap<String, Object> paramMap = new LinkedHashMap<String, Object>();
                paramMap.put(StringDecoder.decode(22844), StringDecoder.decode(22845));
                Map<String, String> productSelectedMap = new LinkedHashMap<String, String>();

                String productCatCode = items.get(position).getCategoryCode();
                productSelectedMap.put(StringDecoder.decode(22846), productCatCode);
                String productCatName = items.get(position).getCategoryName();
                productSelectedMap.put(StringDecoder.decode(22847), productCatName);
                String productName = items.get(position).getProductName();
                productSelectedMap.put(StringDecoder.decode(22848), productName);
                String productCode = items.get(position).getProductCode();
                productSelectedMap.put(StringDecoder.decode(22849), productCode);

                String prodDetailUrl = items.get(position).getProductDetails();
                productSelectedMap.put(StringDecoder.decode(22850), prodDetailUrl);

                paramMap.put(StringDecoder.decode(22851), productSelectedMap);

                // Both response callbacks below hide this progress dialog before doing anything
                // else.
                showProgressDialog(getResources().getString(R.string.proc_msg));
                WSServiceFactory.getInstance().callMethod(StringDecoder.decode(22852), getActivity(), new OnResponseListener() {
                    @Override
                    public void onResult(Object result) {
                        hideProgressDialog();

                        // On a non-null result, the activity's SSO logout runs first. The first
                        // token in the result then builds the URL passed to SSOWebFragment,
                        // together with a second fixed argument.
                        if(result != null) {
                            mBaseActivity.logoutForSSO();
                            SsoTokenVO ssoTokenVO = (SsoTokenVO)result;
                            String token = ssoTokenVO.tokens.get(0).value;
                            Fragment fTarget = new SSOWebFragment();
                            Bundle arguments = new Bundle();
                            String url = Utils.getSSORtobUrl(token);
                            arguments.putString(StringDecoder.decode(9291), url);
                            arguments.putString(StringDecoder.decode(9292), StringDecoder.decode(9293));
                            fTarget.setArguments(arguments);
                            mBaseActivity.navigateToFragment(fTarget, true);
                        }
                    }

                    @Override
                    public void onFailed(WSServiceError errCode) {
                        hideProgressDialog();
                        // Failures are logged as text and then shown through the alert overload
                        // that takes the error.
                        String errorMsg = errCode.toString();
                        BreezeLog.e(StringDecoder.decode(9290), errorMsg);
                        showAlertDialogWithParam(errCode);
                    }
                }

                , paramMap);
            }

            @Override
            public void onLearnMoreClick(View v, int position) {

                String prodDetailUrl = items.get(position).getProductDetails();
                String prodDetailJson = fetchContent(RtobProductFragment.this, prodDetailUrl);

                Map urlsMap = null;
                String learnMoreUrl = null;

                if(prodDetailJson != null && !prodDetailJson.isEmpty()) {
                    Map productDetail = (new Gson()).fromJson(prodDetailJson, Map.class);
                    urlsMap = (Map) productDetail.get(StringDecoder.decode(22853));
                }

                if(urlsMap != null && !urlsMap.isEmpty()) {
                    Map urlMap = (Map) ((ArrayList) urlsMap.get(StringDecoder.decode(22854))).get(0);
                    learnMoreUrl = (String) urlMap.get(StringDecoder.decode(22855));
                }

                if(learnMoreUrl != null && !learnMoreUrl.isEmpty()) {
                    // Copied into a final local because the anonymous listener can capture only
                    // effectively final variables, and learnMoreUrl is reassigned above.
                    final String urlToOpen = learnMoreUrl;
                    ((BaseActivity) getActivity()).showAlertDialogWithParam(getResources().getString(R.string.go_to_see), true,
                    new View.OnClickListener() {
                        public void onClick(View v) {

                            Uri uri = Uri.parse(urlToOpen);
                            Intent mIntent = new Intent(StringDecoder.decode(9258), uri);

                            // queryIntentActivities with flags 0 lists the activities able to
                            // handle the intent. When none exist, startActivity would throw
                            // ActivityNotFoundException, so a fixed message is shown instead.
                            List<ResolveInfo> aList = getActivity().getPackageManager().queryIntentActivities(mIntent, 0);

                            if(aList != null && (aList.size() > 0)) {
                                startActivity(mIntent);
                            } else {
                                showAlertDialogWithParam(StringDecoder.decode(9259));
                            }
                        }
                    }

                    , null);
                } else {
                    showAlertDialogWithParam(StringDecoder.decode(22856));
                }
            }

        });

        return view;
    }

    /**
     * Static wrapper that forwards to the fragment's downloadContent. The initial empty string is
     * always overwritten.
     */
    public static String fetchContent(RtobProductFragment fragment, String productDetailUrl)
    {
        String prodDetailJson = "";
        prodDetailJson = fragment.downloadContent(productDetailUrl);
        return prodDetailJson;
    }

    /**
     * Opens an HTTP connection using a decoded request method and a 5000 ms connect timeout, then
     * reads the whole body into memory in 1024-byte chunks. It returns the body converted with the
     * platform default charset. On a malformed URL or an IO error it logs, shows an alert built
     * from one fixed string and returns another fixed string.
     */
    public final String downloadContent(String address)
    {
        InputStream inputStream = null;
        ByteArrayOutputStream outputStream = null;
        HttpURLConnection connection = null;

        String json = StringDecoder.decode(32704);
        String msg = StringDecoder.decode(32705);
        String tag = StringDecoder.decode(32706);

        try
        {
            URL url = new URL(address);
            connection = (HttpURLConnection)url.openConnection();
            connection.setRequestMethod(StringDecoder.decode(32707));
            connection.setConnectTimeout(5000);
            connection.connect();
            inputStream = connection.getInputStream();
            outputStream = new ByteArrayOutputStream();

            final int BUFFER_SIZE = 1024;
            byte[] buffer = new byte[BUFFER_SIZE];

            int length = 0;
            // read returns -1 only at end of stream. Each write copies only the bytes actually
            // read, so a final partial chunk is not padded.
            while ((length = inputStream.read(buffer)) != -1)
            {
                outputStream.write(buffer, 0, length);
            }

            json = outputStream.toString();
            return json;
        }
        catch (MalformedURLException e)
        {
            BreezeLog.e(tag, msg);
            showAlertDialogWithParam(json);
        }
        catch (IOException e)
        {
            BreezeLog.e(tag, msg);
            showAlertDialogWithParam(json);
        }
        finally
        {
            // Runs on success and on failure. Each resource is closed separately and any error
            // from closing is ignored, so one failure does not skip the rest.
            if (outputStream != null)
            {
                try
                {
                    outputStream.close();
                }
                catch (Exception e)
                {
                }
            }

            if (inputStream != null)
            {
                try
                {
                    inputStream.close();
                }
                catch (Exception e)
                {
                }
            }

            if (connection != null)
            {
                try
                {
                    connection.disconnect();
                }
                catch (Exception e)
                {
                }
            }
        }

        json = StringDecoder.decode(32708);
        return json;
    }

    @Override
    public void onStart() {
        super.onStart();
        ((BaseActivity) getActivity()).showTitle(StringDecoder.decode(32718));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
