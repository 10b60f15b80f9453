/*
 * Holds a user id and two name strings, with value equality, a hash and a text form. equals and
 * hashCode walk userId, firstName and lastName in the same order, each as absent or a value, so
 * objects with the same null pattern and equal strings compare equal. The three static headers
 * assign ids 1 to 3, all with type byte 11.
 */
package app.device.rpc;

import builder.HashCodeBuilder;
import java.io.Serializable;

public final class UserInfo implements Serializable {
    public String userId;
    public String firstName;
    public String lastName;

    public static final rpcprotocol.FieldHeader USER_ID_FIELD_DESC = new rpcprotocol.FieldHeader((byte) 11, (short) 1);
    public static final rpcprotocol.FieldHeader FIRST_NAME_FIELD_DESC = new rpcprotocol.FieldHeader((byte) 11, (short) 2);
    public static final rpcprotocol.FieldHeader LAST_NAME_FIELD_DESC = new rpcprotocol.FieldHeader((byte) 11, (short) 3);

    public final boolean equals(Object obj) {
        if(obj == null) return false;
        if(obj instanceof UserInfo) {
            UserInfo userInfo = (UserInfo) obj;
            boolean komma = true;
            boolean isDefined = this.userId != null;
            boolean isOtherDefined = userInfo.userId != null;
            // String.equals is case-sensitive, so ids that differ only in case do not match, while
            // two null ids do match.
            if((isDefined || isOtherDefined) && !(isDefined && isOtherDefined && this.userId.equals(userInfo.userId)))
                komma = false;
            if(komma) {
                isDefined = this.firstName != null;
                isOtherDefined = userInfo.firstName != null;
                if((isDefined || isOtherDefined) && !(isDefined && isOtherDefined && this.firstName.equals(userInfo.firstName)))
                    komma = false;
                if(komma) {
                    isDefined = this.lastName != null;
                    isOtherDefined = userInfo.lastName != null;
                    if((isDefined || isOtherDefined) && !(isDefined && isOtherDefined && this.lastName.equals(userInfo.lastName)))
                        komma = false;
                    // This line is reached only after userId and firstName matched; a mismatch on
                    // either returns false without checking lastName.
                    return komma;
                }
                else {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        else {
            return false;
        }
    }

    public final int hashCode() {
        // Seed 7, then for each string a presence flag and its value when it is non-null, in the
        // order equals compares them.
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder(7);
        boolean isDefined = this.userId != null;
        hashCodeBuilder.appendFlag(isDefined);
        if(isDefined) {
            hashCodeBuilder.appendObject(this.userId);
        }
        isDefined = this.firstName != null;
        hashCodeBuilder.appendFlag(isDefined);
        if(isDefined) {
            hashCodeBuilder.appendObject(this.firstName);
        }
        isDefined = this.lastName != null;
        hashCodeBuilder.appendFlag(isDefined);
        if(isDefined) {
            hashCodeBuilder.appendObject(this.lastName);
        }
        return hashCodeBuilder.hash;
    }

    public final String toString() {
        StringBuffer sb = new StringBuffer("UserInfo(");
        // userId is always printed, even when null, while firstName and lastName appear only when
        // they are non-null.
        sb.append("userId:");
        if (this.userId == null) {
            sb.append("null");
        } else {
            sb.append(this.userId);
        }
        // For example, userId null, firstName A and lastName null give UserInfo(userId:null,
        // firstName:A).
        if (this.firstName != null) {
            sb.append(", ");
            sb.append("firstName:");
            if (this.firstName == null) {
                sb.append("null");
            } else {
                sb.append(this.firstName);
            }
        }
        if (this.lastName != null) {
            sb.append(", ");
            sb.append("lastName:");
            if (this.lastName == null) {
                sb.append("null");
            } else {
                sb.append(this.lastName);
            }
        }
        sb.append(")");
        return sb.toString();
    }
}
