/*
 * Cordova plugin that turns JavaScript calls into soft-token work: secure string storage, Digipass
 * token management, transaction signing, device activation and a time shift value. execute sends
 * three specific action names straight to a Cordova pool thread; every other action first requests
 * a runtime permission through Dexter and is dispatched on a pool thread only if it is granted.
 * dispatchAction matches the action against decoded constants and, in each branch, completes the
 * CallbackContext once with success or error. onResume refreshes the shared time shift singleton
 * that one action reads.
 */
package air.app.scb.breeze.android.main.my.prod.softtoken;

import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;

import android.util.Log;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.cyvevex.digipass.sdk.DigipassSDK;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DigipassHelper;
import unnamed.SoftTokenCrypto;

import ObfuscatedStrings.StringDecoder;

public class CordovaSoftTokenPlugin extends CordovaPlugin {


    public final void sendError(CallbackContext callbackContext){
        // Always fails the call with one fixed decoded message; one dispatch branch uses it.
        callbackContext.error(StringDecoder.decode(39593));
    }

    @Override
    public boolean execute(final String action, final JSONArray args, final CallbackContext callbackContext) throws JSONException
    {
        // Only these three actions skip the permission request and go straight to the pool thread.
        if(action.equals(StringDecoder.decode(39594)) || action.equals(StringDecoder.decode(39595)) || action.equals(StringDecoder.decode(39596))){
            cordova.getThreadPool().execute(new Runnable() { //run digipass methods in separate thread
                @Override
                public void run() {
                    try {
                        dispatchAction(CordovaSoftTokenPlugin.this, action, args, callbackContext);
                    }
                    catch (JSONException e) {
                        // A JSONException from reading args becomes an error with its message;
                        // other unchecked exceptions are not caught here.
                        callbackContext.error(e.getMessage());
                    }
                }
            });
            // Returning true tells Cordova the action is handled; the result arrives later through
            // callbackContext.
            return true;
        }
        else {
            String message = StringDecoder.decode(39597) + action;
            Log.d(StringDecoder.decode(39598), message);

            // The permission check runs asynchronously, so execute returns true before the action
            // has run or been denied.
            Dexter.withActivity(cordova.getActivity())
                    .withPermission(StringDecoder.decode(39599))
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            cordova.getThreadPool().execute(new Runnable() { //run digipass methods in separate thread
                                @Override
                                public void run() {
                                    try {
                                        dispatchAction(CordovaSoftTokenPlugin.this, action, args, callbackContext);
                                    } catch (JSONException e) {
                                        callbackContext.error(e.getMessage());
                                    }
                                }
                            });
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            // Both denial cases send a JSON error with the same two keys; only the
                            // value under the first key differs between permanent and one-time
                            // denial.
                            if (response.isPermanentlyDenied()) {
                                try {
                                    JSONObject jsonObj = new JSONObject();
                                    jsonObj.put(StringDecoder.decode(35778), StringDecoder.decode(35779));
                                    jsonObj.put(StringDecoder.decode(35777), StringDecoder.decode(35776));
                                    callbackContext.error(jsonObj);
                                } catch (JSONException e) {
                                    // ignored
                                }
                            } else {
                                try {
                                    JSONObject jsonObj = new JSONObject();
                                    jsonObj.put(StringDecoder.decode(35778), StringDecoder.decode(35780));
                                    jsonObj.put(StringDecoder.decode(35777), StringDecoder.decode(35776));
                                    callbackContext.error(jsonObj);
                                } catch (JSONException e) {
                                    // ignored
                                }
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            // Lets the request go on without showing a rationale of its own.
                            token.continuePermissionRequest();
                        }
                    }).check();
        }
        return true;
    }

    /**
     * Static, with the plugin passed in for access to cordova, so both execute paths can share it.
     * A JSONException from a missing argument index or key propagates to the caller, which reports
     * it; SoftTokenException is reported through its JSON form.
     */
    public static void dispatchAction(CordovaSoftTokenPlugin classObj, final String action, final JSONArray args, final CallbackContext callbackContext) throws JSONException {
        if (action.equals(StringDecoder.decode(39561))) {
                try {
                    // Reads the current value from the shared singleton that onResume refreshes;
                    // any exception becomes an error carrying its toString text.
                    TimeShiftUseCase timeShiftUseCase = TimeShiftUseCase.Companion.getInstance();
                    JSONObject jsonObj = new JSONObject();
                    jsonObj.put(StringDecoder.decode(39573), timeShiftUseCase.getTimeShift().getValue());
                    callbackContext.success(jsonObj);
                }catch (Exception e){
                    callbackContext.error(e.toString());
                }

        } else if (action.equals(StringDecoder.decode(39571))) {
                try {
                    String securePasswordId = args.getString(0);
                    // Returns the value stored under the id from args[0], wrapped in a one-key
                    // JSON object.
                    String googleMapsApiKey = SecureStorageSdkWrapper.getInstance(classObj.cordova.getActivity()).getString(securePasswordId);
                    JSONObject jsonObj = new JSONObject();
                    jsonObj.put(StringDecoder.decode(39574), googleMapsApiKey);
                    callbackContext.success(jsonObj);
                }
                catch (SoftTokenException ex) {
                    callbackContext.error(ex.toJSONObject());
                }

        } else if (action.equals(StringDecoder.decode(39564))) {
                try {
                    String securePasswordId = args.getString(0);
                    String googleMapsApiKeyValue = args.getString(1);
                    // Stores args[1] under the id args[0]; both must be present or a JSONException
                    // propagates.
                    SecureStorageSdkWrapper.getInstance(classObj.cordova.getActivity()).putString(classObj.cordova.getActivity(), securePasswordId, googleMapsApiKeyValue);
                    callbackContext.success();
                }
                catch (SoftTokenException ex) {
                    callbackContext.error(ex.toJSONObject());
                }

        } else if (action.equals(StringDecoder.decode(39557))) {
                try {
                    String securePassswordId = args.getString(0);
                    // Removes only the entry for the id in args[0].
                    SecureStorageSdkWrapper.getInstance(classObj.cordova.getActivity()).removeKey(classObj.cordova.getActivity(), securePassswordId);
                    callbackContext.success();
                }
                catch (SoftTokenException ex) {
                    callbackContext.error(ex.toJSONObject());
                }

        } else if (action.equals(StringDecoder.decode(39558))) {
                try {
                    // Clears the secure storage as a whole.
                    SecureStorageSdkWrapper.getInstance(classObj.cordova.getActivity()).resetStorage(classObj.cordova.getActivity());
                    callbackContext.success();
                }
                catch (SoftTokenException ex) {
                    callbackContext.error(ex.toJSONObject());
                }

        } else if (action.equals(StringDecoder.decode(39555))) {
                // Not wrapped in a try, so only a JSONException from args can fail this branch.
                // Both outcomes succeed; only the boolean changes, under a key that reuses the
                // action's own constant.
                String devicePasscode = args.getString(0);
                JSONObject jsonObj = new JSONObject();
                if (DigipassSDK.isPasswordWeak(devicePasscode)){
                    jsonObj.put(StringDecoder.decode(39555), true);
                    callbackContext.success(jsonObj);
                }else{
                    jsonObj.put(StringDecoder.decode(39555), false);
                    callbackContext.success(jsonObj);
                }

        } else if (action.equals(StringDecoder.decode(39554))) {
                try {
                    // Success is reported as true under a key equal to the action name; any
                    // SoftTokenException becomes an error instead.
                    DigipassHelper.removeToken(classObj.cordova.getActivity().getApplicationContext());

                    JSONObject result = new JSONObject();
                    result.put(StringDecoder.decode(39554), true);
                    callbackContext.success(result);
                }
                catch (SoftTokenException ex) {
                    callbackContext.error(ex.toJSONObject());
                }

        } else if (action.equals(StringDecoder.decode(39556))) {
                    try {
                        DigipassHelper.resetToken(classObj.cordova.getActivity().getApplicationContext());

                        callbackContext.success();
                    }
                    catch (SoftTokenException ex) {
                        callbackContext.error(ex.toJSONObject());
                    }

        } else if (action.equals(StringDecoder.decode(39568))) {
                    try {
                        String email = args.getString(0);

                        // The exported data is nested under one key of the success object.
                        JSONObject res = DigipassHelper.exportTransferData(classObj.cordova.getActivity().getApplicationContext(), email);

                        JSONObject transferData  = new JSONObject();
                        transferData.put(StringDecoder.decode(39575), res);
                        callbackContext.success(transferData);
                    }
                    catch (SoftTokenException ex) {
                        callbackContext.error(ex.toJSONObject());
                    }

        } else if (action.equals(StringDecoder.decode(39565))) {
                try {
                    String phoneNumber = args.getString(0);

                    DigipassHelper.saveNumber(classObj.cordova.getActivity().getApplicationContext(), phoneNumber);

                    callbackContext.success();
                }
                catch (SoftTokenException ex) {
                    callbackContext.error(ex.toJSONObject());
                }

        } else if (action.equals(StringDecoder.decode(39560))) {
                try {
                        // Both values come from the same JSON object at args[0].
                        String email = args.getJSONObject(0).getString(StringDecoder.decode(39576));
                        String eZOTP = args.getJSONObject(0).getString(StringDecoder.decode(39577));

                        DigipassHelper.submitOtp(classObj.cordova.getActivity().getApplicationContext(), email, eZOTP);

                        callbackContext.success();
                } catch (SoftTokenException ex) {
                        callbackContext.error(ex.toJSONObject());
                }

        } else if (action.equals(StringDecoder.decode(39570))) {
                // the argument is read but not used
                args.getString(0);
                classObj.sendError(callbackContext);

        } else if (action.equals(StringDecoder.decode(39559))) {
                try {
                    String value = args.getString(0);

                    // The helper's return value is passed straight to success, with no wrapping
                    // object.
                    callbackContext.success(DigipassHelper.processValue(classObj.cordova.getActivity().getApplicationContext(), value));
                }
                catch (SoftTokenException ex) {
                    callbackContext.error(ex.toJSONObject());
                }

        } else if (action.equals(StringDecoder.decode(39563))) {
                // Parsed before the lockout check, so malformed arguments raise a JSONException
                // even while signing is locked.
                String transactData = args.getJSONObject(0).getString(StringDecoder.decode(39578));
                String transactType = args.getJSONObject(0).getString(StringDecoder.decode(39579));

                // SoftTokenUtil.sdkCount is a static count of consecutive signing failures shared
                // across calls: a success resets it to 0 and each SoftTokenException adds 1. For
                // example, failures at counts 0 to 3 return the SDK's own error; a failure at
                // count 4 makes it 5, stores LOCKED in the token params, turns a feature flag off
                // and returns a fixed lockout error.
                if(SoftTokenUtil.sdkCount<5) {
                    try {
                        JSONObject res = DigipassHelper.signTransaction(classObj.cordova.getActivity().getApplicationContext(), transactData, transactType);

                        SoftTokenUtil.sdkCount = 0;
                        callbackContext.success(res);
                    } catch (SoftTokenException ex) {
                        // Incremented before the comparison, so the fifth failure itself triggers
                        // the lock.
                        SoftTokenUtil.sdkCount++;
                        if(SoftTokenUtil.sdkCount>=5){
                            MySharedPreferences.setSoftTokenParams(classObj.cordova.getActivity().getApplicationContext(), StringDecoder.decode(39582), SoftTokenAPI.LOCKED);
                            MySharedPreferences.setFeatureStatus(classObj.cordova.getActivity().getApplicationContext(), StringDecoder.decode(39583),false);
                            callbackContext.error(new SoftTokenException(StringDecoder.decode(39581), StringDecoder.decode(39580)).toJSONObject());
                        } else {
                            callbackContext.error(ex.toJSONObject());
                        }
                    }
                }
                else{
                    // Once the count is 5 or more, signTransaction is not called and the same
                    // lockout error is returned, until sdkCount is changed elsewhere.
                    callbackContext.error(new SoftTokenException(StringDecoder.decode(39581), StringDecoder.decode(39580)).toJSONObject());
                }

        } else if (action.equals(StringDecoder.decode(39567))) {
                    try {
                        String androidId = args.getJSONObject(0).getString(StringDecoder.decode(39591));
                        String mobileNumber = args.getJSONObject(0).getString(StringDecoder.decode(39592));

                        // Both values come from the object at args[0]; nothing is returned beyond
                        // plain success.
                        SoftTokenCrypto.saveDeviceData(androidId, mobileNumber);
                        callbackContext.success();
                    }
                    catch (SoftTokenException ex) {
                        callbackContext.error(ex.toJSONObject());
                    }

        } else if (action.equals(StringDecoder.decode(39562))) {
                    try {
                        String emailArg = args.getJSONObject(0).getString(StringDecoder.decode(39589));
                        String mobileNumberArg = args.getJSONObject(0).getString(StringDecoder.decode(39590));

                        // The crypto helper's result is returned as the success payload.
                        callbackContext.success(SoftTokenCrypto.getTransferData(emailArg, mobileNumberArg));
                    }
                    catch (SoftTokenException ex) {
                        callbackContext.error(ex.toJSONObject());
                    }

        } else if (action.equals(StringDecoder.decode(39566))) {
                try {
                    String userID = args.getJSONObject(0).getString(StringDecoder.decode(39585));
                    String emailOrMobileNumber = args.getJSONObject(0).getString(StringDecoder.decode(39586));
                    String emailOtpChallenge = args.getJSONObject(0).getString(StringDecoder.decode(39587));
                    String smsOtpChallenge = args.getJSONObject(0).getString(StringDecoder.decode(39588));

                    // The four challenge and identity fields are read from the object at args[0],
                    // and the application context is passed last.
                    callbackContext.success(SoftTokenCrypto.activateDevice(userID,
                            emailOrMobileNumber,
                            emailOtpChallenge, smsOtpChallenge, classObj.cordova.getActivity().getApplicationContext()));
                }
                catch (SoftTokenException ex) {
                    callbackContext.error(ex.toJSONObject());
                }

        } else if (action.equals(StringDecoder.decode(39569))) {
                try {
                    String userID = args.getJSONObject(0).getString(StringDecoder.decode(39584));
                    // Unlike userID, which comes from the object at args[0], the activation code
                    // is a plain string at args[1].
                    String activationCode = args.getString(1);

                    callbackContext.success(SoftTokenCrypto.completeActivation(userID, activationCode,
                            classObj.cordova.getActivity().getApplicationContext()));
                }
                catch (SoftTokenException ex) {
                    callbackContext.error(ex.toJSONObject());
                }

        } else {
                // Unknown actions fail with a decoded prefix followed by the action name.
                callbackContext.error(StringDecoder.decode(39572) + action);
        }
    }

    @Override
    public void onResume(boolean multitasking){

        super.onResume(multitasking);

        // Refreshes the shared time shift each time the app resumes, so the time shift action
        // reports a current value.
        TimeShiftUseCase timeShiftUseCase = TimeShiftUseCase.Companion.getInstance();
        timeShiftUseCase.updateTimeShift(cordova.getContext());
    }

}
