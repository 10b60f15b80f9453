/*
 * A plain holder of three optional strings, with equality over all three. Each string has a field
 * header pairing type code 11 with its id. Because those headers are static, Java serialization of
 * this Serializable class writes only the three strings.
 */
package player.model;

import java.io.Serializable;

import rpcprotocol.FieldHeader;

public final class MediaInfo implements Serializable {
  public String source;

  /**
   * Ids 1 to 3 all carry type code 11, the code the readers here accept for fields read through
   * readString().
   */
  private static final FieldHeader SOURCE_FIELD_DESC = new FieldHeader(
      (byte) 11,
      (short) 1);

  public String metadata;

  private static final FieldHeader METADATA_FIELD_DESC = new FieldHeader(
      (byte) 11,
      (short) 2);

  public String extra;

  private static final FieldHeader EXTRA_FIELD_DESC = new FieldHeader(
      (byte) 11,
      (short) 3);

  /**
   * Each field matches only if both sides are null, or both are non-null and equal.
   */
  @Override
  public boolean equals(Object object) {
    // A null argument and any other type both give false before any field is read.
    if (object == null)
      return false;
    if (!(object instanceof MediaInfo))
      return false;
    MediaInfo that = (MediaInfo) object;

    // check for equality of 'source'
    boolean this_present_source = (this.source != null);
    boolean that_present_source = (that.source != null);
    // Worked cases: two null sources match, "a" and "a" match, and "a" against null gives false.
    if ((this_present_source == false && that_present_source == false)
        || (this_present_source == true && that_present_source == true &&
        this.source.equals(that.source)
        )) {
    } else {
      return false;
    }

    // check for equality of 'metadata'
    boolean this_present_metadata = (this.metadata != null);
    boolean that_present_metadata = (that.metadata != null);
    if ((this_present_metadata == false && that_present_metadata == false) ||
        (this_present_metadata == true && that_present_metadata == true &&
         this.metadata.equals(that.metadata)
        )) {
    } else {
      return false;
    }

    // check for equality of 'extra'
    boolean this_present_extra = (this.extra != null);
    boolean that_present_extra = (that.extra != null);
    if ((this_present_extra == false && that_present_extra == false) ||
        (this_present_extra == true && that_present_extra == true &&
        this.extra.equals(that.extra)
        )) {
    } else {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // A constant 0 keeps the equals and hashCode contract whatever the field values are.
    return 0;
  }

  @Override
  public String toString() {
    // Null fields print as the text "null", so a null field and the literal string "null" look the
    // same.
    StringBuffer ret = new StringBuffer("SimplePlayerMediaInfo(");

    ret.append("source:");
    if (this.source == null) {
      ret.append("null");
    } else {
      ret.append(this.source);
    }
    ret.append(", ");
    ret.append("metadata:");
    if (this.metadata == null) {
      ret.append("null");
    } else {
      ret.append(this.metadata);
    }
    ret.append(", ");
    ret.append("extra:");
    if (this.extra == null) {
      ret.append("null");
    } else {
      ret.append(this.extra);
    }
    ret.append(")");

    return ret.toString();
  }
}
