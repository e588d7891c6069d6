/*
 * Sets up the default Ion instance's SSL socket middleware for a Context. It adds an engine
 * configurator that filters protocols, then, depending on three SecurityHelper flags, may replace
 * the trust managers, SSL context and hostname verifier. getIonTlsOnly is the entry point and
 * calls the other methods in a fixed order. Every method works on Ion.getDefault(context), so they
 * all change one shared HTTP client, and the last setter to run decides which trust settings stay
 * in place.
 */
package com.zennotor.vcc.shared.communication.proxies;

import android.content.Context;

import com.ailleron.android.trustkit.TrustKit;
import com.ailleron.async.http.AsyncHttpClientMiddleware;
import com.ailleron.async.http.AsyncSSLEngineConfigurator;
import com.ailleron.gson.Gson;
import com.ailleron.ion.Ion;
import com.ailleron.timber.log.Timber;
import com.zennotor.vcc.android.helpers.SecurityHelper;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

import vfhrx.u;

public class IonHelper {
  /**
   * Each call adds one more configurator and never removes earlier ones, so getIonTlsOnly's
   * repeated calls leave several registered. If more than one runs on an engine, the later ones
   * see a list that is already filtered, and because the test only keeps matches they leave that
   * list unchanged.
   */
  public static void configureIonProtocols(Context context) {
    Ion.getDefault(context).getHttpClient().getSSLSocketMiddleware().addEngineConfigurator(new AsyncSSLEngineConfigurator() {
      @Override
      public void configureEngine(SSLEngine engine, AsyncHttpClientMiddleware.GetSocketData data, String host, int port) {
        String[] enabledProtocols = engine.getEnabledProtocols();
        ArrayList<String> matchingProtocols = new ArrayList<>();
    
        // keep only the enabled protocols that contain the configured marker
        for(String protocol : enabledProtocols){
          if(protocol.contains(u.a(45406))){
            matchingProtocols.add(protocol);
          }
        }
    
        // If no enabled protocol contains the marker, an empty array is set. For example, enabled
        // {A, B} where only B contains the marker becomes {B}.
        engine.setEnabledProtocols(matchingProtocols.toArray(new String[matchingProtocols.size()]));
    
        // The log reads the list back from the engine, so it shows what the engine accepted rather
        // than what matchingProtocols held.
        Timber.d(u.a(45407), Arrays.toString(engine.getEnabledProtocols()));
      }
  
      @Override
      public SSLEngine createEngine(SSLContext context, String peerHost, int port) {
        // No engine is created here; only configureEngine adjusts engines
        return null;
      }
    });
  }
  
  /**
   * The three flags are read once at the start. The trust-all and TLS setters read their own flag
   * again and return early when it is off, so they also work when called directly. Steps run in
   * this order: Gson, protocol filter, trust-all, pinning, TLS step. Because pinning comes after
   * trust-all, when both flags are set the pinning trust managers, SSL context and
   * browser-compatible verifier replace the trust-all ones.
   */
  public static Ion getIonTlsOnly(Context context, Gson gson, InteractionConfig config) {
    boolean allowTrustAllCerts = SecurityHelper.getAllowTrustAllCerts();
    boolean forceTls12 = SecurityHelper.getForceTls12();
    boolean enableSslPinning = SecurityHelper.getIsSslPinningEnabled();
    Timber.d(u.a(12042), allowTrustAllCerts);
    Timber.d(u.a(12043), forceTls12);

    // This is the same default instance that every helper method configures, so the returned ion
    // carries all the changes made below.
    Ion ion = Ion.getDefault(context);
    ion.configure().setGson(gson);
  
    configureIonProtocols(context);
  
    if (allowTrustAllCerts) {
      setTrustAllCertsSSLSocketFactory(context);
      configureIonProtocols(context);
    }
  
    if (enableSslPinning) {
      setTrustedSettings(context, config);
      configureIonProtocols(context);
    }
    
    configureIonProtocols(context);
  
    if (forceTls12) {
      setTls12(context);
      configureIonProtocols(context);
    }
    
    return ion;
  }
  
  public static void setTls12(Context context) {
    if (!SecurityHelper.getForceTls12()) { return; }
    try{
      Timber.d(u.a(12044));
    } catch(Exception e) {
      Timber.w(e, u.a(12045));
    }
  }
  
  /**
   * Returns early unless SecurityHelper reports the trust-all flag. Otherwise it installs
   * SecurityHelper's trust managers and SSL context along with the allow-all hostname verifier,
   * replacing whatever the middleware held before.
   */
  public static void setTrustAllCertsSSLSocketFactory(Context context) {
    if (!SecurityHelper.getAllowTrustAllCerts()) { return; }
    Timber.d(u.a(12046));
    SecurityHelper.getAllowTrustAllCertsHostnameVerifier();
    TrustManager[] trustAllCerts = SecurityHelper.getAllowTrustAllCertsTrustManager();
    SSLContext sslContext = SecurityHelper.getAllowTrustAllCertsSllContext();
  
    Ion.getDefault(context).getHttpClient().getSSLSocketMiddleware().setTrustManagers(trustAllCerts);
    Ion.getDefault(context).getHttpClient().getSSLSocketMiddleware().setSSLContext(sslContext);
    Ion.getDefault(context).getHttpClient().getSSLSocketMiddleware().setHostnameVerifier(SSLSocketFactory.ALLOW_ALL_HOSTNAME_VERIFIER);
  
    Timber.d(u.a(12047));
  }
  
  /**
   * Unlike the other setters, this one checks no flag; getIonTlsOnly calls it only when pinning is
   * enabled. It takes the host of the configured server address and gets TrustKit's trust manager
   * for that host. It wraps that manager in an SSL context for the protocol named by u.a(12048)
   * and installs both with the browser-compatible hostname verifier.
   */
  public static void setTrustedSettings(Context context, InteractionConfig config) {
    URL url = null;
  
    try {
      url = new URL(config.getServerAddress());
    } catch (MalformedURLException e) {
      e.printStackTrace();
    }
  
    String host = url.getHost();
    TrustKit trustKit = TrustKit.getInstance();
    TrustManager[] trustManagers = {trustKit.getTrustManager(host)};
  
    SSLContext sslContext = null;
  
    try {
      sslContext = SSLContext.getInstance(u.a(12048));
      sslContext.init(null, trustManagers, null);
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    } catch (KeyManagementException e) {
      e.printStackTrace();
    }
  
    Ion.getDefault(context).getHttpClient().getSSLSocketMiddleware().setTrustManagers(trustManagers);
    Ion.getDefault(context).getHttpClient().getSSLSocketMiddleware().setSSLContext(sslContext);
    Ion.getDefault(context).getHttpClient().getSSLSocketMiddleware().setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
    Timber.d(u.a(12049));
  }
}
