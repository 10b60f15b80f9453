package cymeren.task;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import app.transport.TransportWrapException;

import core.Base;

import codec.Base64Core;

public abstract class EncryptionUtil {
  public static SecureRandom secureRandom;
  
  /**
   * Base64 with '=' padding, 4 characters for every 3 bytes. E.g. 5 bytes: padding 1, buffer
   * ceil(5/3)*4-1 = 7 characters, plus "=" gives 8.
   */
  public static String encodeBase64(byte[] paramArrayOfbyte) {
    int padding = paramArrayOfbyte.length % 3;
    if (padding != 0)
      padding = 3 - padding; 
    byte[] arrayOfByte1 = new byte[(int)(Math.ceil(paramArrayOfbyte.length / 3.0D) * 4.0D) - padding];
    int i;
    int j = 0;
    // Stops while at least one byte is left (i < length-3), so the final block of 1 to 3 bytes
    // always goes to the call below; e.g. 6 bytes loop once, then encode bytes 3 to 5.
    for (i = 0; i < paramArrayOfbyte.length - 3; i += 3, j += 4)
      Base64Core.encodeBlock(i, 3, j, paramArrayOfbyte, arrayOfByte1); 
    Base64Core.encodeBlock(i, paramArrayOfbyte.length - i, j, paramArrayOfbyte, arrayOfByte1);
    try {
      // the padding characters are appended after the encoded bytes
      return new String(arrayOfByte1, "UTF8") + "==".substring(0, padding);
    } catch (UnsupportedEncodingException unsupportedEncodingException) {
      Base.logError("EncryptionUtil", unsupportedEncodingException.toString(), null);
      return null;
    } 
  }
  
  /**
   * Returns the Base64 of the HMAC-SHA256 over the UTF-8 text. A null text gives the MAC of empty
   * input. Provider errors are rethrown wrapped. 32 MAC bytes give 43 characters plus one "=".
   */
  public static String hmacSha256(String paramString) throws TransportWrapException {
    Mac mac;
    String[] arrayOfString = new String[1];
    arrayOfString[0] = paramString;
    // placeholder key: eight zero bytes
    byte[] arrayOfByte = new byte[8];
    SecretKeySpec secretKeySpec = new SecretKeySpec(arrayOfByte, "HmacSHA256");
    try {
      mac = Mac.getInstance("HmacSHA256");
    } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
      throw new TransportWrapException(noSuchAlgorithmException);
    } 
    try {
      mac.init(secretKeySpec);
    } catch (InvalidKeyException invalidKeyException) {
      throw new TransportWrapException(invalidKeyException);
    } 
    paramString = arrayOfString[0];
    if (paramString != null)
      try {
        mac.update(paramString.getBytes("UTF-8"));
      } catch (IllegalStateException illegalStateException) {
        throw new TransportWrapException(illegalStateException);
      } catch (UnsupportedEncodingException unsupportedEncodingException) {
        throw new TransportWrapException(unsupportedEncodingException);
      }  
    return encodeBase64(mac.doFinal());
  }
  
  /**
   * Never throws for MAC failures. It falls back to the Base64 of a random long's decimal text, so
   * the result then differs on every call.
   */
  public static String hmacOrRandom(String paramString) {
    try {
      return hmacSha256(paramString);
    } catch (TransportWrapException transportWrapException) {
      paramString = String.valueOf(secureRandom.nextLong());
      return encodeBase64(paramString.getBytes());
    } 
  }
  
  static {
    int[] arrayOfInt = new int[123];
    for (int i = 0; i < 64; i++)
      arrayOfInt["ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt(i)] = i; 
    // Tries NativePRNG, then SHA1PRNG, then the default SecureRandom, so secureRandom is set once
    // the class has loaded.
    try {
      secureRandom = SecureRandom.getInstance("NativePRNG");
    } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
      Base.logWarning("EncryptionUtil", String.format("No random generator algorithm %s available, fall back to %s", new Object[] { "NativePRNG", "SHA1PRNG" }), null);
      try {
        secureRandom = SecureRandom.getInstance("SHA1PRNG");
      } catch (NoSuchAlgorithmException noSuchAlgorithmException1) {
        Base.logError("EncryptionUtil", String.format("No default random generator algorithm %s, security may be compromised", new Object[] { "SHA1PRNG" }), null);
        secureRandom = new SecureRandom();
      } 
    } 
  }
}
