/*
 * Keeps one shared client session for a backend web service and sends named service calls through
 * it. getInstance(userId, p) creates that shared instance and its OkHttpClient. callMethod checks
 * the session, makes a nonce and a SHA-256 signature, and looks the method up in MethodMap. For
 * methods that need it, callMethod puts the transaction token in front of the parameters, then
 * passes everything to a new WSService. Response handlers write state back through setters such as
 * updateSession, updateTransactionToken and setCurrentTime, and later calls read that state.
 * Payment history is collected into allPayments, and further pages are requested through fetchPage
 * while the reported page number is below the total.
 */
package com.welnozo.breeze.service;

import android.content.Context;
import android.util.Log;

import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.config.MethodMap;
import com.welnozo.breeze.service.module.ConsolidatedInfoVO;
import com.welnozo.breeze.service.module.CustomerVO;
import com.welnozo.breeze.service.module.LoginVO;
import com.welnozo.breeze.service.module.PaymentListVO;
import com.welnozo.breeze.service.module.PaymentVO;
import com.welnozo.breeze.service.module.ProductSummaryVO;
import com.welnozo.breeze.service.utils.BreezeLog;
import com.welnozo.breeze.service.utils.NetworkSecurityChecker;
import com.welnozo.breeze.service.utils.ServiceUtils;

import java.io.Serializable;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import unnamed.SessionCookieJar;
import unnamed.InMemoryCookieJar;
import unnamed.PageFetchListener;

import ObfuscatedStrings.StringDecoder;

public class WSServiceFactory implements Serializable
{
	public static final long serialVersionUID = 0L;

	/**
	 * httpClient and currentTime are transient, so Java serialization skips them and they come
	 * back null on a deserialized instance.
	 */
	public transient OkHttpClient httpClient;

	public String userId;

	/**
	 * callMethod treats a null or zero-length sessionId as having no session; updateSession
	 * replaces both values.
	 */
	public String sessionId = StringDecoder.decode(17288);
	/**
	 * Used only as the last part of the string hashed into the request signature.
	 */
	public String sessionKey = StringDecoder.decode(17288);  // signature-key

	@Deprecated
	public LoginVO loginVO;
	
	/**
	 * Static, so the value is shared by every instance; isLoggedIn reads it and logout clears it.
	 */
	public static ConsolidatedInfoVO consolidatedInfoVO;

	public ArrayList<PaymentVO> allPayments;

	public ProductSummaryVO productSummaryVO;

	public transient Calendar currentTime;

	/**
	 * Must be non-null for methods whose MethodMap entry needs a transaction token, unless
	 * DEBUG_OFFLINE is set.
	 */
	public String transactionToken;
	
	public CustomerVO currentCustomerVO;
	/**
	 * Overwritten by every callMethod call that gets past the session check.
	 */
	public String requestSignature;
	
	public String c2cCustomSegment = StringDecoder.decode(17288);

	static
	{
		StringDecoder.register(WSServiceFactory.class, 965);
		new ArrayList<>();
	}

	public WSServiceFactory()
	{
		MethodMap.initMethodMap();
	}

	/**
	 * Update Product Summary VO
	 * 
	 * @param productSummaryVO
	 */
	public void setProductSummaryVO(ProductSummaryVO productSummaryVO)
	{
		this.productSummaryVO = productSummaryVO;
	}

	public static WSServiceFactory sInstance;

	/**
	 * Never creates an instance: before getInstance(userId, p) runs, or after logout, it logs an
	 * error and returns null.
	 */
	public static WSServiceFactory getInstance()
	{
		if(sInstance == null) {
			BreezeLog.e(StringDecoder.decode(17291), StringDecoder.decode(17292));
		}
		return sInstance;
	}

	/**
	 * Always replaces the shared instance, so any earlier session, token and cached payments are
	 * dropped. The pinning flag picks a client with SessionCookieJar and a custom hostname
	 * verifier, or one with InMemoryCookieJar; both use 60-second timeouts.
	 */
	public static WSServiceFactory getInstance(String userId, String p)
	{
		sInstance = new WSServiceFactory();
		sInstance.userId = userId;
		sInstance.httpClient = Boolean.valueOf(Config.getInstance().ENABLE_CERTIFICATE_PINNING_CHECK) ? new OkHttpClient.Builder()
				.cookieJar(new SessionCookieJar())
				.connectTimeout(60, TimeUnit.SECONDS)
				.readTimeout(60, TimeUnit.SECONDS)
				.writeTimeout(60, TimeUnit.SECONDS)
				.hostnameVerifier(NetworkSecurityChecker.getHostnameVerifier())
				.build() : new OkHttpClient.Builder()
						.cookieJar(new InMemoryCookieJar())
						.connectTimeout(60, TimeUnit.SECONDS)
						.readTimeout(60, TimeUnit.SECONDS)
						.writeTimeout(60, TimeUnit.SECONDS)
						.build();
		return sInstance;
	}

