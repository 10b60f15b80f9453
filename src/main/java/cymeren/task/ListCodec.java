/*
 * Turns a list of CallbackService into a Thrift struct whose only field holds the list, and reads
 * such bytes back. Encoding reuses one shared serializer and its buffer, so encodeList holds
 * encodeLock for the whole write. Decoding builds a new protocol over the input for each call,
 * using the pooled factory, under decodeLock.
 */
package cymeren.task;

import app.device.rpc.ArgumentFields;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.thrift.protocol.TType;

import app.device.rpc.CallbackService;

import rpc.ProtocolException;

import rpcprotocol.FieldHeader;
import rpcprotocol.ListHeader;
import protocol.ProtocolFactory;

import streams.InputStreamTransport;

import rpcprotocol.ThriftProtocol;

import serial.ThriftSerializer;

import rpcprotocol.ProtocolUtil;

import pool.ObjectPool;

public abstract class ListCodec {
  public static final ReentrantLock encodeLock = new ReentrantLock();
  
  public static final ReentrantLock decodeLock = new ReentrantLock();
  
  public static final ThriftSerializer encoder = new ThriftSerializer(new ProtocolFactory());
  
  public static final ObjectPool decoder = new ObjectPool(4, new ProtocolFactory());
  
  public static byte[] encodeList(List list) throws ProtocolException {
    encodeLock.lock();
    // The shared buffer is reset first, so bytes from an earlier call cannot prefix this output.
    try {
      ((ByteArrayOutputStream)encoder.buffer).reset();
      ThriftProtocol protocol = (ThriftProtocol)encoder.protocol;
      protocol.writeStructBegin();
      // A null list writes a struct with only the stop marker, which decodeList reads back as
      // null.
      if (list != null) {
        protocol.writeFieldBegin(ArgumentFields.CALLBACK_SERVICES_FIELD);
        // The header records the element type STRUCT and the element count, which decodeList uses
        // as its loop bound.
        protocol.writeListBegin(new ListHeader(TType.STRUCT, list.size()));
        for (CallbackService callbackService : (List<CallbackService>)list)
          callbackService.write(protocol); 
        protocol.writeListEnd();
        protocol.writeFieldEnd();
      } 
      protocol.writeFieldStop();
      protocol.writeStructEnd();
      // Returns a copy of the buffer, so later calls that reset the buffer do not change it.
      return ((ByteArrayOutputStream)encoder.buffer).toByteArray();
    } finally {
      encodeLock.unlock();
    } 
  }
  
  public static ArrayList decodeList(byte[] bytes) throws ProtocolException, IOException {
    decodeLock.lock();
    try {
      ProtocolFactory protocolFactory = (ProtocolFactory)decoder.factory;
      ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
      ThriftProtocol protocol = protocolFactory.getProtocol(new InputStreamTransport(byteArrayInputStream));
      protocol.readStructBegin();
      ArrayList<CallbackService> arrayList = null;
      while (true) {
        // Reads fields until STOP, so fields may appear in any order.
        FieldHeader fieldHeader = protocol.readFieldBegin();
        byte type = fieldHeader.type;
        if (type == TType.STOP) {
          protocol.readStructEnd();
          return arrayList;
        } 
        // field 1 holds the list
        if (fieldHeader.id != 1 || type != TType.LIST) {
          ProtocolUtil.skip(protocol, type);
        } else {
          int size = (protocol.readListBegin()).size;
          // A second field 1 would replace the list read earlier; an empty list decodes to an
          // empty, non-null ArrayList.
          arrayList = new ArrayList<CallbackService>(size);
          for (int j = 0; j < size; j++) {
            CallbackService callbackService = new CallbackService();
            callbackService.read(protocol);
            arrayList.add(callbackService);
          } 
          protocol.readListEnd();
        } 
        protocol.readFieldEnd();
      } 
    } finally {
      decodeLock.unlock();
    } 
  }
}
