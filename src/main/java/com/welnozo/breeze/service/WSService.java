/*
 * Turns a service name, identity values and parameters into one request text, then sends it on a
 * new thread and reports the parsed reply or a WSServiceError to an OnResponseListener. init must
 * run first: it sets endpoint and requestFormat, which request and RequestTask read. RequestTask
 * posts the text, copies certain response headers into static fields, then hands the body to
 * readResponse, which parses it and calls the listener. AssetTask replaces the network in offline
 * mode by reading a bundled asset. The static fields are shared by every instance, so values set
 * here or by one response are seen by all later requests.
 */
package com.welnozo.breeze.service;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Base64;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.welnozo.breeze.config.Config;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.SSLException;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import strings.StringDecoder;

/**
 *  <p>WSService builds a web service request and sends it on a background thread</p>
 */
public class WSService
{

	public static final String SERVER_NOT_RESPONDING = null;
	public static final String NO_INTERNET = null;
	public static final String NETWORK_UNAVAILABLE = null;
	public static final String SSL_ERROR = null;
	public static final String HEADER = null;
	public static final String USERCONTEXT = null;


	public String serviceName;
	public String requestFormat;

	/**
	 * Static and shared by all instances; RequestTask sends these three as header values, so they
	 * must be set before any request runs.
	 */
	public static String userAgent;
	public static String tmxSessionId;
	public static String appVersion;


	/**
	 * When non-empty, replaces the configured base URL for every request.
	 */
	public static String wsibUrl;
	/**
	 * These static fields are written by RequestTask from response headers of particular methods,
	 * so each holds the value from the last matching response and keeps it across later requests.
	 */
	public static boolean isHighValueTxns;
	public static String challengeCode;
	public static String transactionRefNo;
	public static String challengeCodeDGL;
	public static boolean softTokenValidationForDGL;
	public static String maxTxnLimit;

	public static boolean isSTFallBackToOTP;
	public static boolean softTokenValidationForTMXLogin;
	public static boolean softTokenValidationForCVV;
	public static boolean softTokenValidation;
	public static String challengeCodeCVV;

	/**
	 * Formatted in init with six values in order: header, request format, service name, user
	 * context, parameter text and service name again.
	 */
	public String requestTemplate =

		StringDecoder.decode(45635);

	/**
	 * Formatted with key, value and key again, once per parameter.
	 */
	public String pairTemplate =

		StringDecoder.decode(45636);

	public String encodedPairTemplate =

		StringDecoder.decode(45637);

	public String endpoint;

	static {
		StringDecoder.load(WSService.class, 507);
	}

	public WSService()
	{
	}


	public Thread requestThread;
	public Context context;

	/**
	 * Stores serviceName and endpoint, builds the request text into requestFormat and returns it;
	 * a later call overwrites both, and request sends whatever is stored then.
	 */
	public String init( String serviceName, String header, String endpoint, String aliasId, String serialNo, String deviceId, String base64Manager, String userId, String ipAddress, String imsi, String token, LinkedHashMap<String, Object> parameters )
	{

		this.serviceName = serviceName;
		this.endpoint = endpoint;

		String webserviceRequestFormat = StringDecoder.decode(45640);
		// No arguments are supplied, so only escapes such as %% change the template.
		webserviceRequestFormat = String.format( webserviceRequestFormat, new Object[]{} );

		String userContext = StringDecoder.decode(45641);
		// The six identity values fill the user-context template positionally, deviceId first and
		// token last.
		String values = String.format(userContext, deviceId, base64Manager, userId, ipAddress, imsi, token);

		//params start
		String endString = StringDecoder.decode(45642);
		// With null parameters the parameter section is just the starting string; otherwise
		// entries are appended in the map's iteration order, which for a LinkedHashMap is
		// insertion order.
		if( parameters != null )
			for( Map.Entry<String, Object> entry : parameters.entrySet() )
			{
				String key = entry.getKey();
				Object obj = entry.getValue();

				// One specific key has its value Base64-encoded with Base64.DEFAULT, which adds
				// line breaks; every other string value is HTML-escaped.
				if( obj instanceof String )
				{
					if( StringDecoder.decode(45643).equals( key ) )
					{
						endString += String.format( pairTemplate, key, Base64.encodeToString( ( (String)obj ).getBytes(), Base64.DEFAULT ), key );
					}
					else
					{
						endString += String.format( pairTemplate, key, TextUtils.htmlEncode( (String)obj ), key );
					}
				}
				else
					//is HashMap
					if( obj instanceof HashMap )
					{
						String stt = StringDecoder.decode(45644);
						String end = StringDecoder.decode(45645);
						String sub = stt + key + end;
						// HashMap order is unspecified, so nested fields may come out in any
						// order; each key and value is cast to String, and a non-String entry
						// throws ClassCastException.
						for( Map.Entry t : ( (HashMap<String, String>)obj ).entrySet() )
						{
							String k = (String)t.getKey();
							String v = (String)t.getValue();
							String kv = "";
							// Two keys are URL-encoded with a named charset; if that charset is
							// unsupported the raw value is used.
							if( StringDecoder.decode(45646).equals( k ) || StringDecoder.decode(45647).equals( k ) )
							{
								try
								{
									v = URLEncoder.encode( v, StringDecoder.decode(45651) );
								}
								catch( UnsupportedEncodingException e )
								{
									e.printStackTrace();
								}
								kv = String.format( encodedPairTemplate, k, v, k );
							}
							else if( StringDecoder.decode(45648).equals( k ) )
							{
								kv = String.format( encodedPairTemplate, k, v, k );
							}
							else
							{
								// Only for one service and one key is the nested value
								// Base64-encoded; other nested values go in as given, without the
								// HTML escaping applied to top-level strings.
								if( serviceName.equals( StringDecoder.decode(45649) ) && StringDecoder.decode(45650).equals( k ) )
								{
									String encodedPayload = Base64.encodeToString( v.getBytes(), Base64.DEFAULT );
									kv = String.format( pairTemplate, k, encodedPayload, k );
								}
								else
								{
									kv = String.format( pairTemplate, k, v, k );
								}
							}
							sub += kv;
						}
						sub += StringDecoder.decode(45652) + key + end;
						endString += sub;
					}
			}
		//params end

		String webserviceRequestContent = String.format( this.requestTemplate, header , webserviceRequestFormat , serviceName , values , endString , serviceName );
		this.requestFormat = webserviceRequestContent;

		return this.requestFormat;
	}