	/**
	 * For retrieval of data from the backend to the Client
	 * 
	 * @param method
	 * @param context
	 * @param listener
	 * @param params
	 */
	@SuppressWarnings("unchecked")
	public void callMethod(String method, final Context context,
			OnResponseListener listener, LinkedHashMap<String, Object> params)
	{
		// With no session, only methods named in one of the two exemption lists may go on, and
		// names are compared ignoring case. Any other method fails through listener.onFailed and
		// no request is sent.
		if ((sessionId == null || sessionId.length() <= 0)
				&& !method.equalsIgnoreCase(StringDecoder.decode(17294))
				&& !method.equalsIgnoreCase(StringDecoder.decode(17295))
				&& !method.equalsIgnoreCase(StringDecoder.decode(17296)))
		{
			// session Id is missing; only the methods below may still be called
			if (!method.equalsIgnoreCase(StringDecoder.decode(17297))
					&& !method.equalsIgnoreCase(StringDecoder.decode(17297))
					&& !method.equalsIgnoreCase(StringDecoder.decode(17298))
					&& !method.equalsIgnoreCase(StringDecoder.decode(17299)))
			{
				listener.onFailed(new WSServiceError(StringDecoder.decode(17300)));
				return;
			}
		}
		WSService service = new WSService();
		// nextLong % 1000000 lies in -999999..999999, abs gives 0..999999, and +1 gives
		// 1..1000000, so a fresh nonce is made for each call.
		long nonceNumber = Math.abs(new SecureRandom().nextLong() % 1000000) + 1;
		final String nonce = String.format(StringDecoder.decode(17301), nonceNumber);
		final String streamId = StringDecoder.decode(17314);
		// In debuggable builds the method name and current session id are written to the log.
		if (ServiceUtils.isAPKDebugable(context) == true)
		{
			String log = method + StringDecoder.decode(17302) + sessionId;
			Log.w(StringDecoder.decode(17303), log);
		}

		String authToken;
		String clientToken;
		{
			// USE_PRODUCTION_HEADER selects one of two fixed auth and client token pairs.
			if (Boolean.valueOf(Config.getInstance().USE_PRODUCTION_HEADER) == false)
			{
				authToken = StringDecoder.decode(17306);
				clientToken = StringDecoder.decode(17307);
			}
			else
			{
				authToken = StringDecoder.decode(17304);
				clientToken = StringDecoder.decode(17305);
			}
		}

		final String messageSignature;
		{
			// Country code, session id, user id, nonce and session key are joined in this order
			// with one separator, then hashed. Changing the order or the separator changes every
			// signature, and the fresh nonce makes each signature different.
			StringBuilder sb = new StringBuilder();
			sb.append(Config.getInstance().COUNTRY_CODE).append(StringDecoder.decode(17308));
			sb.append(sessionId).append(StringDecoder.decode(17308));
			sb.append(userId).append(StringDecoder.decode(17308));
			sb.append(nonce).append(StringDecoder.decode(17308));
			sb.append(sessionKey);
			messageSignature = ServiceUtils.getSHA256WithBase64(sb.toString());
		}
		// Stored before the method lookup, so an unknown method name still overwrites
		// requestSignature.
		this.requestSignature =  messageSignature;

		if (MethodMap.methodMap.containsKey(method) == false)
		{
			listener.onFailed(new WSServiceError(StringDecoder.decode(17309) + method
					+ StringDecoder.decode(17310)));
			return;
		}
		
		if (MethodMap.methodMap.get(method).isNeedTransactionToken())
		{
			// A missing token fails the call unless DEBUG_OFFLINE is set; in that case a null
			// token is put in the map.
			if (transactionToken == null)
			{
				if(!Boolean.valueOf(Config.getInstance().DEBUG_OFFLINE)){
					listener.onFailed(new WSServiceError(StringDecoder.decode(17311)
							+ method
							+ StringDecoder.decode(17312)));
					return;
				}
			}

			// build transaction token HM
			LinkedHashMap<String, Object> tokenHM = new LinkedHashMap<String, Object>();
			// LinkedHashMap keeps insertion order, so the token entry comes before the caller's
			// parameters.
			tokenHM.put(StringDecoder.decode(17313), transactionToken);

			// If params has a single entry, or the method is a target-accept method, the first
			// value decides. A nested LinkedHashMap gets the token merged in front of its own
			// entries and replaces that value under the same key, so K={x=1} becomes K={token,
			// x=1}. Any other value is copied after the token into a new top-level map.
			if ((params != null && params.size() == 1) || isTargetAcceptMethod(method))
			{
				String compositeKey = params.keySet().iterator().next();
				Object obj = params.get(compositeKey);
				if(obj instanceof LinkedHashMap){
					LinkedHashMap<String, Object> rootHM = (LinkedHashMap<String, Object>) obj;
					tokenHM.putAll(rootHM);
					params.put(compositeKey, tokenHM);
				}else{
					tokenHM.putAll(params);
					params = tokenHM;
				}
			}
			else
			{
				// Null params leave just the token map.
				if (params != null)
				{
					tokenHM.putAll(params);
				}
				params = tokenHM;
			}
		}

		String packageName = MethodMap.methodMap.get(method).packageName;
		String groupName = MethodMap.methodMap.get(method).groupName;

		service.init(method, packageName,
				groupName, authToken, clientToken
				, streamId, Config.getInstance().COUNTRY_CODE, nonce,
				sessionId, messageSignature, userId, params);

		// The outcome is delivered only through listener; callMethod itself returns nothing.
		service.request(httpClient,listener, context);
	}

