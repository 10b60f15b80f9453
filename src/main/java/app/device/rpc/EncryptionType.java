/*
 * Defines the encryption types a device connection can use as shared constants, each wrapping an
 * int that the TEnum getValue method reports, with findByName mapping a constant's exact name back
 * to it.
 */
package app.device.rpc;

import java.io.Serializable;

/**
 * Device communication encryption type.
 */
public final class EncryptionType implements org.apache.thrift.TEnum, Serializable {

  /**
   * No encryption.
   */
  public static final EncryptionType NO_ENCRYPTION = new EncryptionType(0);
  /**
   * External encryption.
   */
  public static final EncryptionType EXTERNAL_ENCRYPTION = new EncryptionType(1);
  /**
   * Service encryption.
   */
  public static final EncryptionType SERVICE_ENCRYPTION = new EncryptionType(2);
  /**
   * Internal encryption.
   */
  public static final EncryptionType INTERNAL_ENCRYPTION = new EncryptionType(4);
  /**
   * Authentication only.
   */
  public static final EncryptionType AUTHENTICATED = new EncryptionType(8);
  /**
   * Authentication with external encryption.
   */
  public static final EncryptionType AUTHENTICATED_EXTERNAL_ENCRYPTION = new EncryptionType(9);

  public final int value;

  /**
   * The constructor is public, so other values can be wrapped, but equals is not overridden: any
   * new instance, even new EncryptionType(0), is never equal to NO_ENCRYPTION, since comparison is
   * by identity.
   */
  public EncryptionType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Matching is exact and case-sensitive, and a null or unknown name returns null.
   */
  public static EncryptionType findByName(String name) {
    if ("NO_ENCRYPTION".equals(name)) {
      return NO_ENCRYPTION;
    } else if ("EXTERNAL_ENCRYPTION".equals(name)) {
      return EXTERNAL_ENCRYPTION;
    } else if ("SERVICE_ENCRYPTION".equals(name)) {
      return SERVICE_ENCRYPTION;
    } else if ("INTERNAL_ENCRYPTION".equals(name)) {
      return INTERNAL_ENCRYPTION;
    } else if ("AUTHENTICATED".equals(name)) {
      return AUTHENTICATED;
    } else if ("AUTHENTICATED_EXTERNAL_ENCRYPTION".equals(name)) {
      return AUTHENTICATED_EXTERNAL_ENCRYPTION;
    }
    return null;
  }

}
