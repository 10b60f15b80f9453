/*
 * Makes Base64 text of HMAC-SHA256 digests and keeps one SecureRandom for the whole process.
 * hmacSha256 wraps each JCA failure in TransportWrapException. hmacOrRandom catches that exception
 * and returns the Base64 of a random long instead. encodeBase64 fills a byte array block by block
 * through Base64Core and then appends the '=' padding.
 */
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
  /**
   * Assigned once by the static initializer at the end of the class.
   */
  public static SecureRandom secureRandom;
  
  public static String encodeBase64(byte[] bytes) {
    // Number of '=' characters needed: 4 bytes gives 4 % 3 = 1, so padding is 2; lengths divisible
    // by 3 need none.
    int padding = bytes.length % 3;
    if (padding != 0)
      padding = 3 - padding; 
    // Sized for full 4-character groups minus the padding characters. For 4 bytes that is
    // ceil(4/3)*4 - 2 = 6 slots, and the two appended '=' make 8 characters.
    byte[] encoded = new byte[(int)(Math.ceil(bytes.length / 3.0D) * 4.0D) - padding];
    int i;
    int j = 0;
    // The strict bound leaves a last block of 1 to 3 bytes for the call below. With 6 bytes the
    // loop encodes bytes 0 to 2, stops at i = 3, and the final call encodes 3 bytes.
    for (i = 0; i < bytes.length - 3; i += 3, j += 4)
      Base64Core.encodeBlock(i, 3, j, bytes, encoded); 
    Base64Core.encodeBlock(i, bytes.length - i, j, bytes, encoded);
    // On UnsupportedEncodingException the error is logged and null is returned, so callers can get
    // null.
    try {
      // the padding characters are appended after the encoded bytes
      return new String(encoded, "UTF8") + "==".substring(0, padding);
    } catch (UnsupportedEncodingException unsupportedEncodingException) {
      Base.logError("EncryptionUtil", unsupportedEncodingException.toString(), null);
      return null;
    } 
  }
  
  public static String hmacSha256(String text) throws TransportWrapException {
    Mac mac;
    // placeholder key: eight zero bytes
    byte[] key = new byte[8];
    SecretKeySpec secretKeySpec = new SecretKeySpec(key, "HmacSHA256");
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
    // With null text, nothing is fed to the Mac, and the result is the digest of empty input.
    if (text != null)
      try {
        mac.update(text.getBytes("UTF-8"));
      } catch (IllegalStateException illegalStateException) {
        throw new TransportWrapException(illegalStateException);
      } catch (UnsupportedEncodingException unsupportedEncodingException) {
        throw new TransportWrapException(unsupportedEncodingException);
      }  
    // A 32-byte digest has 32 % 3 = 2, so padding is 1: 43 encoded characters plus one '=' make
    // 44.
    return encodeBase64(mac.doFinal());
  }
  
  public static String hmacOrRandom(String text) {
    try {
      return hmacSha256(text);
    } catch (TransportWrapException transportWrapException) {
      // The fallback is the Base64 of the random long's decimal digits, so it is not a digest of
      // the text.
      return encodeBase64(String.valueOf(secureRandom.nextLong()).getBytes());
    } 
  }
  
  static {
    try {
      // Tries NativePRNG, then SHA1PRNG, then the default SecureRandom, logging a warning and then
      // an error as each step fails.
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
