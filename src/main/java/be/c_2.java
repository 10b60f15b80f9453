package be;

/** Thrift's TEnum under the name the generated enums implement. */
public interface c_2 extends org.apache.thrift.TEnum {
}
