/*
 * Picks, per Retrofit method, between two converters built on the same Jackson ObjectMapper: a
 * JSON:API converter for methods marked @UseJsonAPI and a plain Jackson converter for every other
 * method. Request and response conversion scan the method's annotations the same way, so a method
 * writes its body and reads its response in the same format. The JSON:API side is built with a
 * fixed list of model classes.
 */
package com.welnozo.breeze.mobile2;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.jasminb.jsonapi.retrofit.JSONAPIConverterFactory;
import com.welnozo.breeze.mobile2.model.Activation;
import com.welnozo.breeze.mobile2.model.ChallengeCode;
import com.welnozo.breeze.mobile2.model.ChallengeOTP;
import com.welnozo.breeze.mobile2.model.Customer;
import com.welnozo.breeze.mobile2.model.CustomerPreferences;
import com.welnozo.breeze.mobile2.model.DeliveryAck;
import com.welnozo.breeze.mobile2.model.Device;
import com.welnozo.breeze.mobile2.model.DeviceRegistrationSTVO;
import com.welnozo.breeze.mobile2.model.DeviceRegistrationVO;
import com.welnozo.breeze.mobile2.model.LoginAuditVO;
import com.welnozo.breeze.mobile2.model.Message;
import com.welnozo.breeze.mobile2.model.OTPPushTrigger;
import com.welnozo.breeze.mobile2.model.ServerRegistrationVO;
import com.welnozo.breeze.mobile2.model.SoftTokenVO;
import com.welnozo.breeze.mobile2.model.TokenLicense;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

import ObfuscatedStrings.StringDecoder;

public class DelegateConverterFactory extends Converter.Factory {
  /**
   * Both factories are created once per instance around the mapper passed in, so that mapper's
   * configuration applies to both formats.
   */
  public JacksonConverterFactory jacksonFactory;
  public JSONAPIConverterFactory jsonApiFactory;

  public DelegateConverterFactory(ObjectMapper mapper) {
    // A null mapper is rejected before either factory is built, so neither public field is ever
    // left unset by this constructor.
    if (mapper == null) throw new NullPointerException(StringDecoder.decode(848));
    jacksonFactory = JacksonConverterFactory.create(mapper);
    // The JSON:API converter is constructed with these fifteen model classes as its known resource
    // types.
    Class[] clazzes = {DeviceRegistrationVO.class, Customer.class, DeviceRegistrationSTVO.class, SoftTokenVO.class, ServerRegistrationVO.class, TokenLicense.class,
      Device.class, Activation.class, ChallengeCode.class, ChallengeOTP.class, LoginAuditVO.class, OTPPushTrigger.class, Message.class, DeliveryAck.class,
      CustomerPreferences.class};
    jsonApiFactory = new JSONAPIConverterFactory(mapper, clazzes);
  }

  /**
   * Static factory in the same create(...) style as the two delegated factories; it adds nothing
   * beyond calling the constructor.
   */
  public static DelegateConverterFactory create(ObjectMapper mapper) {
    return new DelegateConverterFactory(mapper);
  }

  @Nullable
  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
    // Methods marked with @UseJsonAPI go through the JSON:API converter, all others through plain Jackson
    boolean useJsonApi = false;
    // Retrofit passes the interface method's annotations here; a null array counts as having no
    // marker, so the call falls back to plain Jackson.
    if (methodAnnotations != null) {
      for (Annotation annotation : methodAnnotations) {
        if (annotation instanceof UseJsonAPI) {
          useJsonApi = true;
          break;
        }
      }
    }

    // The chosen factory may itself return null, and Retrofit then moves on to the next registered
    // converter factory.
    if (useJsonApi) return jsonApiFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    return jacksonFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
  }

  @Nullable
  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
    // Retrofit passes the method's annotations for responses too, so a method tagged @UseJsonAPI
    // also decodes its response with the JSON:API converter.
    boolean useJsonApi = false;
    if (annotations != null) {
      for (Annotation annotation : annotations) {
        if (annotation instanceof UseJsonAPI) {
          useJsonApi = true;
          break;
        }
      }
    }

    if (useJsonApi) return jsonApiFactory.responseBodyConverter(type, annotations, retrofit);
    return jacksonFactory.responseBodyConverter(type, annotations, retrofit);
  }
}
