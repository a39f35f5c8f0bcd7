/*
 * Signs and parses every OkGo request for the app. Before a request is sent, onStart adds auth,
 * device and version headers, plus a "sign" header. The sign is the MD5 hex of the token, a
 * seconds timestamp and the user type, all taken from CommonApp. convertResponse turns the
 * response body into T with JsonConvert. It uses the explicit Type, else the explicit Class, else
 * the subclass's generic type argument. The OkGo success callback unwraps the body and passes it
 * to the abstract onSuccess(T). Errors are only printed unless a subclass overrides onError.
 */
package com.dalriza.common.http;

import android.text.TextUtils;

import com.dalriza.common.CommonApp;
import com.dalriza.common.HttpConstHost;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.Response;

/**
 * Base OkGo callback that adds auth and signing headers to each request and parses the body as
 * JSON into T. Subclasses get the parsed result through onSuccess(T) and may override
 * onError(Response) to handle failures, which are otherwise only logged.
 */
public abstract class EvenCallback1<T> implements Callback<T> {
   /**
    * Used only when type is null. The Type constructor and the reflective lookup in
    * convertResponse both take precedence over it.
    */
   private Class<T> clazz;


   /**
    * Filled from the subclass's generic argument on the first convertResponse when neither
    * constructor set it, and reused on later calls.
    */
   private Type type;



   public EvenCallback1() {
   }

   public EvenCallback1(Type type) {
      this.type = type;
   }

   public EvenCallback1(Class<T> type) {
      this.clazz = type;
   }

   @Override
   public void onStart(Request<T, ? extends Request> request) {
      // Whole seconds, computed once, so the "timestamp" header and the value hashed into "sign"
      // are always identical.
      long timestamp = System.currentTimeMillis() / 1000;
      String usertype2="driver";
      // The initial "driver" is always overwritten: this package name gives "driver", and any
      // other package gives "customer".
      if (CommonApp.mInstance.getPackageName().equals("com.prirovik.driver")) {
         //司机
         usertype2="driver";
      }else {
         usertype2="customer";
      }
      final String usertype=usertype2;


      // The sign hashes token, timestamp and user type concatenated with no separator; for token
      // "abc", timestamp 100 and "driver" the input is "abc100driver".
      request.headers("Authorization", CommonApp.token)
              .headers("platform", "android")
              .headers("usertype", usertype).headers("version-name", CommonApp.versionName).headers("version-num", CommonApp.versionCode).headers("platform-version-num", CommonApp.systemVersion).headers("phone-model", CommonApp.phoneModel)
              .headers("timestamp", String.valueOf(timestamp))
              .headers("sign", md5(CommonApp.token+timestamp+usertype))
              .headers("environment", HttpConstHost.getEnvironment());

   }
   /**
    * Returns 32 lowercase hex chars, or "" for null or empty input or when MD5 is unavailable;
    * bytes come from the platform default charset.
    */
   public String md5(String s) {
      if (TextUtils.isEmpty(s)) {
         return "";
      }
      try {
         MessageDigest md5 = MessageDigest.getInstance("MD5");
         byte[] bytes = md5.digest(s.getBytes());
         String result = "";
         for (byte b : bytes) {
            // Masking with 0xff stops sign extension, so byte -1 becomes "ff" rather than
            // "ffffffff"; a one-digit result such as "a" for 0x0a is padded to "0a" below.
            String temp = Integer.toHexString(b & 0xff);
            if (temp.length() == 1) {
               temp = "0" + temp;
            }
            result += temp;
         }
         return result;
      } catch (NoSuchAlgorithmException e) {
         e.printStackTrace();
      }
      return "";
   }


   @Override
   public T convertResponse(Response response) throws Throwable {
      if (type == null) {
         if (clazz != null) {
            JsonConvert<T> convert = new JsonConvert<T>(clazz);
            return convert.convertResponse(response);
         }
         // This needs the runtime class to directly extend this class with a concrete argument,
         // e.g. an anonymous new EvenCallback1<Foo>(){}; a raw subclass yields a Class, and the
         // cast throws ClassCastException.
         Type genType = getClass().getGenericSuperclass();
         type = ((ParameterizedType) genType).getActualTypeArguments()[0];
      }

      JsonConvert<T> convert = new JsonConvert<T>(type);
      return convert.convertResponse(response);
   }

   @Override
   public final void onSuccess(com.lzy.okgo.model.Response<T> response) {

      // Anything thrown by the subclass's onSuccess(T) is caught and printed, so it never reaches
      // OkGo or onError.
      try{
         T result=response.body();
         onSuccess(result);
      }catch (Exception e){
         e.printStackTrace();
      }
   }

   @Override
   public void downloadProgress(Progress progress) {

   }

   @Override
   public void uploadProgress(Progress progress) {

   }

   @Override
   public void onCacheSuccess(com.lzy.okgo.model.Response<T> response) {
   }

   @Override
   public void onError(com.lzy.okgo.model.Response response) {
      // The default only prints the exception; a null response or one without an exception is
      // ignored.
      if (response != null && response.getException() != null) {
         response.getException().printStackTrace();
      }
   }

   @Override
   public void onFinish() {
   }

   public abstract void onSuccess(T response);


}