	public ArrayList<PaymentVO> getAllPayments()
	{
		return allPayments;
	}

	public ConsolidatedInfoVO getConsolidatedInfoVO()
	{
		return consolidatedInfoVO;
	}

	/**
	 * 
	 * @return currentCustomerVO
	 * 
	 */
	public CustomerVO getCurrentCustomerVO()
	{
		return currentCustomerVO;
	}

	/*
	 * Returns a copy of the current server time, or null if it has not been set
	 */
	public Calendar getCurrentTime()
	{
		// A clone is returned so that callers such as getTimeByOffsetCurrent can add days without
		// moving the stored server time.
		if (currentTime == null)
		{
			BreezeLog.e(StringDecoder.decode(17315), StringDecoder.decode(17316));
			return null;
		}
		else
		{
			return (Calendar) currentTime.clone();
		}
	}

	public Calendar getLastUpdateDate()
	{
		Calendar lastUpdateCalendar = null;
		
		Date time = ServiceUtils.getDateFromServerFormat(StringDecoder.decode(17317));
		lastUpdateCalendar = Calendar.getInstance();
		SimpleDateFormat ori = new SimpleDateFormat(StringDecoder.decode(17318));
		// The formatted text is discarded; this call is kept because it sets ori's internal
		// calendar to time, which getCalendar returns next.
		ori.format(time);
		lastUpdateCalendar = ori.getCalendar();
		return lastUpdateCalendar;
	}

	public String getLastUpdateString()
	{
		// Without a current customer a fixed fallback string is returned instead of a formatted
		// last-login date.
		if (currentCustomerVO != null)
		{
			return StringDecoder.decode(17319) + ServiceUtils.getStringFromDateAsFormat(
					ServiceUtils.getDateFromServerFormat(currentCustomerVO.lastLoginDate),
					StringDecoder.decode(17320));
		}
		else
		{
			return StringDecoder.decode(17321);
		}
	}

	/**
	 * Get login VO
	 * 
	 * @return
	 */
	@Deprecated
	public LoginVO getLoginVO()
	{
		return loginVO;
	}

	public void getPaymentHistory(Context context, OnResponseListener cb, boolean isToGetAll)
	{
		updatePaymentHistory(context, cb, isToGetAll);
	}