	/**
	 * Exact, case-sensitive match against six names; RequestTask uses it to decide which response
	 * headers to store.
	 */
	public boolean isTargetAcceptMethod( String methodName )
	{
		return StringDecoder.decode(45653).equals( methodName ) || StringDecoder.decode(45654).equals( methodName ) || StringDecoder.decode(45655).equals( methodName ) || 
			StringDecoder.decode(45656).equals( methodName ) || StringDecoder.decode(45657).equals( methodName ) || StringDecoder.decode(45658).equals( methodName );
	}
	/**
	 * Checked by RequestTask before the accept set, so a name in both sets is treated only as an
	 * init method.
	 */
	public boolean isTargetInitMethod( String methodName )
	{
		return StringDecoder.decode(45659).equals( methodName ) || StringDecoder.decode(45660).equals( methodName ) || StringDecoder.decode(45661).equals( methodName );
	}

	/**
	 * Both paths run their work on a new thread, so listener callbacks arrive on that thread; when
	 * requestFormat or the URL is null, onFailed is called at once on the caller's thread and no
	 * thread starts.
	 */
	public void request( OkHttpClient client, OnResponseListener listener, Context ctx )
	{
		if (Boolean.valueOf(Config.getInstance().DEBUG_OFFLINE))    // for offline testing in assets directory
		{
			// Stored on the outer instance because AssetTask reads context from there.
			this.context = ctx;
			requestThread = new Thread( new AssetTask( serviceName, listener ) );
			requestThread.start();
		}
		else
		{
			this.context = ctx;
			if(requestFormat != null && Config.getInstance().WEBSERVICE_URL != null) {
				String urlStr = Config.getInstance().WEBSERVICE_URL;
				requestThread = new Thread(new RequestTask(client, urlStr, requestFormat, serviceName, listener, context));
				requestThread.start();
			} else {
				listener.onFailed(new WSServiceError(StringDecoder.decode(45662)));
			}
		}
	}
	public class RequestTask implements Runnable
	{
		public OkHttpClient client;
		public OnResponseListener listener;
		public String methodName;
		public String  baseUrl;
		public String requestBody;
		public String url;
		public Context context;

		public RequestTask( OkHttpClient client, String baseUrl, String requestBody, String methodName, OnResponseListener listener, Context ctx )
		{
			this.client = client;
			this.listener = listener;
			this.baseUrl = baseUrl;
			this.methodName = methodName;
			this.requestBody = requestBody;
			this.context = ctx;
		}

