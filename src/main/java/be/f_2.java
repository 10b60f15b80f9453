package be;

/** Thrift's TServiceClient, which the generated clients implement as a marker. */
public interface f_2 {
}