	/**
	 * Fetch all payments based on Account Number
	 * 
	 * @param accountNumber
	 * @return
	 */
	public ArrayList<PaymentVO> getPaymentsByAccountNumber(String accountNumber)
	{
		// Returns null when no payments are cached, and an empty list when payments are cached but
		// none match. accountNumber must be non-null; it is trimmed and compared ignoring case
		// against both the sending and the receiving account.
		ArrayList<PaymentVO> detailArr = null;
		accountNumber = accountNumber.trim();

		if (allPayments != null && allPayments.size() > 0)
		{
			detailArr = new ArrayList<PaymentVO>();
			for (int i = 0; i < allPayments.size(); i++)
			{
				PaymentVO payment = allPayments.get(i);
				String transactionFrom = payment.transactionFrom;
				String transactionTo = payment.transactionTo;
				if ((transactionFrom != null && transactionFrom.equalsIgnoreCase(accountNumber))
						|| (transactionTo != null && transactionTo.equalsIgnoreCase(accountNumber)))
				{
					detailArr.add(payment);
				}
			}
		}
		return detailArr;
	}

	public ProductSummaryVO getProductSummaryVO()
	{
		return productSummaryVO;
	}

	public String getSessionId()
	{
		return this.sessionId;
	}

	public String getTransactionToken()
	{
		return this.transactionToken;
	}

	public String getUserId()
	{
		return this.userId;
	}

	/**
	 * 
	 * @return boolean True if user already logged in, otherwise return False.
	 */
	public boolean isLoggedIn()
	{
		// Reads the static field, so the answer is the same for every instance.
		return consolidatedInfoVO != null;
	}

	public boolean isTargetAcceptMethod(String method)
	{
		// Names are matched exactly and case-sensitively, unlike the case-insensitive session
		// checks in callMethod.
		final String[] jsonMethodList = {StringDecoder.decode(17322), StringDecoder.decode(17323),
									StringDecoder.decode(17324), StringDecoder.decode(17325)
									, StringDecoder.decode(17326), StringDecoder.decode(17327)};
		for (String checkStr : jsonMethodList)
			{
			if (checkStr.equals(method))
				{
				return true;
				}
			}
		
		return false;
	}

	public void logout()
	{
		// Only the static info and the shared reference are cleared; getInstance() returns null
		// until getInstance(userId, p) runs again.
		consolidatedInfoVO = null;
		BreezeLog.e(StringDecoder.decode(17328), StringDecoder.decode(17329));
		sInstance = null;
	}

	/**
	 * Retrieve Product Summary from backend
	 * 
	 * @param context
	 * @param callback
	 */
	public void resetProductSummary(final Context context, final OnResponseListener callback)
	{
		BreezeLog.i(StringDecoder.decode(17330), StringDecoder.decode(17331));
		// Goes through the shared instance with null params; results and failures are passed on
		// unchanged, and callback may be null.
		WSServiceFactory.getInstance().callMethod(StringDecoder.decode(17332), context, new OnResponseListener()
		{
			public void onResult(Object obj)
			{
				if (callback != null)
					callback.onResult(obj);
			}

			public void onFailed(WSServiceError err)
			{
				if (callback != null)
					callback.onFailed(err);
			}
		}, null);
	}

	public void setConsolidatedInfoVO(ConsolidatedInfoVO consolidatedInfoVO)
	{
		// This instance method writes the static field, so the change is seen through every
		// instance.
		WSServiceFactory.consolidatedInfoVO = consolidatedInfoVO;
	}

