// Stand-in for Firebase encoders-proto's Protobuf annotation; ProtobufConfig carries its tag and
// int encoding.
package encoding.proto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * No members are declared here, unlike Firebase's Protobuf annotation, which carries tag and
 * intEncoding.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Protobuf {
}