		@Override
		public void run()
		{
			RequestBody body = RequestBody.create( MediaType.parse( StringDecoder.decode(63675) ), requestBody );
			// endpoint is read from the outer instance when the task runs; a non-empty wsibUrl
			// replaces baseUrl, with a separator inserted before endpoint.
			url = baseUrl + endpoint;
			if(!TextUtils.isEmpty(wsibUrl)) {
				url = wsibUrl + StringDecoder.decode(63676)+endpoint;
			}
			Request request = new Request.Builder()
				.url(url)
				.addHeader(StringDecoder.decode(63677), StringDecoder.decode(63678))
				.addHeader(StringDecoder.decode(63679), StringDecoder.decode(63680))
				.addHeader(StringDecoder.decode(63681), StringDecoder.decode(63682))
				.addHeader(StringDecoder.decode(63683), StringDecoder.decode(63684))
				.addHeader(StringDecoder.decode(63685), tmxSessionId)
				.addHeader(StringDecoder.decode(63686), appVersion)
				.addHeader(StringDecoder.decode(63687), userAgent)
				.post( body )
				.build();
			try
			{

				Response response = client.newCall(request).execute();
				Headers respHeaders = response.headers();
				// Headers are stored before the body is read, whatever the HTTP status; a missing
				// boolean header parses as false and a missing string header stores null.
				if(isTargetInitMethod(methodName)) {
					maxTxnLimit = respHeaders.get(StringDecoder.decode(63688));
				} else {
					if(isTargetAcceptMethod(methodName)) {
						isHighValueTxns = Boolean.parseBoolean(respHeaders.get(StringDecoder.decode(63691)));
						challengeCode = respHeaders.get(StringDecoder.decode(63689));
						softTokenValidation = Boolean.parseBoolean(respHeaders.get(StringDecoder.decode(63690)));
					} else if(StringDecoder.decode(63692).equalsIgnoreCase(methodName)) {
						isSTFallBackToOTP = Boolean.parseBoolean(respHeaders.get(StringDecoder.decode(63693)));
						softTokenValidationForTMXLogin = Boolean.parseBoolean(respHeaders.get(StringDecoder.decode(63690)));
					} else if (StringDecoder.decode(63694).equals(methodName)) {
						softTokenValidationForDGL = Boolean.parseBoolean(respHeaders.get(StringDecoder.decode(63690)));
						challengeCodeDGL = respHeaders.get(StringDecoder.decode(63689));
						transactionRefNo = respHeaders.get(StringDecoder.decode(63695));
					}else if (StringDecoder.decode(63696).equals(methodName)) {
						softTokenValidationForCVV = Boolean.parseBoolean(respHeaders.get(StringDecoder.decode(63690)));
						challengeCodeCVV = respHeaders.get(StringDecoder.decode(63689));
						transactionRefNo = respHeaders.get(StringDecoder.decode(63695));
					}
				}
				// When the body is null neither listener method is called.
				if (response.body() != null) {
					WSService.readResponse(WSService.this, response.body().byteStream(), this.methodName, this.listener);
				}
			}
			catch(SocketTimeoutException e) {
				e.printStackTrace();
				listener.onFailed( new WSServiceError(StringDecoder.decode(63698)) );
			}
			catch(SSLException sslException) {
				sslException.printStackTrace();
				LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
				Intent intent = new Intent(StringDecoder.decode(63697));
				broadcastManager.sendBroadcast(intent);
			}

			catch( IOException e )
			{
				e.printStackTrace();
				listener.onFailed( new WSServiceError(StringDecoder.decode(63674)) );
			}
			catch( Exception e )
			{
				e.printStackTrace();
				listener.onFailed( new WSServiceError(StringDecoder.decode(63674)) );
			}

		}
	}

	/**
	 * Reads the whole stream into memory one byte at a time, decodes it, and passes the text and
	 * methodName to WSServiceResponseFactory, handing its result to onResult.
	 */
	public static void readResponse( WSService serivce, InputStream resultStream, String methodName, OnResponseListener listener )
	{
		StringBuffer buffer = new StringBuffer();
		int byteRead = -1;
		try
		{
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			while( ( byteRead = resultStream.read() ) != -1 )
			{
				// The bytes are collected and decoded as UTF-8 at the end, so multi-byte
				// characters such as 0xC3 0xA9 give one char.
				bytes.write( byteRead );
			}
			buffer.append( bytes.toString( "UTF-8" ) );

			Object result = WSServiceResponseFactory.parseResultFromResponse( buffer.toString(), methodName, listener );
			listener.onResult( result );
		}
		catch( IOException e )
		{
			e.printStackTrace();
			listener.onFailed( new WSServiceError(StringDecoder.decode(45639)) );
		}
		finally
		{
			try
			{
				resultStream.close();
			}
			catch( IOException e )
			{
				e.printStackTrace();
				// The close is attempted on every path, so a listener can get onResult and then
				// this onFailed.
				listener.onFailed( new WSServiceError(StringDecoder.decode(45638)) );
			}
		}
	}

	/**
	 * Used in offline mode: the asset path is a fixed prefix plus assetName plus a suffix, and
	 * assetName, which is the service name, doubles as the method name for parsing.
	 */
	public class AssetTask implements Runnable
	{
		public OnResponseListener listener;
		public String assetName;

		public AssetTask( String assetName, OnResponseListener listener )
		{
			this.assetName = assetName;
			this.listener = listener;
		}

		@Override
		public void run()
		{
			// context is the outer field set by request just before this task started.
			AssetManager assets = context.getAssets();
			try
			{
				InputStream inputIS = assets.open( StringDecoder.decode(64030) + this.assetName + StringDecoder.decode(64031) );
				readResponse( WSService.this, inputIS, this.assetName, this.listener );
			}
			catch( IOException e )
			{
				// A missing asset reports a message built around its name.
				listener.onFailed( new WSServiceError( StringDecoder.decode(64032) + assetName + StringDecoder.decode(64033)) );
			}
		}
	}
}