	public void setCurrentTime(String serverDate)
	{
		SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(17333));
		Date date = null;
		try
		{
			// A parse failure is logged rather than thrown, and date is left null when it is
			// passed on below.
			date = formatter.parse(serverDate);
		}
		catch (ParseException e)
		{
			e.printStackTrace();
			BreezeLog.e(StringDecoder.decode(17334), StringDecoder.decode(17335));
		}
		currentTime = Calendar.getInstance();
		currentTime.setTime(ServiceUtils.getCurrentTimeZoneDate(date));
	}

	/**
	 * update currentCustomerVO
	 * 
	 * @param cVO
	 * 
	 */
	public void updateCustomerVO(CustomerVO cVO)
	{
		// A customer is created on first use, then the incoming values are merged into it.
		if (currentCustomerVO == null)
		{
			currentCustomerVO = new CustomerVO();
		}
		currentCustomerVO.updateCustomerVO(cVO);
	}

	/*
	 * Update the instance with selected getLoginVO
	 * 
	 * @param vo
	 */
	@Deprecated
	public void updateLoginVO(LoginVO vo)
	{
		loginVO = vo;
	}

	/*
	 * Update Payment History
	 * 
	 * @param listener
	 */
	public void updatePaymentHistory(final Context context, final OnResponseListener listener
			, final boolean isToGetAll){
		// Reset first, so a new fetch discards earlier results and later pages are appended to
		// this list.
		allPayments = new ArrayList<PaymentVO>();

		LinkedHashMap<String, Object> key = new LinkedHashMap<String, Object>();
		LinkedHashMap<String, Object> detailsHM = new LinkedHashMap<String, Object>();
		if(!isToGetAll){
			// Offsets 0 and 29 span 30 calendar days at midnight server time; both values are null
			// if no server time is set.
			String startDate = getTimeByOffsetCurrent(0);
			detailsHM.put(StringDecoder.decode(17336), startDate);
			String endDate = getTimeByOffsetCurrent(29);
			detailsHM.put(StringDecoder.decode(17337), endDate);
			detailsHM.put(StringDecoder.decode(17338), StringDecoder.decode(17339));
		}
		key.put(StringDecoder.decode(17340), detailsHM);
		key.put(StringDecoder.decode(17341), StringDecoder.decode(17342));

		OnResponseListener paymentDetailsListener = new OnResponseListener()
		{
			@Override
			public void onFailed(WSServiceError err)
			{
				listener.onFailed(err);
			}
			@Override
			public void onResult(Object obj)
			{
				// Results that are null or not a PaymentListVO are ignored, and the listener is
				// not called for them.
				if(obj!=null && obj instanceof PaymentListVO){
					PaymentListVO paymentVO = (PaymentListVO) obj;
					if(paymentVO.paymentVOs!= null){
						// Each page response carries the token that the next call must send.
						updateTransactionToken(paymentVO.transactionToken);
						allPayments.addAll(paymentVO.paymentVOs);
					}

					// Missing paging info leaves both values at 0, so the full list is returned at
					// once. With pageNumber "1" and totalPage "3", page 2 is requested next.
					int currentPageNo = 0;
					int totalPage = 0;
					if(paymentVO.pageVO!=null && paymentVO.pageVO.pageNumber!=null && paymentVO.pageVO.totalPage!=null){
						currentPageNo = Integer.valueOf(paymentVO.pageVO.pageNumber);
						totalPage = Integer.valueOf(paymentVO.pageVO.totalPage);
					}

					if(currentPageNo < totalPage){
						BreezeLog.d(StringDecoder.decode(3908), StringDecoder.decode(3909)+(currentPageNo+1));
						fetchPage(WSServiceFactory.this, currentPageNo+1, context, listener);
					}else{
						BreezeLog.d(StringDecoder.decode(3908), StringDecoder.decode(3910)+ allPayments.size());
						listener.onResult(allPayments);
					}
				}
			}
		};
		callMethod(StringDecoder.decode(17343), context, paymentDetailsListener, key);
	}

	public void updateSession(String sessionId, String sessionKey)
	{
		this.sessionId = sessionId;
		this.sessionKey = sessionKey;
	}

	public void updateTransactionToken(String transactionToken)
	{
		this.transactionToken = transactionToken;
	}

	public static String getTimeByOffsetCurrent(int offset)
	{
		SimpleDateFormat serverDateFormat = new SimpleDateFormat(StringDecoder.decode(17293));
		Calendar today = null;
		try
		{
			// A missing shared instance makes getInstance() return null; the resulting exception
			// is caught here and the method returns null.
			today = getInstance().getCurrentTime();
		}
		catch (Exception e)
		{
			return null;
		}

		if (today == null)
		{
			return null;
		}
		// Works on a clone: moved by offset days, then set to midnight. For example, 10 March with
		// offset 29 gives 8 April at 00:00.
		today.add(Calendar.DAY_OF_YEAR, offset);
		today.set(Calendar.HOUR_OF_DAY, 0);
		today.clear(Calendar.MINUTE);
		today.clear(Calendar.SECOND);

		Date d = today.getTime();
		String dateString = serverDateFormat.format(d);

		return dateString;
	}

	public static void fetchPage(WSServiceFactory factory , int page, Context context, OnResponseListener listener){
		// Sends a single-entry map holding the page number as a string, on the given factory
		// rather than the shared instance.
		LinkedHashMap<String, Object> key = new LinkedHashMap<String, Object>();
		key.put(StringDecoder.decode(17289), String.valueOf(page));

		OnResponseListener paymentDetailsListener = new PageFetchListener(factory, context, listener);
		factory.callMethod(StringDecoder.decode(17290), context, paymentDetailsListener, key);
	}
}
